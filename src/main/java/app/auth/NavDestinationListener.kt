/*
 * Listens for navigation destination changes and launches NavigateCoroutine for the new
 * destination in the bound view model's viewModelScope, so the appBar call runs as a coroutine
 * tied to that view model.
 */
package app.auth

import androidx.lifecycle.viewModelScope
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination

class NavDestinationListener (val activity: MainActivity) : NavController.OnDestinationChangedListener {

    override fun onDestinationChanged(controller: NavController, destination: NavDestination, arguments: Bundle?) {
        val viewModel = (activity.binding as MainNavigationBinding).viewModel
        // With no view model bound yet, the change is dropped and appBar is not called for it.
        if (viewModel != null) {
            val coroutineScope = viewModel.viewModelScope
            coroutineScope.launch {
                activity.NavigateCoroutine(destination)
            }
        }
    }
}
