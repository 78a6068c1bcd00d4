package app.auth

import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.delay
import z0.NavController

internal suspend fun MainActivity.SelectSecondaryTabCoroutine() {
    with (this) {
        val bottomNavigationView = (binding as MainNavigationBinding).bottomNavigation
        bottomNavigationView.setSelectedItemId(R.id.settingsFragment)

        // Short pause after selecting the tab, before reading the current destination.
        delay(10)

        // Navigates only when the dashboard is not already shown
        val currentDestination = (currentNavController?.d() as NavController?)?.h()
        // A null destination also navigates. Calling again while on the dashboard does nothing
        // further.
        if (currentDestination == null || currentDestination.h != R.id.discountDashboardFragment) {
            (currentNavController?.d() as NavController?)?.p(R.id.discountDashboardFragment, null, null, null)
        }
    }
}
