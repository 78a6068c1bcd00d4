/*
 * Selects the home item in the bottom navigation and waits 100 ms only when animate is false. It
 * then navigates to homeFragment, popping the back stack up to and including
 * compose_dashboard_class.
 */
package app.auth

import android.os.Bundle
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.delay
import androidx.navigation.NavController
import androidx.navigation.NavOptions

internal suspend fun MainActivity.SelectHomeTabCoroutine(animate: Boolean) {
    val bottomNavigationView = (binding as MainNavigationBinding).bottomNavigation
    bottomNavigationView.setSelectedItemId(R.id.homeFragment)
    if (!animate) {
        delay(100)
    }

    val navOptions = NavOptions.Builder().setPopUpTo(R.id.compose_dashboard_class, true).build()

    (navigationLiveData?.value as NavController?)?.navigate(R.id.homeFragment, Bundle(), navOptions, null)
}
