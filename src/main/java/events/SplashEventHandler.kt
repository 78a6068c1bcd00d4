package events

import app.auth.viewmodel.AuthViewModel
import com.lanvifen.androidapp.ui.splash.SplashActivity

/**
 * Observer of AuthViewModel.eventLiveData on the splash screen: each signal runs, once, the tasks
 * that AuthStateHandler queued in pendingActions2 before sending it.
 */
class SplashEventHandler(
    val kind: Int,
    val activity: SplashActivity,
    val viewModel: AuthViewModel
) : (Any?) -> Unit {
    override fun invoke(event: Any?) {
        val tasks = ArrayList(viewModel.pendingActions2)
        viewModel.pendingActions2.clear()
        tasks.forEach { it.invoke() }
    }
}
