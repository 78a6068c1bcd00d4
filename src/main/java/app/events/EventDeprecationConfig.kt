/*
 * Holds deprecation rules parsed from the app settings JSON: whole event names to drop, and
 * per-event parameter lists. loadConfig refills both collections, and removeDeprecatedEvents
 * filters event lists by name, but only while enabled is true.
 */
package app.events

import app.velvalix.AppInfo
import app.util2.AppEvent
import app.internal.AppSettingsStore
import app.internal.ParamParser
import app.crashshield.CrashGuard
import org.json.JSONObject

/**
 * 事件废弃配置
 */
object EventDeprecationConfig {

    // 是否启用
    @JvmField
    var enabled = false
    // 事件配置
    @JvmField
    val eventConfigs = ArrayList<DeprecatedEventConfig>()
    // 废弃事件
    @JvmField
    val deprecatedEvents = HashSet<String>()

    @JvmStatic
    fun removeDeprecatedEvents(events: ArrayList<AppEvent>) {
        // Skips all work while CrashGuard flags this class. Otherwise it filters the caller's list
        // in place, and throwables are logged instead of rethrown.
        if (CrashGuard.isCrashing(EventDeprecationConfig::class.java)) {
            return
        }
        try {
            if (!enabled) {
                return
            }
            val events1 = events
            val iterator = events1.iterator()
            while (iterator.hasNext()) {
                val event = iterator.next()
                if (deprecatedEvents.contains(event.eventName)) {
                    iterator.remove()
                }
            }
        } catch (t: Throwable) {
            CrashGuard.logError(EventDeprecationConfig::class.java, t)
        }
    }

    @Synchronized
    fun loadConfig() {
        if (CrashGuard.isCrashing(this)) {
            return
        }
        try {
            val appSettings = AppSettingsStore.getAppSettings(AppInfo.getAppId(), false) ?: return
            val eventsJson = appSettings.eventsJson
            // Missing or empty settings return before the clears, so the previous config stays in
            // place.
            if (eventsJson == null || eventsJson.length <= 0) {
                return
            }
            val eventsConfig = JSONObject(eventsJson)
            // The collections are cleared before parsing, so a JSON error partway through leaves
            // them partly filled, and that exception is swallowed below.
            eventConfigs.clear()
            deprecatedEvents.clear()
            val keys = eventsConfig.keys()
            while (keys.hasNext()) {
                val key = keys.next()
                val accountConfig = eventsConfig.getJSONObject(key)
                if (accountConfig != null) {
                    // For {"a":{"is_deprecated_event":true},"b":{"deprecated_param":["x"]}}, a
                    // goes into deprecatedEvents and b becomes a config with its parsed parameter
                    // list. A key without deprecated_param gets an empty list.
                    if (accountConfig.optBoolean("is_deprecated_event")) {
                        deprecatedEvents.add(key)
                    } else {
                        val jsonArray = accountConfig.optJSONArray("deprecated_param")
                        val params = ArrayList<String>()
                        val paramConfig = DeprecatedEventConfig(key, params)
                        if (jsonArray != null) {
                            paramConfig.deprecateParams = ParamParser.toStringList(jsonArray)
                        }
                        eventConfigs.add(paramConfig)
                    }
                }
            }
        } catch (e: Exception) {
            // ignore
        } catch (t: Throwable) {
            CrashGuard.logError(this, t)
        }
    }
}
