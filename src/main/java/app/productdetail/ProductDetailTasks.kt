package app.productdetail

import app.pdp.actions.ProductDetailViewModel
import app.pdp.actions.StateSink
import app.pdp.actions.collectBadgeCount
import app.pdp.actions.collectProductData
import app.pdp.actions.collectStock
import app.pdp.actions.loadProductSearch
import app.pdp.actions.loadRelatedProducts
import app.util.FlowUtils
import app.util.copyToClipboard
import app.analytics.SessionPrefs
import api.ApiService
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.withContext
import kotlin.coroutines.Continuation

// The product page's loads that ActionCallback kind 17 starts (one coroutine each) and the blocks
// of its kinds 15-16; the continuation argument of the compiled form is unused. The results are
// published to the view model's live data, so they are collected on the main thread.

/** Loads the product [productId] (published to productLiveData). */
class FetchProductTask(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?, private val productId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { viewModel.collectProductData(productId) }
}

/** Loads the stock of the sizes of [productId]. */
class FetchSizesTask(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?, private val productId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { viewModel.collectStock(productId) }
}

/** Loads the related products of the product shown (its selected sibling). */
class FetchRelatedProductsTask(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?, private val productId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { viewModel.loadRelatedProducts() }
}

/** Loads the first page of the reviews of [productId], in the reviews' locale form ("en-US" -> "en_US"). */
class FetchReviewsTask(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?, private val productId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        viewModel.loadProductSearch(viewModel.getLanguageCode().replace('-', '_'), productId)
    }
}

/** Loads the outfits (shop the look) of the product shown. */
class FetchStylingTask(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?, private val productId: String) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { viewModel.loadBundleShop() }
}

/** Loads the product page's promotion code (the promotion view; no product is involved). */
class FetchCartTask(private val viewModel: ProductDetailViewModel, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) { viewModel.collectBadgeCount() }
}

/**
 * Loads the product [identifier] in [localeCode] ("sv_SE": the language of the locale configured
 * for the user's country) and publishes it to infoLiveData.
 */
class FetchLocalizedContentTask(
    private val viewModel: ProductDetailViewModel,
    private val localeCode: String,
    private val identifier: String,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val api = viewModel.productRepository.first as ApiService
        val prefs = viewModel.productRepository.second as SessionPrefs
        val content = flow {
            emit(api.getProduct(identifier, prefs.selectedCountryCode ?: "SWE", localeCode.replace('_', '-')))
        }
        FlowUtils.collectWith(StateSink(viewModel, 8), FlowUtils.prepare(content))
    }
}

/** Applies the promotion [body] shown on the product page: its code is copied and the page tells so. */
class ApplyPromotionTask(private val fragment: ProductDetailFragment, private val body: PromotionCodeMainBody, completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = withContext(Dispatchers.Main) {
        val codeText = body.codeText ?: return@withContext
        fragment.requireContext().copyToClipboard(codeText) { fragment.onPromotionCodeCopied(body) }
    }
}
