package app.auth

import androidx.lifecycle.n0_2
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch
import z0.NavController
import z0.NavDestination
import z0.o_2

class NavDestinationListener (val activity: MainActivity) : o_2 {

    override fun a(controller: NavController, destination: NavDestination) {
        val viewModel = (activity.binding as MainNavigationBinding).viewModel
        // Destination changes are dropped while the binding has no view model. Otherwise they are
        // handled asynchronously, not inline.
        if (viewModel != null) {
            val coroutineScope = n0_2.l(viewModel)
            coroutineScope.launch {
                app.auth.NavigateCoroutine(destination)
            }
        }
    }
}
