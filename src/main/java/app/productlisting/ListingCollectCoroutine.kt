package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Pages the listing's products into the grid for the listing's query (ProductListingLoadJob). */
class ListingCollectCoroutine(
    private val fragment: ProductListingFragment,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        ProductListingLoadJob(fragment, fragment.listingParams.state.query).run(scope)
    }
}
