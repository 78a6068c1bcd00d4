package account.detail

suspend fun loadUser(viewModel: AccountDetailViewModel) {
    // Every user the repository delivers rebuilds the address texts.
    viewModel.authRepository.collectUser { user ->
        formatAddresses(user, viewModel)
    }
}
