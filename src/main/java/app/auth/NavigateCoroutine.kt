package app.auth

import com.lanvifen.androidapp.ui.main.MainActivity
import z0.NavDestination

internal suspend fun MainActivity.NavigateCoroutine(destination: NavDestination) {
    // Suspending wrapper, so the change is handled inside the launched coroutine.
    handleDestinationChange(destination)
}
