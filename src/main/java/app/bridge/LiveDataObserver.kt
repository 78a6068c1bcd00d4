package app.bridge

import androidx.lifecycle.Observer
import androidx.navigation.NavController
import app.auth.NavDestinationListener
import com.lanvifen.androidapp.ui.main.MainActivity

/**
 * A LiveData observer whose reaction [kind] picks. Kind 3: the main screen's selected tab
 * controller; each controller that arrives gets a NavDestinationListener, so the app bar follows
 * the tab's destinations.
 */
class LiveDataObserver(private val target: Any, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            3 -> {
                val controller = value as? NavController ?: return
                // The same listener is not added twice to one controller.
                if (attached.add(controller)) {
                    controller.addOnDestinationChangedListener(NavDestinationListener(target as MainActivity))
                }
            }
        }
    }

    private val attached = HashSet<NavController>()
}
