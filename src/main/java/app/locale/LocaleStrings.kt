package app.locale

import android.content.Context
import android.content.res.Configuration
import java.util.Locale

/** The string [resId] in [locale], whatever the device's language. */
fun Context.fetchLocaleString(resId: Int, locale: Locale): String {
    val configuration = Configuration(resources.configuration)
    configuration.setLocale(locale)
    return createConfigurationContext(configuration).getString(resId)
}
