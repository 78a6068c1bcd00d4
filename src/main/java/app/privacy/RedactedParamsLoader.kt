/*
 * Builds a map from each settings key to the set of parameter names listed under it, read from the
 * redactedParams array of the current app's settings. loadRedactedParams swaps in a new empty map
 * and then fills it one entry at a time, so redactedParams holds only what the latest load parsed.
 */
package app.privacy

import app.velvalix.AppInfo
import crashguard.CrashGuard
import settings.AppSettingsStore
import settings.JsonUtils

object RedactedParamsLoader {

    @JvmField
    var loaded = false

    @JvmField
    var redactedParams: HashMap<String, HashSet<String>> = HashMap()

    fun loadRedactedParams() {
        if (CrashGuard.isSuppressed(this)) return
        try {
            val settings2 = AppSettingsStore.getAppSettings(AppInfo.getAppId(), false) ?: return
            try {
                // The map is reset before parsing. If settings are missing, the old map stays.
                // Once settings exist, an empty or unreadable array leaves an empty or partial
                // map.
                redactedParams = HashMap()
                val redactedArray = settings2.redactedParams
                if (redactedArray == null || redactedArray.length() == 0) return

                var i = 0
                val len = redactedArray.length()
                if (len <= 0) return

                var idx = 0
                do {
                    i = idx
                    idx = i + 1

                    // Each entry maps a "key" to a JSON array of parameter names.
                    val redactedObj = redactedArray.getJSONObject(i)
                    val hasKey = redactedObj.has("key")
                    val hasValue = redactedObj.has("value")
                    // Entries without both fields are skipped. A repeated key overwrites the
                    // earlier set, so [{key:a,value:[x]},{key:a,value:[y]}] ends as a → {y}.
                    if (hasKey && hasValue) {
                        val key = redactedObj.getString("key")
                        val valueArray = redactedObj.getJSONArray("value")
                        if (key != null) {
                            val params = JsonUtils.toStringSet(valueArray)
                            if (params != null) redactedParams[key] = params
                        }
                    }
                } while (idx < len)
                return
            } catch (ignored: Exception) {
                return
            }
        } catch (e: Throwable) {
            CrashGuard.report(this, e)
            return
        }
    }
}
