/*
 * Splits the sensitiveParams array of the current app's settings into one default set of parameter
 * names and a map of per-key sets. loadSensitiveParams first resets both shared fields to empty.
 * It then stores each entry whose key equals the DEFAULT marker in defaultParams and every other
 * entry in scopedParams.
 */
package app.privacy

import app.velvalix.AppInfo
import crashguard.CrashGuard
import settings.AppSettingsStore
import settings.JsonUtils

object SensitiveParamsLoader {

    /**
     * Marker key: an entry with exactly this key fills defaultParams instead of scopedParams, and
     * a later such entry replaces an earlier one.
     */
    private const val DEFAULT = "_MTSDK_Default_"

    @JvmField
    var loaded = false

    @JvmField
    var defaultParams: HashSet<String> = HashSet()

    @JvmField
    var scopedParams: HashMap<String, HashSet<String>> = HashMap()

    fun loadSensitiveParams() {
        if (CrashGuard.isSuppressed(this)) return
        try {
            val settings2 = AppSettingsStore.getAppSettings(AppInfo.getAppId(), false) ?: return
            try {
                // Both fields are replaced before reading. An empty array therefore leaves them
                // empty, while a null settings result keeps the previous values.
                defaultParams = HashSet()
                scopedParams = HashMap()
                val sensitiveArray = settings2.sensitiveParams
                if (sensitiveArray == null || sensitiveArray.length() == 0) return

                var i = 0
                val len = sensitiveArray.length()
                if (len <= 0) return

                do {
                    // Each entry maps a "key" to a JSON array of parameter names.
                    val sensObj = sensitiveArray.getJSONObject(i)
                    val hasKey = sensObj.has("key")
                    val hasValue = sensObj.has("value")
                    if (hasKey && hasValue) {
                        val key = sensObj.getString("key")
                        val valueArray = sensObj.getJSONArray("value")
                        // In a do-while, continue jumps to the while condition, so ++i still runs
                        // and the loop moves on to the next entry instead of repeating this one.
                        if (key == null || valueArray == null) continue
                        val params = JsonUtils.toStringSet(valueArray)
                        if (params == null) continue
                        // The default key holds the params that apply to every scope.
                        if (key == DEFAULT) {
                            defaultParams = params
                        } else {
                            scopedParams[key] = params
                        }
                    }
                } while (++i < len)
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
