/*
 * Turns auth results into view-model state and stored session data, and chains the requests. Mode
 * 0 handles the deletion call started by ObserveAuthStateCoroutine. Mode 1 handles the token
 * request from RequestTokenCoroutine: on success it stores the tokens and then launches a
 * user-info request with a new handler in mode 2, which stores the customer and tracking ids. The
 * calls therefore run in order: token, then user info, with each success starting or feeding the
 * next step.
 */
package ui.account.deletion

import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.UserInfo
import kotlinx.coroutines.launch

/**
 * One handler for three callbacks chosen by mode: 0 for the delete-account result, 1 for the token
 * request, any other value for user info. Loading, empty and error states only broadcast, but a
 * failed deletion's message goes to errorMessage.
 */
class DeleteAccountEventHandler(
    private val viewModel: DeleteAccountViewModel,
    private val mode: Int,
) : Function1<app.auth.state.AuthResult, Unit> {
    override fun invoke(event: app.auth.state.AuthResult) {
        when (mode) {
            0 -> {
                when (val result = event) {
                    app.auth.state.LoadingState ->
                        timber.log.Timber.d(null as String?)

                    is app.auth.state.ErrorState -> {
                        // The binding shows this message in a snackbar and falls back to a string
                        // resource when the message is empty, so an empty errorDetail still gives
                        // the user some text.
                        viewModel.errorMessage.setValue(result.error.errorDetail)
                    }

                    app.auth.state.EmptyState ->
                        timber.log.Timber.d(null as String?)

                    is app.auth.state.SuccessState -> {
                        // The success value passes through untyped, because uiState holds Any?;
                        // whatever deleteAccount returns reaches VideoStateListener as it is.
                        viewModel.uiState.setValue(result.value)
                    }
                }
            }

            1 -> {
                when (val result = event) {
                    is app.auth.state.EmptyState ->
                        timber.log.Timber.d(null as String?)

                    app.auth.state.LoadingState ->
                        timber.log.Timber.d(null as String?)

                    is app.auth.state.ErrorState -> {
                        result.error.error
                        timber.log.Timber.d(null as String?)
                    }

                    is app.auth.state.SuccessState -> {
                        (result.value as Token).access_token
                        timber.log.Timber.d(null as String?)
                        val token = result.value as Token
                        val accessToken = token.access_token
                        val storage = viewModel.sharedHelper

                        // All four storage writes happen before the user-info request is launched
                        // below, so that request starts only after the new tokens are saved.
                        storage.accessToken = accessToken
                        storage.setRefreshToken(token.refresh_token)
                        storage.setTokenType(token.token_type)
                        storage.clearFirstOpen()

                        // invoke is not a suspending function, so the follow-up call is started in
                        // the view model's coroutine scope, and its result goes to a fresh mode-2
                        // handler.
                        viewModel.launch {
                            viewModel.authRepository.getUserInfo(
                                DeleteAccountEventHandler(
                                    viewModel,
                                    2,
                                ),
                            )
                        }
                    }
                }
            }

            else -> {
                when (val result = event) {
                    app.auth.state.LoadingState ->
                        timber.log.Timber.d(null as String?)

                    is app.auth.state.ErrorState -> {
                        result.error.error
                        timber.log.Timber.d(null as String?)
                    }

                    app.auth.state.EmptyState ->
                        timber.log.Timber.d(null as String?)

                    is app.auth.state.SuccessState -> {
                        (result.value as UserInfo).let {
                            val customerId = it.customer_id
                            val storage = viewModel.sharedHelper

                            // Only this success branch writes to storage, so a failed user-info
                            // call leaves any earlier customer id, tracking id and login status in
                            // place.
                            storage.customerId = customerId
                            storage.trackingId = it.tracking_id
                            storage.loginStatus = "0"
                        }
                    }
                }
            }
        }
    }
}
