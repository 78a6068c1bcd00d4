/*
 * Wraps one signup submission's values for later launch.
 */
package app.login.signup

import kotlinx.coroutines.launch

/**
 * Launches the signup request in the view model's scope.
 */
class SignupLaunchFunction0(
    val viewModel: AuthViewModel,
    val email: String,
    val password: String,
    val name: String,
    val trackAnalytics: Boolean,
    val acceptedTerms: Boolean
) : (() -> Unit) {

    override fun invoke() {
        viewModel.launch {
            // The argument order differs from the constructor: trackAnalytics comes first and
            // viewModel second.
            loginCoroutine(trackAnalytics, viewModel, email, password, name, acceptedTerms)
        }
    }
}
