/*
 * Exposes session and user settings as typed properties and setters over one SharedPreferences
 * instance, reading each value fresh on every access with no caching. Every write opens its own
 * editor and commits with apply(), so the in-memory value changes at once and the disk write
 * happens in the background. Absent keys read as null or false, except isFirstOpen, which reads
 * true until clearFirstOpen runs. The companion's key strings are the stored names, so changing
 * one orphans values already saved under it.
 */
package app.analytics

import android.content.SharedPreferences

class SessionPrefs(
    val prefs: SharedPreferences
) {

    /**
     * Assigning null removes the key, after which the getter returns null again.
     */
    var accessToken: String?
        get() = prefs.getString(KEY_ACCESS_TOKEN, null)
        set(value) = prefs.edit().putString(KEY_ACCESS_TOKEN, value).apply()

    var customerId: String?
        get() = prefs.getString(KEY_CUSTOMER_ID, null)
        set(value) = prefs.edit().putString(KEY_CUSTOMER_ID, value).apply()

    val isFirstOpen: Boolean
        get() = prefs.getBoolean(FIRST_OPEN, true)

    fun clearFirstOpen() {
        prefs.edit().putBoolean(FIRST_OPEN, false).apply()
    }

    // The preferences and the language code under the names the product page's events read.
    val preferences: SharedPreferences get() = prefs
    val languageCode: String? get() = selectedLanguageCode

    val selectedCountryCode: String?
        get() = prefs.getString(SELECTED_COUNTRY_CODE, null)

    var selectedLanguageCode: String?
        get() = prefs.getString(SELECTED_LANGUAGE_CODE, null)
        set(value) = prefs.edit().putString(SELECTED_LANGUAGE_CODE, value).apply()

    fun setSelectedLanguageFlag(value: String?) {
        prefs.edit().putString(SELECTED_LANGUAGE_FLAG, value).apply()
    }

    fun setSelectedLanguageName(value: String?) {
        prefs.edit().putString(SELECTED_LANGUAGE_NAME, value).apply()
    }

    /**
     * Resets login state, both tokens, the customer and tracking ids and the Facebook flag through
     * eight separate apply() calls, and marks first open as done rather than restoring it.
     * Country, language, e-mail and login status keys are left in place.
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
        prefs.edit().putString(REFRESH_TOKEN, value).apply()
    }

    fun setTokenType(value: String?) {
        prefs.edit().putString(TOKEN_TYPE, value).apply()
    }

    var isLoggedIn: Boolean
        get() = prefs.getBoolean(IS_LOGGED_IN, false)
        set(value) = prefs.edit().putBoolean(IS_LOGGED_IN, value).apply()

    var loginStatus: String?
        get() = prefs.getString(LOGIN_STATUS, null)
        set(value) = prefs.edit().putString(LOGIN_STATUS, value).apply()

    /**
     * The stored e-mail is what getHashedId reads, and clear() does not remove it.
     */
    fun setUserEmail(value: String?) {
        prefs.edit().putString(USER_EMAIL, value).apply()
    }

    var trackingId: String?
        get() = prefs.getString(TRACKING_ID, null)
        set(value) = prefs.edit().putString(TRACKING_ID, value).apply()

    fun setFacebookLoginStatus(enabled: Boolean) = prefs.edit().putBoolean(FACEBOOK_LOGIN_STATUS, enabled).apply()

    /** The signed-in user's hashed id for analytics (SHA-256 of the stored e-mail; "" when none). */
    fun getHashedId(): String = prefs.getString(USER_EMAIL, null)?.let { app.util2.UserIdUtils.fromEmail(it) }.orEmpty()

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
