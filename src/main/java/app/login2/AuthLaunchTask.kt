/*
 * Packages a login request as a no-argument callback that, when invoked, starts the login as a
 * coroutine on the view model.
 */
package app.login2

import kotlinx.coroutines.launch

class AuthLaunchTask(
    private val viewModel: LoginViewModel,
    private val which: Boolean,
    private val facebookToken: String?,
    private val email: String?,
    private val emailOptIn: String?,
) : () -> Unit {
    override fun invoke() {
        viewModel.launch {
            // The argument order differs from createAccount: which comes third here, after the
            // token and email.
            viewModel.login(
                facebookToken,
                email,
                which,
                emailOptIn
            )
        }
    }
}
