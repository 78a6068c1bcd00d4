package app.analytics

import android.content.SharedPreferences
import androidx.fragment.app.j0

/**
 * Every getter reads prefs on each access. Missing string keys read as null, and missing boolean
 * keys read as their given defaults.
 */
internal class SessionPrefs(
    private val prefs: SharedPreferences
) {

    var accessToken: String?
        get() = prefs.getString(KEY_ACCESS_TOKEN, null)
        set(value) = j0.v(prefs, KEY_ACCESS_TOKEN, value)

    var customerId: String?
        get() = prefs.getString(KEY_CUSTOMER_ID, null)
        set(value) = j0.v(prefs, KEY_CUSTOMER_ID, value)

    /**
     * This reads true until FIRST_OPEN has been written once.
     */
    val isFirstOpen: Boolean
        get() = prefs.getBoolean(FIRST_OPEN, true)

    fun clearFirstOpen() {
        j0.w(prefs, FIRST_OPEN, false)
    }

    val selectedCountryCode: String?
        get() = prefs.getString(SELECTED_COUNTRY_CODE, null)

    var selectedLanguageCode: String?
        get() = prefs.getString(SELECTED_LANGUAGE_CODE, null)
        set(value) = j0.v(prefs, SELECTED_LANGUAGE_CODE, value)

    fun setSelectedLanguageFlag(value: String?) {
        j0.v(prefs, SELECTED_LANGUAGE_FLAG, value)
    }

    fun setSelectedLanguageName(value: String?) {
        j0.v(prefs, SELECTED_LANGUAGE_NAME, value)
    }

    /**
     * Marks first open as done rather than resetting it. Selected country and language, login
     * status and user email are kept.
     */
    fun clear() {
        isLoggedIn = false
        accessToken = null
        setRefreshToken(null)
        setTokenType(null)
        clearFirstOpen()
        customerId = null
        trackingId = null
        setFacebookLoginStatus(false)
    }

    fun setRefreshToken(value: String?) {
        j0.v(prefs, REFRESH_TOKEN, value)
    }

    fun setTokenType(value: String?) {
        j0.v(prefs, TOKEN_TYPE, value)
    }

    var isLoggedIn: Boolean
        get() = prefs.getBoolean(IS_LOGGED_IN, false)
        set(value) = j0.w(prefs, IS_LOGGED_IN, value)

    var loginStatus: String?
        get() = prefs.getString(LOGIN_STATUS, null)
        set(value) = j0.v(prefs, LOGIN_STATUS, value)

    fun setUserEmail(value: String?) {
        j0.v(prefs, USER_EMAIL, value)
    }

    var trackingId: String?
        get() = prefs.getString(TRACKING_ID, null)
        set(value) = j0.v(prefs, TRACKING_ID, value)

    fun setFacebookLoginStatus(enabled: Boolean) = j0.w(prefs, FACEBOOK_LOGIN_STATUS, enabled)

    /**
     * These are the stored key names. Renaming one leaves previously saved values unreadable under
     * the new key.
     */
    private companion object {
        const val KEY_ACCESS_TOKEN = "accessToken"
        const val FIRST_OPEN = "firstOpen"
        const val SELECTED_COUNTRY_CODE = "selectedCountryCode"
        const val SELECTED_LANGUAGE_CODE = "selectedLanguageCode"
        const val SELECTED_LANGUAGE_FLAG = "selectedLanguageFlag"
        const val SELECTED_LANGUAGE_NAME = "selectedLanguageName"
        const val KEY_CUSTOMER_ID = "customerId"
        const val REFRESH_TOKEN = "refreshToken"
        const val TOKEN_TYPE = "tokenType"
        const val IS_LOGGED_IN = "isLoggedIn"
        const val USER_EMAIL = "user_email"
        const val LOGIN_STATUS = "loginStatus"
        const val TRACKING_ID = "trackingId"
        const val FACEBOOK_LOGIN_STATUS = "facebook_login_status"
    }
}
