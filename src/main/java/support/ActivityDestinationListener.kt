/*
 * Each destination change of the login graph launches a LoginLabelLoader for that destination in
 * the activity's lifecycle scope.
 */
package support

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import app.coroutine.asLaunchBlock
import app.ui.support.LoginLabelLoader
import com.lanvifen.androidapp.ui.login.LoginActivity
import kotlinx.coroutines.launch

/** Shows each login graph destination's translated header (LoginLabelLoader) as LoginActivity's header. */
class ActivityDestinationListener(val activity: LoginActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        // The work is cancelled when the activity is destroyed. Rapid changes each start a launch
        // without cancelling the earlier one, so nothing here orders their completion.
        activity.lifecycleScope.launch(block = LoginLabelLoader(destination, activity, null).asLaunchBlock())
    }
}
