/*
 * Records in SessionPrefs' shared preferences which server URLs the app should use, then posts
 * true on changes. applyFlavor maps an Environment to one of four URL sets, and applyUrls stores
 * two hand-typed URLs. proceed picks between these two from localRepo and
 * updateEnvironmentRequest, then posts dismissEvent. Each write path sets custom_url_added and the
 * three custom_* keys, then calls sharedHelper.clear().
 */
package environment

import app.analytics.SessionPrefs
import app.ui.base.BaseViewModel
import flavor.Environment
import app.livedata.SingleLiveEvent
import util.Result2

class EnvironmentController(val sharedHelper: SessionPrefs) : BaseViewModel() {
    val changes: SingleLiveEvent<Boolean> = SingleLiveEvent()
    // ApiUrlChangeBottomSheet's state: the custom URL it saves, the preset it picks, its dismissal.
    val localRepo = LocalRepository()
    val updateEnvironmentRequest = UpdateEnvironmentRequest()
    val dismissEvent: SingleLiveEvent<Boolean> = SingleLiveEvent()

    val prodUrls = Result2(
        baseUrl = "https://www.shop.example/",
        apiUrl = "https://api.shop.example/",
        idUrl = "https://identity.shop.example/"
    )

    val preprodUrls = Result2(
        baseUrl = "https://preprod.shop.example/",
        apiUrl = "https://api.preprod.shop.example/",
        idUrl = "https://identity.preprod.shop.example/"
    )

    val integrationUrls = Result2(
        baseUrl = "https://integration.shop.example/",
        apiUrl = "https://api.integration.shop.example/",
        idUrl = "https://identity.integration.shop.example/"
    )

    /**
     * Uses the same baseUrl as production but the feature1 API and identity hosts.
     */
    val feature1Urls = Result2(
        baseUrl = "https://www.shop.example/",
        apiUrl = "https://api.feature1.shop.example/",
        idUrl = "https://identity.feature1.shop.example/"
    )

    fun applyFlavor(flavor: Environment) {
        // With no else branch, adding an Environment entry breaks this when until the entry is
        // mapped to a URL set.
        val urls = when (flavor) {
            Environment.PROD -> prodUrls
            Environment.PRE_PROD -> preprodUrls
            Environment.FEATURE -> feature1Urls
            Environment.INTEGRATION -> integrationUrls
        }
        // Production drops any stored custom URLs
        if (flavor.key == "prod") {
            sharedHelper.prefs.edit().putBoolean("custom_url_added", false).apply()
            sharedHelper.prefs.edit().putString("custom_base_url", null).apply()
            sharedHelper.prefs.edit().putString("custom_api_url", null).apply()
            sharedHelper.prefs.edit().putString("custom_id_url", null).apply()
            sharedHelper.clear()
        } else {
            sharedHelper.prefs.edit().putBoolean("custom_url_added", true).apply()
            sharedHelper.prefs.edit().putString("custom_base_url", urls.baseUrl).apply()
            sharedHelper.prefs.edit().putString("custom_api_url", urls.apiUrl).apply()
            sharedHelper.prefs.edit().putString("custom_id_url", urls.idUrl).apply()
            sharedHelper.clear()
        }
        changes.postValue(true)
    }

    fun applyUrls(identityUrl: String, apiUrl: String) {
        sharedHelper.prefs.edit().putBoolean("custom_url_added", true).apply()
        // The base URL is nulled while custom_url_added is true, so only the API and identity URLs
        // are kept.
        sharedHelper.prefs.edit().putString("custom_base_url", null).apply()
        sharedHelper.prefs.edit().putString("custom_api_url", apiUrl).apply()
        sharedHelper.prefs.edit().putString("custom_id_url", identityUrl).apply()
        sharedHelper.clear()
        changes.postValue(true)
    }

    /** Applies the sheet's saved custom URLs, else its picked preset, then closes the sheet. */
    fun proceed() {
        val apiUrl = localRepo.apiUrl
        val envId = localRepo.envId
        // Custom URLs take priority only when both localRepo fields are set. Otherwise the preset
        // whose key equals environmentId is applied. If no key matches, nothing is applied, but
        // the sheet is still dismissed.
        if (apiUrl != null && envId != null) {
            // envId is passed as the identity URL.
            applyUrls(envId, apiUrl)
        } else {
            Environment.entries.firstOrNull { it.key == updateEnvironmentRequest.environmentId }?.let { applyFlavor(it) }
        }
        dismissEvent.postValue(true)
    }
}
