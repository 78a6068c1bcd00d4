package app.auth2

import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import com.lanvifen.androidapp.App
import okhttp3.Authenticator
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The API client's authenticator: ApiService sends no token itself, so a request the server
 * refuses (401) is sent again once with the stored access token. A token that was already sent
 * and refused is not retried (the screens refresh it with the refresh token).
 */
class TokenInterceptor(
    val context: App,
    val sessionPrefs: SessionPrefs,
    val baseUrlHelper: BaseUrlHelper,
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = sessionPrefs.accessToken ?: return null
        val header = "Bearer $token"
        if (response.request.header("Authorization") == header) return null
        return response.request.newBuilder().header("Authorization", header).build()
    }
}
