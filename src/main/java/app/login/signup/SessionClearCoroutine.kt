package app.login.signup

import app.data.flow.ResultObserver

/**
 * Session Clear Operation
 * @param viewModel
 */
suspend fun sessionClearCoroutine(viewModel: AuthViewModel) {
    // Clears the session through the repository. The observer reports the outcome back to
    // viewModel.
    viewModel.authRepository.clearSession(ResultObserver(viewModel, 8))
}
