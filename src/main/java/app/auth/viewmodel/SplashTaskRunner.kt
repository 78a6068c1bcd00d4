/*
 * Maps an integer code to one auth view model step. Codes 0 to 4 start a coroutine on the view
 * model with a specific job, 5 and 6 queue a runner with code 4, 7 and 8 post pending actions, and
 * 9 and 10 refresh user state. Any other code updates analytics properties from the login flag.
 * The runner keeps only its view model and code, so one instance can be invoked repeatedly.
 */
package app.auth.viewmodel

import app.ui.base.BaseViewModel
import kotlinx.coroutines.launch

class SplashTaskRunner(
    private val viewModel: AuthViewModel,
    private val type: Int
) : () -> Unit {
    override fun invoke() {
        return when (type) {

            0 -> {
                viewModel.launch(block = RefreshTokenJob(viewModel))
                Unit
            }

            1 -> {
                viewModel.launch(block = AnonymousLoginJob(viewModel))
                Unit
            }

            2 -> {
                viewModel.launch(block = AlsaViaJob(viewModel))
                Unit
            }

            3 -> {
                viewModel.launch(block = SyncAttributesJob(viewModel))
                Unit
            }

            4 -> {
                viewModel.launch(block = ObserveAuthStateJob(viewModel))
                Unit
            }

            5, 6 -> {
                // Codes 5 and 6 do not observe auth state directly; they put a code-4 runner into
                // the shared action queue, so observation starts only when that queue runs it.
                BaseViewModel.enqueueActions(
                    listOf(
                        SplashTaskRunner(
                            viewModel = viewModel,
                            type = 4
                        )
                    )
                )
            }

            // Codes 7 and 8 share one branch, as do 9 and 10, so each pair behaves the same.
            7, 8 -> viewModel.postPendingActions()

            9, 10 -> AuthViewModel.refreshUserState(
                viewModel
            )

            // Update analytics
            else -> AuthViewModel.updateAnalyticsUserProperties(
                viewModel, viewModel.sharedHelper.isLoggedIn
            )
        }
    }
}
