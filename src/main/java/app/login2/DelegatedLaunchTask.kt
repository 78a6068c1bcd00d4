/*
 * Captures account-creation inputs at construction and defers the call until invoke, when mode
 * decides which view model type the stored BaseViewModel is cast to. invoke returns as soon as the
 * coroutine is started, and createAccount then runs on that view model's own scope with the same
 * six arguments in either branch.
 */
package app.login2

import app.ui.base.BaseViewModel
import app.login.signup.AuthViewModel
import kotlinx.coroutines.launch

/** Launches account creation on a [LoginViewModel] (mode 0) or an [AuthViewModel]. */
class DelegatedLaunchTask(
    private val viewModel: BaseViewModel,
    private val which: Boolean,
    private val facebookToken: String?,
    private val email: String?,
    private val name: String?,
    private val newsletterOptIn: Boolean,
    private val termsAccepted: Boolean,
    private val mode: Int,
) : () -> Unit {
    override fun invoke() {
        // Only mode 0 selects LoginViewModel; every other value, not just 1, takes the
        // AuthViewModel branch.
        when (mode) {
            0 -> {
                // This is a hard cast, so a view model of another type throws ClassCastException
                // here, when the task is invoked rather than when it is built.
                val loginViewModel = viewModel as LoginViewModel
                loginViewModel.launch {
                    loginViewModel.createAccount(
                        which,
                        facebookToken,
                        email,
                        name,
                        newsletterOptIn,
                        termsAccepted
                    )
                }
            }
            else -> {
                val authViewModel = viewModel as AuthViewModel
                authViewModel.launch {
                    authViewModel.createAccount(
                        which,
                        facebookToken,
                        email,
                        name,
                        newsletterOptIn,
                        termsAccepted
                    )
                }
            }
        }
    }
}
