package app.productlisting

import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.CoroutineScope

/**
 * ListingStateObserver kind 0: the search state (query, result text, did-you-mean suggestions)
 * reaches the no-results and suggestion headers.
 */
class EventCallback(
    private val result: Triple<*, *, *>,
    private val fragment: ProductListingFragment,
    private val viewModel: ProductListingViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = NoResultsUpdater(result, fragment, viewModel).update()
}

/** ListingStateObserver's banner kind: the content page's banners go above the products. */
class BannerCallback(
    private val fragment: ProductListingFragment,
    private val banners: List<MainBodyItem>
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fragment.bannerAdapter.submitList(banners)
        // The banners are full-width header rows, so the grid's span lookup is refreshed.
        fragment.updateSizes(fragment.sizeItems)
    }
}
