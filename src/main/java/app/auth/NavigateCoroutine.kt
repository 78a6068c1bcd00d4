/*
 * Forwards the new destination to the activity's appBar, with no suspension point of its own.
 */
package app.auth

import com.lanvifen.androidapp.ui.main.MainActivity
import androidx.navigation.NavDestination

internal suspend fun MainActivity.NavigateCoroutine(destination: NavDestination) {
    appBar(destination)
}
