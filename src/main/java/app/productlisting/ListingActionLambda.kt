/*
 * One lambda class covers three actions, chosen by kind, which each public constructor fixes: kind
 * 0 opens a new product listing from a listing fragment, kind 1 opens one from a notification
 * fragment, and kind 2 builds a ProductSourceFlow. The constructors store their differently typed
 * arguments in the shared value, pair and host fields, and invoke casts them back according to
 * kind.
 */
package app.productlisting

import androidx.core.os.bundleOf
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.ui.account.notification.NotificationFragment
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import com.lanvifen.androidapp.ui.product.ProductListingState
import listing.ListingCallback
import scope.CoroutineScopeHolder
import app.data.enums.ProductSource
import source.ProductSourceFlow

class ListingActionLambda private constructor(val kind: Int, val value: Any?, val pair: Any?, val host: Any?) : () -> Any? {
    constructor(host: NotificationFragment, value: String?, pair: Pair<*, *>) : this(1, value, pair, host)

    constructor(pair: Pair<*, *>, value: String, host: ProductListingFragment) : this(0, value, pair, host)

    constructor(host: ProductSource, pair: CoroutineScopeHolder, value: ListingCallback) : this(2, value, pair, host)

    override fun invoke(): Any = when (kind) {
        0 -> {
            val pair = pair as Pair<*, *>
            val state = pair.second as ProductListingState
            val content = pair.first as Content
            val title = content.title.orEmpty()
            val identifier = content.identifier
            // Copies the current state's list, category, query, page and search fields, replacing
            // link, title and content identifier; a null content title becomes an empty string.
            val newState =
                ProductListingState(
                    listId = state.listId,
                    link = value as String,
                    title = title,
                    categoryId = state.categoryId,
                    query = state.query,
                    pageType = state.pageType,
                    searchType = state.searchType,
                    isSendSearchEvent = state.isSendSearchEvent,
                    contentPageIdentifier = identifier,
                )
            // Navigation happens on every call, so invoking the lambda twice navigates twice.
            androidx.navigation.fragment.NavHostFragment.findNavController(host as ProductListingFragment)
                .navigate(R.id.toProductListingFragment, bundleOf("state" to newState), null, null)
            Unit
        }
        1 -> {
            val navController = androidx.navigation.fragment.NavHostFragment.findNavController(host as NotificationFragment)
            val newState =
                ProductListingState(
                    link = (value as String?) ?: "",
                    title = (pair as Pair<*, *>).let {
                        val content = it.first as Content
                        // When the content has no title, the pair's second element is used; a null
                        // link becomes an empty string.
                        content.title ?: it.second as String
                    },
                )
            navController.navigate(R.id.action_navigate_to_productListing, bundleOf("state" to newState), null, null)
            Unit
        }
        else -> ProductSourceFlow(host as ProductSource, pair as CoroutineScopeHolder, value as ListingCallback)
    }
}
