package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Sends Optimizely's add_to_wishlist event for a product liked in the list. */
class ProductLikedCoroutine(
    private val fragment: ProductListingFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.withOptimizelyClient { ProductListingCallback(fragment, 2).invoke(it) }
    }
}
