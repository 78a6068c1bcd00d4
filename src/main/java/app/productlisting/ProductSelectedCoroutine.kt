package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends Optimizely's product_click event for a product opened from the list. */
class ProductSelectedCoroutine(
    private val fragment: ProductListingFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.withOptimizelyClient { ProductListingCallback(fragment, 3).invoke(it) }
    }
}
