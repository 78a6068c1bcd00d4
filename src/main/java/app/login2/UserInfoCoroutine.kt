/*
 * Fetches the user info and routes each result to AuthResultHandler kind 1.
 */
package app.login2

suspend fun userInfoCoroutine(viewModel: LoginViewModel) {
    viewModel.authRepository.fetchUserInfo(AuthResultHandler(viewModel, 1))
}
