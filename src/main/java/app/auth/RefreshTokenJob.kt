package app.auth

import com.lanvifen.androidapp.data.model.request.TokenRequest
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Requests a new token with the refreshToken stored in shared preferences.
 *
 * @see refreshToken
 */
fun AuthViewModel.refreshTokenJob(): Job {
  return launch {
    // The flag is raised before the request; AuthStateObserver clears it on empty, error and
    // success results.
    loading.postValue(true)

    // Null when no value is stored under "refreshToken"; it is sent as is.
    val refreshToken = sharedHelper.prefs.getString("refreshToken", null)
    authRepository.refreshToken(
      request = TokenRequest(
        grant_type = "refresh_token",
        client_id = "YOUR_CLIENT_ID",
        client_secret = "YOUR_CLIENT_SECRET",
        refresh_token = refreshToken
      ),
      handler = AuthStateObserver(this@refreshTokenJob)
    )
  }
}
