package app.auth2

import app.analytics.BaseUrlHelper
import app.analytics.SessionPrefs
import com.lanvifen.androidapp.App
import okhttp3.Authenticator
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

/**
 * The API client's authenticator: ApiService sends no token itself, so a request the server
 * refuses (401) is sent again once with the stored access token. A token that was already sent
 * and refused is not retried (the screens refresh it with the refresh token). As an interceptor it
 * sends ApiService's identity calls (written with the production identity host) to the identity
 * host in use (BaseUrlHelper.idUrl, custom_id_url), and its reviews calls to the reviews host in use
 * (BaseUrlHelper.reviewsUrl, custom_reviews_url).
 */
class TokenInterceptor(
    val context: App,
    val sessionPrefs: SessionPrefs,
    val baseUrlHelper: BaseUrlHelper,
) : Authenticator, Interceptor {
    override fun authenticate(route: Route?, response: Response): Request? {
        val token = sessionPrefs.accessToken ?: return null
        val header = "Bearer $token"
        if (response.request.header("Authorization") == header) return null
        return response.request.newBuilder().header("Authorization", header).build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val url = request.url.toString()
        val target = when {
            url.startsWith(PRODUCTION_ID_URL) -> baseUrlHelper.idUrl + url.removePrefix(PRODUCTION_ID_URL)
            url.startsWith(REVIEWS_URL) -> baseUrlHelper.reviewsUrl + url.removePrefix(REVIEWS_URL)
            else -> return chain.proceed(request)
        }.toHttpUrl()
        return chain.proceed(request.newBuilder().url(target).build())
    }

    companion object {
        const val PRODUCTION_ID_URL = "https://identity.shop.example/"
        /** The host of ApiService's reviews calls. */
        const val REVIEWS_URL = "https://readservices-b2c.powerreviews.com/"
    }
}
