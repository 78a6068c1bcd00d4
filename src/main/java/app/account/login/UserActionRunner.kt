/*
 * Starts a user submission through the view model's launch: kind 0 runs SubmitRegistration for the
 * user and any other kind runs SubmitLogin.
 */
package app.account.login

import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.launch

class UserActionRunner(
    private val viewModel: SignUpViewModel,
    private val user: User,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> run {
                viewModel.launch { SubmitRegistration(viewModel, user)() }
                return@run
            }

            else -> run {
                viewModel.launch { SubmitLogin(viewModel, user)() }
                return@run
            }
        }
    }
}
