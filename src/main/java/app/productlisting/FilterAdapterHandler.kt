/*
 * Dispatches on kind to one of three callbacks, each taking two untyped arguments. Kind 0 removes
 * an applied-filter chip on the product listing: it clears that selection from the view model's
 * filterState, removes the adapter row, lowers the badge count and relaunches the listing with the
 * current query. Kind 1 hands a cart item and its position to the cart adapter's event listener.
 * Kind 2 builds a ReceiptState from the checkout view model's state and schedules a
 * ReceiptStateAction after a delay.
 */
package app.productlisting

import app.checkout.CheckoutViewModel
import app.checkout.ReceiptStateAction
import cart.callbacks.CartItemAdapter
import cart.callbacks.CartItemQuantityEvent
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.FilterAdapterItem
import com.lanvifen.androidapp.data.model.FilterAdapterItemType
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlin.coroutines.CoroutineContext

/**
 * The owner and argument types are fixed by kind: 0 expects a ProductListingFragment with a
 * FilterAdapterItem and an Int position, 1 a CartItemAdapter with a CartItem and an Int, and 2 a
 * CheckoutFragment with two Strings. Any mismatch fails at the cast with ClassCastException, and
 * any other kind throws.
 */
class FilterAdapterHandler(
    private val owner: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (kind) {
            0 -> {
                val item = p1 as FilterAdapterItem
                val position = p2 as Int
                val b = owner as ProductListingFragment
                val x = b.viewModel as FilterViewModel
                when (item.type) {
                    FilterAdapterItemType.FILTER -> {
                        // Setting both price bounds back to -1 is what makes buildFilterQuery and
                        // getFilterItems leave the price range out, since both test for -1.
                        x.filterState = x.filterState.copy(
                            selectedMinValue = -1,
                            selectedMaxValue = -1
                        )
                    }
                    FilterAdapterItemType.FACET_CATEGORY -> {
                        x.filterState = x.filterState.copy(
                            selectedCategories =
                            x.filterState.selectedCategories?.toMutableList()?.also {
                                // Removal matches the chip's categoryItem by equality. A null list
                                // stays null, and removing the last category leaves an empty list
                                // rather than null.
                                it.remove(item.categoryItem)
                            }?.toList()
                        )
                    }
                    FilterAdapterItemType.FACET_PRODUCT_GROUP -> {
                        x.filterState = x.filterState.copy(
                            selectedProductGroup =
                            x.filterState.selectedProductGroup?.toMutableList()?.also {
                                it.remove(item.categoryItem)
                            }?.takeIf {
                                it.isNotEmpty()
                            }?.toList()
                        )
                    }

                    FilterAdapterItemType.FACET_SIZE -> {
                        x.filterState = x.filterState.copy(
                            selectedSizes =
                            x.filterState.selectedSizes?.toMutableList()?.also {
                                it.remove(item.facetItem)
                            }?.toList()
                        )
                    }
                    FilterAdapterItemType.FACET_COLOR -> {
                        x.filterState = x.filterState.copy(
                            selectedColors =
                            x.filterState.selectedColors?.toMutableList()?.also {
                                it.remove(item.facetItem)
                            }?.toList()
                        )
                    }
                    FilterAdapterItemType.FACET_BRAND -> {
                        x.filterState = x.filterState.copy(
                            selectedBrands =
                            x.filterState.selectedBrands?.toMutableList()?.also {
                                it.remove(item.facetItem)
                            }?.toList()
                        )
                    }
                }
                // The adapter list and the removal notice must change together, and position must
                // be the item's index in that list, or the RecyclerView and its data fall out of
                // step.
                b.filterAdapter.items.remove(item)
                b.filterAdapter.notifyItemRemoved(position)
                // The new count is derived from the view model's filterCount, with null read as 0.
                // For example, 3 gives 2, the badge shows 2 and the selection stays pending. A
                // count of 1 gives 0, and a null count gives -1; both take the else branch and are
                // stored as 0.
                val newCount = (x.filterState.filterCount ?: 0) - 1
                b.updateFilterBadge(newCount)
                if (newCount > 0) {
                    x.filterState = x.filterState.copy(filterCount = newCount)
                    x.hasPendingSelection = true
                } else {
                    x.filterState = x.filterState.copy(filterCount = 0)
                    x.hasPendingSelection = false
                    // With nothing left, productCount goes back to -1 as well as the count and the
                    // pending flag.
                    x.filterState = x.filterState.copy(productCount = -1)
                }
                val query = x.filterState.query
                // The relaunch runs after filterState is fully updated, so the listing is rebuilt
                // from the reduced selection.
                b.runOnActivity(ProductListingLaunch(b, query, 1))
                Unit
            }
            1 -> {
                val item = p1 as CartItem
                val position = p2 as Int
                (owner as CartItemAdapter).eventListener(CartItemQuantityEvent(item, position))
                Unit
            }
            2 -> {
                val providerOrderIdentifier = p1 as String
                val cartIdentifier = p2 as String
                val b = owner as CheckoutFragment
                // A missing app state or selection gives an empty payment method identifier. The
                // checkout passed on may be null.
                val selectedPaymentMethodIdentifier =
                    (b.viewModel as CheckoutViewModel).appState.value?.second?.selectedPaymentMethodIdentifier ?: ""
                val checkout = (b.viewModel as CheckoutViewModel).appState.value?.second
                val state = ReceiptState(
                    providerOrderIdentifier,
                    cartIdentifier,
                    selectedPaymentMethodIdentifier,
                    checkout,
                    "Adyen"
                )
                // The receipt action does not run at once but after 500 ms, through the fragment's
                // runDelayed.
                b.runDelayed(500L, ReceiptStateAction(b, state, 3))
                Unit
            }
            else -> throw UnsupportedOperationException("kind $kind: library internals, left out (FilterAdapterHandlerLibraryRoles.kt)")
        }
    }
}
