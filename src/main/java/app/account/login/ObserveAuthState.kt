package app.account.login

/** Observes the current user through the auth repository. */
class ObserveAuthState(val viewModel: SignUpViewModel) {
    suspend operator fun invoke() {
        val authRepository = viewModel.authRepository
        // Kind 1 makes observed users fill the email fields and set emailVerified.
        val handler = SignUpStateHandler(viewModel, 1)
        authRepository.collectUpdates(handler)
    }
}
