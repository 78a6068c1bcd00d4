package app.pdp.actions

import api.ApiService
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.util.FlowUtils
import kotlinx.coroutines.flow.flow

/**
 * The shop's suggestions of [type] ("AlsoBought", "MostViewed", "Releated") for the product
 * [productId], handed to [handler] as an AuthResult (the product repository's api and session
 * settings; market and language default to SWE / en-US). Nothing is asked without a product.
 */
suspend fun AppHelper.loadData(productId: String?, type: String, handler: (Any?) -> Unit) {
    val identifier = productId?.takeIf { it.isNotEmpty() } ?: return
    val api = first as ApiService
    val prefs = second as SessionPrefs
    val suggestions = flow {
        emit(api.getProductSuggestions(identifier, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US", type))
    }
    FlowUtils.collectWith(handler, FlowUtils.prepare(suggestions))
}
