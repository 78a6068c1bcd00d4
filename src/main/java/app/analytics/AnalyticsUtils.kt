package app.analytics

import android.app.Activity
import android.content.Context
import android.os.Build
import androidx.preference.PreferenceManager
import java.util.UUID

/** The attributes sent with every Optimizely event, and the device facts they hold. */
object AnalyticsUtils {

    /**
     * Country, language, login state, app and OS version, device model and the stored user id
     * (created and stored on first use).
     */
    fun getAttributes(context: Context): HashMap<String, Any?> {
        val preferences = PreferenceManager.getDefaultSharedPreferences(context)
        val properties = HashMap<String, Any?>()
        properties["CountryCode"] = preferences.getString("selectedCountryCode", "") ?: ""
        properties["LanguageCode"] = preferences.getString("selectedLanguageCode", "") ?: ""
        properties["IsLoggedIn"] = preferences.getBoolean("isLoggedIn", false)
        properties["AppVersion"] = "1.20.9"
        properties["OsVersion"] = Build.VERSION.RELEASE
        properties["DeviceModel"] = deviceModel()
        var userId = preferences.getString("user_uuid", null)
        if (userId == null) {
            userId = UUID.randomUUID().toString()
            preferences.edit().putString("user_uuid", userId).apply()
        }
        properties["userId"] = userId
        return properties
    }

    fun buildEventTags(context: Context) = getAttributes(context)

    fun buildAttributes(context: Context) = getAttributes(context)

    fun buildAnalyticsMap(context: Context) = getAttributes(context)

    fun getCommonParams(context: Context) = getAttributes(context)

    /** "Manufacturer Model", or just the model when it already starts with the manufacturer. */
    fun deviceModel(): String {
        val manufacturer = Build.MANUFACTURER ?: ""
        val model = Build.MODEL ?: ""
        return if (model.startsWith(manufacturer, ignoreCase = true)) model else "$manufacturer $model"
    }

    fun isActivityValid(activity: Activity?): Boolean =
        activity != null && !activity.isFinishing && !activity.isDestroyed
}
