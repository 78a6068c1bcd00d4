/*
 * Fetches the current user and routes each result to AuthResultHandler kind 0.
 */
package app.login2

suspend fun sessionCheckCoroutine(viewModel: LoginViewModel) {
    viewModel.authRepository.fetchUser(AuthResultHandler(viewModel, 0))
}
