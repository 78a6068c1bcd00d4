/*
 * Runs one background refresh of the auto event setup flag. It exits early when the crash guard
 * has disabled the manager or the flag already resolves false. Otherwise it loads app settings
 * and, when they enable the feature and an advertiser id exists, requests the flag field from the
 * graph endpoint. A returned JSON body updates the manager's shared cached flag, stamped with the
 * task's timestamp, and the running flag is cleared on the normal paths.
 */
package app.velvalix

import android.os.Bundle

import app.crash.CrashGuard
import app.graph.GraphRequestFactory
import app.settings.AdvertiserIdProvider
import app.settings.AppSettingsStore

import org.json.JSONObject

/** Fetches the server's auto event setup flag for the advertiser id and stores it in the cached flag. */
class AutoEventSetupTask(val timestamp: Long) : Runnable {

    override fun run() {
        if (CrashGuard.isDisabled(AutoEventSetupManager::class.java)) {
            return
        }
        try {
            // A false result, whether cached or the default, ends the task without any request.
            if (!AutoEventSetupManager.autoEventSetupEnabled.resolve()) {
                AutoEventSetupManager.running.set(false)
                return
            }
            val settings = AppSettingsStore.loadSettings(AppInfo.applicationId(), false)
            if (settings != null && settings.autoEventSetupEnabled) {
                val idInfo = AdvertiserIdProvider.getInfo(AppInfo.context())
                val advertiserId = if (idInfo != null && idInfo.advertiserId() != null) {
                    idInfo.advertiserId()
                } else {
                    null
                }
                if (advertiserId != null) {
                    val params = Bundle().apply {
                        putString("advertiser_id", advertiserId)
                        putString("fields", "auto_event_setup_enabled")
                    }
                    val request = GraphRequestFactory.tag(null, "app", null).apply {
                        this.parameters = params
                    }
                    val json: JSONObject? = request.executeAndWait().jsonObject
                    if (json != null) {
                        // apply mutates the shared cached flag in place, so updateCache receives
                        // that same instance; a missing field reads as false.
                        val newFlag = AutoEventSetupManager.cachedFlag.apply {
                            cachedValue = json.optBoolean("auto_event_setup_enabled", false)
                            cachedAt = timestamp
                        }
                        AutoEventSetupManager.manager.updateCache(newFlag)
                    }
                }
            }
            AutoEventSetupManager.running.set(false)
        } catch (th: Throwable) {
            // A thrown error is handed to the crash guard, and running is left as it was on this
            // path.
            CrashGuard.handle(AutoEventSetupManager::class.java, th)
        }
    }
}
