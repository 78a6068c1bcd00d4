/*
 * Routes a tap on a product detail page list item to analytics and navigation, chosen by the
 * integer kind fixed at construction. Kind 0 treats the payload as a product carousel item, logs a
 * Firebase event for two of its type ordinals and opens that product's own detail page; kind 1
 * opens the GardaLio screen for a USP's URI; any other kind opens the size bottom sheet for a
 * wishlist item's variations that have stock. The payload is cast without a check, so the kind
 * must match its real type or invoke throws ClassCastException.
 */
package app.pdp.actions

import androidx.navigation.fragment.NavHostFragment
import android.os.Bundle
import com.lanvifen.androidapp.core.BaseEvent as ListItem
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState
import app.logging.Logger
import app.product.action.ProductTypeItem
import app.data.enums.ProductSource
import androidx.core.os.bundleOf
import app.product.ProductWishlistItem

/** Click actions of the product detail page, picked by [kind]. */
class ProductDetailDispatch(private val payload: ListItem, private val fragment: ProductDetailFragment, private val kind: Int) :
    Function0<Unit> {
    override fun invoke() {
        when (kind) {
            0 -> {
                val e = payload as ProductTypeItem
                val p: ProductTypeItem = e
                // Branches on the enum ordinal, so reordering the enum constants changes which
                // event fires; ordinals 3 and 4 log the first and second carousel events with the
                // same fields, and any other type only writes a log line.
                when (p.type.ordinal) {
                    3 -> {
                        val analytics = fragment.productDetailViewModel.analyticsHelper
                        val pid = p.product.identifier.orEmpty()
                        // The position is reported one-based: an item at index 0 is logged as
                        // carousel_position 1.
                        val pos = p.index + 1
                        val name = p.product.suggestionType
                        val bundle = Bundle()
                        // Base fields go in first, so the product and carousel keys put after them
                        // replace any base keys with the same names.
                        bundle.putAll(analytics.createBaseBundle())
                        bundle.putString("product_id", pid)
                        bundle.putString("carousel_name", name)
                        bundle.putInt("carousel_position", pos)
                        analytics.firebaseAnalytics.logEvent("first_carousel_clicked", bundle)
                    }
                    4 -> {
                        val analytics = fragment.productDetailViewModel.analyticsHelper
                        val pid = p.product.identifier.orEmpty()
                        val pos = p.index + 1
                        val name = p.product.suggestionType
                        val bundle = Bundle()
                        bundle.putAll(analytics.createBaseBundle())
                        bundle.putString("product_id", pid)
                        bundle.putString("carousel_name", name)
                        bundle.putInt("carousel_position", pos)
                        analytics.firebaseAnalytics.logEvent("second_carousel_clicked", bundle)
                    }
                    else -> Logger.tree.log()
                }
                // Open the tapped product's detail page.
                val newState = ProductDetailState(
                    p.product,
                    p.selected,
                    fragment.args.state.isFromCheckout,
                )
                // Opens the detail destination again with a fresh state that keeps this page's
                // checkout flag, so a page opened from checkout passes that flag on to products
                // opened from its carousels.
                NavHostFragment.findNavController(fragment).navigate(
                    R.id.productDetailFragment,
                    bundleOf("state" to newState),
                    null, null,
                )
            }
            1 -> {
                val uspsItem = (payload as UspsListItem).usp
                val state = GardaLioState(uspsItem.uri)
                val directions = ActionToGardaLio(state)
                NavHostFragment.findNavController(fragment).navigate(directions)
            }
            else -> {
                val e = payload as ProductWishlistItem
                val p: ProductWishlistItem = e
                // A null variations list ends the action without navigating, and an empty list
                // does the same through the check below.
                val variations = p.item.variations ?: return
                if (variations.isNotEmpty()) {
                    val filteredVariations = ArrayList<VariationModel>()
                    for (i in variations) {
                        // Drops variations whose stock level is the text none in any letter case;
                        // a null stock level is not equal to it, so such a variation is kept.
                        if (i.stockLevel?.lowercase() != "None".lowercase()) {
                            filteredVariations.add(i)
                        }
                    }

                    // Navigates only when at least one variation is left, so tapping an item with
                    // no stock in any size opens nothing.
                    if (filteredVariations.isNotEmpty()) {
                        val state = ProductDetailSizeBottomSheetState(filteredVariations, pdpAddToCartType = ProductSource.BUNDLE_SHOP)
                        val directions = ActionToProductDetailSizeBottomSheet(state)
                        NavHostFragment.findNavController(fragment).navigate(directions)
                    }
                }
            }
        }
    }
}
