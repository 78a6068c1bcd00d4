package app.pdp.actions

import com.lanvifen.androidapp.data.model.OutfitItemVariants
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update

/**
 * The outfit bundle variants that the bundle shop loaded, kept per language and country, so the
 * product detail screen can follow the bundle of its market.
 */
object PageBundleFlow {
    private val bundles = MutableStateFlow<Map<String, List<OutfitItemVariants>?>>(emptyMap())

    fun getBundleFlow(languageCode: String, countryCode: String): Flow<List<OutfitItemVariants>?> =
        bundles.map { it["$languageCode-$countryCode"] }

    fun setBundle(languageCode: String, countryCode: String, variants: List<OutfitItemVariants>?) {
        bundles.update { it + ("$languageCode-$countryCode" to variants) }
    }
}
