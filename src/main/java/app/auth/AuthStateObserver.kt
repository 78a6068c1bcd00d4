package app.auth

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import com.lanvifen.androidapp.data.model.Token

/**
 * State observer that handles token responses from the auth repository.
 *
 * @property authViewModel The ViewModel whose state is updated for each response.
 */
class AuthStateObserver(val authViewModel: AuthViewModel) : (AuthResult) -> Unit {
  override fun invoke(result: AuthResult) {
    when (result) {
      // Loading leaves the loading flag untouched; only the empty, error and success outcomes set
      // it back to false.
      LoadingState -> Timber.d(null as String?)
      EmptyState -> {
        Timber.d(null as String?)
        authViewModel.loading.postValue(false)
      }
      is ErrorState -> {
        Timber.d(null as String?)
        authViewModel.loading.postValue(false)
      }
      is SuccessState -> {
        Timber.d(null as String?)
        // SuccessState data is cast to Token, so a payload of any other type throws
        // ClassCastException.
        val data = result.data as Token
        // save tokens to storage
        authViewModel.sharedHelper.accessToken = data.access_token
        authViewModel.sharedHelper.setRefreshToken(data.refresh_token)
        authViewModel.sharedHelper.setTokenType(data.token_type)

        authViewModel.loading.postValue(false)
      }
    }
    // Both follow-up jobs start only after a successful token response.
    if (result is SuccessState) {
      authViewModel.cartCountJob()
      authViewModel.afterTokenRefreshJob()
    }
  }
}
