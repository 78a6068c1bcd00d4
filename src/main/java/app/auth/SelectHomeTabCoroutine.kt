package app.auth

import android.os.Bundle
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.delay
import z0.N_2
import z0.NavController

internal suspend fun MainActivity.SelectHomeTabCoroutine(animate: Boolean) {
    val bottomNavigationView = (binding as MainNavigationBinding).bottomNavigation
    bottomNavigationView.setSelectedItemId(R.id.homeFragment)
    // The 100 ms pause happens only when not animating.
    if (!animate) {
        delay(100)
    }

    val navOptions = N_2(false, false, R.id.compose_dashboard_class, true, false, -1, -1, -1, -1)

    (currentNavController?.d() as NavController?)?.p(R.id.homeFragment, Bundle(), navOptions, null)
}
