package app.account

/**
 * Fetches the user info and hands the result to [ResultHandler] kind 2.
 */
suspend fun FetchUserInfoTask(viewModel: AccountViewModel) {
    val result = ResultHandler(viewModel, 2)
    // Kind 2 falls into the handler's else branch, which stores the customer and tracking ids.
    viewModel.authRepository.fetchUserInfo(result)
}
