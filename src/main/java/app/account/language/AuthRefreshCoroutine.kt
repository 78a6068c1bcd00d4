package app.account.language

import app.data.flow.ResultObserver

/**
 * Passes a ResultObserver for the view model to the AuthRepository.
 */
class AuthRefreshCoroutine(private val viewModel: LanguageViewModel) {

    suspend operator fun invoke() {
        // Each call passes a new observer bound to the same view model.
        viewModel.authRepository.collect(ResultObserver(viewModel, 14))
    }
}
