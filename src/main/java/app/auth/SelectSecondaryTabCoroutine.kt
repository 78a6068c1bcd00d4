/*
 * Selects the settings item in the bottom navigation, waits 10 ms, and then navigates to
 * discountDashboardFragment unless the NavController is already there.
 */
package app.auth

import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.delay
import androidx.navigation.NavController

internal suspend fun MainActivity.SelectSecondaryTabCoroutine() {
    with (this) {
        val bottomNavigationView = (binding as MainNavigationBinding).bottomNavigation
        bottomNavigationView.setSelectedItemId(R.id.settingsFragment)

        delay(10)

        // Navigates only when the dashboard is not already shown
        val currentDestination = (navigationLiveData?.value as NavController?)?.currentDestination
        // A null current destination also triggers the navigate call, which itself is skipped when
        // there is no NavController.
        if (currentDestination == null || currentDestination.id != R.id.discountDashboardFragment) {
            (navigationLiveData?.value as NavController?)?.navigate(R.id.discountDashboardFragment, null, null, null)
        }
    }
}
