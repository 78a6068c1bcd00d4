/*
 * Routes UI events from many screens through one function object: the integer kind picks the type
 * the bound receiver is cast to and the branch that handles the event. Some kinds pass the event
 * to a static handleEvent on the screen class. The others act in place. They update view model or
 * LiveData state, run cart requests through Requests.runAll and send tracking. They also return
 * results through navigation saved state and then pop or dismiss. In each branch, an event of a
 * type it does not check for is ignored, but a receiver of the wrong type makes the cast throw
 * ClassCastException.
 */
package cart.callbacks

import androidx.navigation.fragment.NavHostFragment

import app.productlisting.ActionRunner
import android.view.View
import androidx.lifecycle.viewModelScope
import app.checkout.CartItemWrapper
import app.checkout2.ActionCheckoutCartEditToCartSizeBottomSheet
import app.checkout2.CartEditLaunchLambda
import app.checkout2.sendCheckoutCartEditCommonEvent
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.createLikeModel
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheet
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheetState
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheet
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet
import com.lanvifen.androidapp.ui.filter.colorBottomSheet.FilterColorBottomSheet
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheet
import com.lanvifen.androidapp.ui.filter.sizeBottomSheet.FilterSizeBottomSheet
import com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetFragment
import sizeguide.sheet.sendSizeSelection
import core.Requests
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import core.runSafely
import app.favorites.FavoritesResultHandler
import app.filter.callbacks.CategoryTreeItemEvent
import app.filter.callbacks.FacetItemEvent
import app.filter.callbacks.FacetItemSelectEvent
import app.util.hideKeyboard
import kotlin.Function1
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.launch
import app.util.ContextUtils
import app.localization.CountryPickerFragment
import app.pdp.actions.SizeListItem
import app.pdp.actions.VariationItem
import app.product.action.FavoriteLikeEvent
import app.product.action.ProductItem
import app.product.action.ProductTypeItem
import results.CartEditController
import reviews.ReviewsBottomSheetFragment
import similaritems.SimilarItemSelectedEvent

/**
 * Carries reference metadata (owner, name, signature, flags) through FunctionReferenceImpl next to
 * the bound receiver, but invoke decides what to do from kind and the receiver alone.
 */
class EventDispatchFunction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    // selects which bound function this reference stands for
    @JvmField val kind: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<UiEvent, Any?> {

    /**
     * Fixes arity 1, owner CartFragment, name dispatch and kind 2, so invoke sends every event to
     * CartFragment.handleEvent; the receiver passed here must be a CartFragment.
     */
    constructor(receiver: Any?) : this(
        1,
        receiver,
        CartFragment::class.java,
        "dispatch",
        "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V",
        0,
        2
    )

    override fun invoke(p0: UiEvent) {
        when (kind) {
            // Kinds 0 to 3 share one handler, and kind itself is not passed on, so the handler
            // sees only the receiver and the event.
            0, 1, 2, 3 -> {
                CartFragment.handleEvent(receiver as CartFragment, p0)
            }
            4 -> {
                val f = receiver as CartSizeBottomSheet
                if (p0 is VariationSelectedEvent) {
                    // A variation without an identifier is stored as an empty string, and the
                    // store happens before the pop so it is already set when the sheet leaves the
                    // back stack.
                    val identifier = p0.variation.identifier ?: ""
                    f.viewModel.selectedIdentifier = identifier
                    NavHostFragment.findNavController(f).popBackStack()
                }
            }
            5 -> {
                val f = receiver as CheckoutFragment
                if (p0 is CartItemWrapper) {
                    f.runSafely { f.sendCheckoutCartEditItemEvent(p0) }
                }
            }
            6 -> {
                val b = receiver as CheckoutCartEditBottomSheet
                if (p0 is CartItemRemovedEvent) {
                    val item = p0.cartItem
                    // The line's variation identifier falls back to an empty string when null; the
                    // outfit identifier is passed through as it is.
                    Requests.runAll(
                        listOf(ActionRunner(b.viewModel, item.variationIdentifier ?: "", item.outfitIdentifier, 10))
                    )
                    // The colour argument compares the two prices: total 50 with discounted 50
                    // gives "black", total 50 with discounted 40 gives "red". The quantity sent is
                    // the line's current quantity.
                    b.viewModel.tracker.sendCheckoutCartEditCommonEvent(
                        b.viewModel.selectedOrigin,
                        item.totalPrice,
                        item.discountedPrice,
                        if (item.totalPrice == item.discountedPrice) "black" else "red",
                        item.quantity,
                        item.variationIdentifier
                    )
                    // The sheet stays open: its checkout observer hands the result back to the
                    // checkout (and closes the sheet once no line is left).
                } else if (p0 is CartItemQuantityEvent) {
                    val qty = p0.quantity
                    val item = p0.cartItem
                    // Only a positive quantity updates the line. Zero or a negative quantity takes
                    // the same removal path as CartItemRemovedEvent, including tracking.
                    if (qty > 0) {
                        // A quantity of 3 builds one CartEditLaunchLambda with 3. Unlike the
                        // removal path, this path sends no tracking event.
                        Requests.runAll(
                            listOf(
                                CartEditLaunchLambda(
                                    b.viewModel,
                                    item.variationIdentifier ?: "",
                                    p0.quantity,
                                    item.outfitIdentifier
                                )
                            )
                        )
                    } else {
                        Requests.runAll(
                            listOf(
                                ActionRunner(
                                    b.viewModel,
                                    item.variationIdentifier ?: "",
                                    item.outfitIdentifier,
                                    10
                                )
                            )
                        )
                        b.viewModel.tracker.sendCheckoutCartEditCommonEvent(
                            b.viewModel.selectedOrigin,
                            item.totalPrice,
                            item.discountedPrice,
                            if (item.totalPrice == item.discountedPrice) "black" else "red",
                            item.quantity,
                            item.variationIdentifier
                        )
                    }
                } else if (p0 is CartItemHolder) {
                    // The size sheet is opened from the checkout edit sheet with a state built
                    // from this cart line and the flag true.
                    val s = CartSizeBottomSheetState(p0.cartItem, true)
                    val action = ActionCheckoutCartEditToCartSizeBottomSheet(s)
                    NavHostFragment.findNavController(b)
                        .navigate(action)
                }
            }
            7 -> {
                // No event is handled for kind 7. The cast still runs, so a receiver of another
                // type throws.
                receiver as ReviewsBottomSheetFragment
            }
            8 -> {
                val s = receiver as SimilarItemsBottomSheetFragment
                if (p0 is SimilarItemSelectedEvent) {
                    // The chosen item is saved under "similar_item_selected_changed" before the
                    // pop. Whatever reads it must use the same key.
                    CartEditController.setSavedState(s, p0.selectedItem, "similar_item_selected_changed")
                    NavHostFragment.findNavController(s).popBackStack()
                }
            }
            9 -> {
                val f = receiver as ProductDetailSizeBottomSheetFragment
                if (p0 is VariationItem) {
                    val variation = p0.variation
                    // The variation object from the event is changed in place, taking the
                    // add-to-cart type from the sheet's navigation arguments.
                    variation.pdpAddToCartType = f.args.state.type
                    // The variation goes to the previous back stack entry under
                    // "product_detail_size". When there is no previous entry, the safe calls skip
                    // the write, yet the sheet is still dismissed.
                    NavHostFragment.findNavController(f).previousBackStackEntry?.savedStateHandle?.set("product_detail_size", variation)
                    f.dismiss()
                }
            }
            10, 11 -> {
                // Kinds 10 and 11 share the country picker's handler.
                CountryPickerFragment.handleEvent(receiver as CountryPickerFragment, p0)
            }
            12 -> {
                val f = receiver as FavoritesFragment
                if (p0 is ProductItem) {
                    val product = p0.product

                    // With a null binding the selected product is not recorded, but the favorite
                    // event below is still sent.
                    f.binding?.viewModel?.selectedProduct = product

                    f.runSafely { f.sendProductFavoriteEvent(product) }

                } else if (p0 is FavoriteLikeEvent) {
                    // The empty title is made visible before the like is toggled. The toggle runs
                    // only when the event has a product and createLikeModel returns a model, and
                    // it reports back through FavoritesResultHandler bound to this fragment.
                    f.binding?.emptyTitle?.visibility = View.VISIBLE
                    val product = p0.product
                    if (product != null) {
                        val model = createLikeModel(product)
                        if (model != null) {
                            f.likeViewModel.toggleLike(model, onComplete = FavoritesResultHandler(f, 0))
                        }
                    }
                } else if (p0 is ProductTypeItem) {
                    f.runSafely { f.sendProductTypeEvent(p0) }
                }
            }
            13, 14 -> {
                // Kinds 13 and 14 share FilterFragment's handler, and 15 and 16 share the
                // categories sheet's handler below.
                FilterFragment.handleEvent(receiver as FilterFragment, p0)
            }
            15, 16 -> {
                FilterCategoriesBottomSheet.handleEvent(receiver as FilterCategoriesBottomSheet, p0)
            }
            17 -> {
                val s = receiver as SizeListBottomSheetFragment
                try {
                    if (p0 is SizeListItem) {
                        // The selection runs in the view model's scope, so it is cancelled when
                        // that view model is cleared. The surrounding catch covers only starting
                        // the coroutine, not failures thrown later inside it.
                        s.viewModel.viewModelScope.launch {
                            s.sendSizeSelection(p0)
                        }
                    }
                } catch (e: Exception) {
                    // failures while starting the size selection are ignored
                }
            }
            18 -> {
                val f = receiver as FilterBrandBottomSheet
                if (p0 is FacetItemEvent) {
                    f.binding?.viewModel?.let { vm ->
                        val item = p0.item
                        // The item's current flag decides the toggle. A selected item has the
                        // first selected entry with the same name removed. An unselected item is
                        // appended with no duplicate check. If the selected LiveData holds null,
                        // it is set to null again.
                        if (item.isSelected) {
                            val selectedList = vm.selectedLiveData.value?.toMutableList()
                            if (selectedList != null) {
                                selectedList.find { it.name == item.name }?.let { selectedList.remove(it) }
                            }
                            vm.selectedLiveData.value = selectedList
                        } else {
                            val selectedList = vm.selectedLiveData.value?.toMutableList()
                            selectedList?.add(item)
                            vm.selectedLiveData.value = selectedList
                        }
                        // The list is copied so the facet field gets a new list instance. The
                        // entry with the matching name is replaced by a copy with the flag
                        // flipped; for example, "A" with isSelected false becomes a copy with
                        // isSelected true.
                        val itemsList = ArrayList(vm.facetsLiveData)
                        val itemInList = itemsList.find { it.name == item.name }
                        val copyItem = itemInList?.copy(isSelected = !item.isSelected)
                        if (itemInList != null && copyItem != null) {
                            itemsList.replaceItem(itemInList, copyItem)
                        }
                        // The secondary facets get the same flip by name, and the result is handed
                        // back through setFacets as a read-only list.
                        val secondaryList = ArrayList<FacetItem>(vm.secondaryFacets)
                        val oldItem = secondaryList.find { it.name == item.name }
                        val newItem = oldItem?.copy(isSelected = !item.isSelected)
                        if (oldItem != null && newItem != null) {
                            secondaryList.replaceItem(oldItem, newItem)
                        }
                        vm.facetsLiveData = itemsList
                        vm.setFacets(secondaryList.toList())
                    }
                    // The keyboard is hidden after each brand facet event, even when the view
                    // model was null; a null binding skips this too.
                    f.binding?.searchView?.hideKeyboard()
                }
            }
            19 -> {
                val f = receiver as FilterColorBottomSheet
                // With no binding or view model, the event is dropped before its type is checked.
                f.binding?.viewModel?.let { vm ->
                    if (p0 is FacetItemSelectEvent) {
                        val item = p0.item
                        if (item.isSelected) {
                            val selectedList = vm.selectedLiveData.value?.toMutableList()
                            if (selectedList != null) {
                                selectedList.find { it.name == item.name }?.let { selectedList.remove(it) }
                            }
                            vm.selectedLiveData.value = selectedList
                        } else {
                            val selectedList = vm.selectedLiveData.value?.toMutableList()
                            // Unlike the brand sheet, an item already in the selection (by equals)
                            // is not added a second time.
                            if (selectedList != null && !selectedList.contains(item))
                                selectedList.add(item)
                            vm.selectedLiveData.value = selectedList
                        }
                        // The count list is flipped by name in the same way. When its LiveData
                        // holds null, null is written back.
                        val secondaryList = vm.countLiveData.value?.toMutableList()
                        val oldItem = secondaryList?.find { it.name == item.name }
                        val newItem = oldItem?.copy(isSelected = !item.isSelected)
                        if (secondaryList != null && oldItem != null && newItem != null) {
                            secondaryList.replaceItem(oldItem, newItem)
                        }
                        vm.countLiveData.value = secondaryList?.toList()
                    }
                }
            }
            20 -> {
                val s = receiver as ProductGroupBottomSheet
                if (p0 is CategoryTreeItemEvent) {
                    val vm = s.viewModel
                    val a1 = p0.item
                    // Groups are matched by identifier, not by name. A selected group is removed
                    // from a copy of the selection, and an unselected one is appended; a null
                    // value counts as an empty list.
                    if (a1.isSelected) {
                        val selectedList = ArrayList(vm.selectedGroups.value ?: listOf())
                        selectedList.find { it.identifier == a1.identifier }?.let { selectedList.remove(it) }
                        vm.selectedGroups.value = selectedList
                    } else {
                        val selectedList = ArrayList(vm.selectedGroups.value ?: listOf())
                        selectedList.add(a1)
                        vm.selectedGroups.value = selectedList.toList()
                    }
                    val productList = ArrayList(vm.productGroups.value ?: listOf())
                    productList.forEach { group ->
                        val subList = group.subCategories
                        // Only subcategories are searched. Each match flips its own current flag
                        // in place, so the group objects shared with the previous LiveData value
                        // change as well. Only the outer list is copied.
                        subList?.find { it.identifier == a1.identifier }?.let { it.isSelected = !it.isSelected }
                    }
                    vm.productGroups.value = productList.toList()
                }
            }
            else -> {
                // Every kind not matched above, including 21 and up and negative values, goes to
                // the size filter sheet's handler.
                FilterSizeBottomSheet.handleEvent(receiver as FilterSizeBottomSheet, p0)
            }
        }
    }

}
