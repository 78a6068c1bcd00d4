/*
 * Observer lambda that updates listing views according to kind. Kind 0 toggles the loading view,
 * and kind 1 stores hidden ids in the liked-items adapter and redraws affected rows. Kind 2 hides
 * the loader and opens a listing built from content filters, and any other kind toggles the
 * placeholder view.
 */
package app.productlisting

import android.view.View
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import app.common.ParcelUtils.buildLink as categoryUrl

class ListingVisibilityUpdater(val fragment: ProductListingFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val isEnabled = p1 as Boolean
                fragment.binding?.loadingView?.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val hideList = p1 as List<String>
                val adapter = fragment.likedItemsAdapter
                adapter.hiddenIds = hideList.toMutableList()

                // First pass redraws every liked item.
                adapter.items().items.forEachIndexed { index, item ->
                    val wishListedInList = (item as Product).isLiked
                    if (wishListedInList) {
                        adapter.notifyItemChanged(index)
                    }
                }

                // Second pass redraws each item whose identifier appears in the hidden list. A
                // liked, hidden item at index 2 gets notifyItemChanged(2) twice, and a duplicated
                // hidden id adds one more call.
                adapter.items().items.forEachIndexed { index, item ->
                    val identifier = (item as Product).identifier
                    for (id2 in adapter.hiddenIds) {
                        if (identifier == id2) {
                            adapter.notifyItemChanged(index)
                        }
                    }
                }
            }
            2 -> {
                val content = p1 as Pair<*, *>
                fragment.binding?.loadingView?.visibility = View.GONE
                val link = categoryUrl("shopapp://productlist", (content.first as Content).filters)
                fragment.runIfHasViewModel(ListingActionLambda(content, link, fragment))
            }
            else -> {
                val isEnabled = p1 as Boolean
                fragment.binding?.placeholderView?.visibility = if (isEnabled) View.VISIBLE else View.GONE
            }
        }
    }
}
