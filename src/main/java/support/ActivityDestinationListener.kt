package support

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.lanvifen.androidapp.ui.login.LoginActivity

/** Shows the label of each login graph destination as LoginActivity's header. */
class ActivityDestinationListener(val activity: LoginActivity) : NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        activity.setHeaderText(destination.label?.toString())
    }
}
