package app.auth.viewmodel

import com.lanvifen.androidapp.ui.splash.SplashActivity

/**
 * Buttons of the start error dialog: kind 1 retries, running the start tasks that AuthStateHandler
 * queued in pendingActions2; kind 0 (no retry left) closes the app.
 */
class SplashRetryListener(private val activity: SplashActivity, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> activity.finish()
            else -> {
                val viewModel = activity.viewModel
                viewModel.errorDialogShown = false
                val tasks = ArrayList(viewModel.pendingActions2)
                viewModel.pendingActions2.clear()
                tasks.forEach { it.invoke() }
            }
        }
    }
}
