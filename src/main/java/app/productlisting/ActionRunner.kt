/*
 * Bundles a deferred UI or view-model action into one function object. The owner, first and second
 * slots hold the arguments, and kind picks which branch of invoke reads them and which concrete
 * types it casts them to. Most branches start a coroutine in a view model, store or fragment
 * scope, so invoke returns Unit before the work finishes. The rest call an adapter handler,
 * navigate, or update a cart row directly. The secondary constructors only reorder their arguments
 * into the slots their branches expect.
 */
package app.productlisting

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseViewModel
import app.checkout2.CheckoutViewModel
import app.checkout2.loadCheckout as loadCheckoutSuspend
import app.alsavia.SignUpViewModel
import app.alsavia.subscribeMail
import app.databinding.AbstractSearchBinding
import app.databinding.CartItemBinding3
import app.favorites.WishlistStore
import app.favorites.removeFromWishlist
import app.filter.callbacks.ActionToFilterBottomSheet
import app.helpers.ColorResolver
import dates.DateParser
import app.productlisting.FilterType as FilterType2
import app.productlisting.SearchSource
import timber.log.Timber
import app.pdp.actions.ProductDetailViewModel
import app.pdp.actions.addSizeNotification
import app.pdp.actions.cartUpdateCollector
import app.ui.adapters.FilterAdapter
import app.ui.adapters.FilterViewHolder
import app.sizeguide.measurements.sizeListLauncher
import app.support2.PaymentViewUtils
import app.ui.notification.NotificationViewModel
import app.ui.notification.loadContentCoroutine
import androidx.core.os.bundleOf
import cart.callbacks.CartItemAdapter
import cart.callbacks.CartItemToggleEvent
import cart.callbacks.CartViewModel
import cart.callbacks.CartItemRemoveCoroutine
import cart.callbacks.CartUpdateCoroutine
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.FilterAdapterItem
import com.lanvifen.androidapp.data.model.LikeModel
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import com.lanvifen.androidapp.ui.filter.FilterFragment
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.conversionchart.ConversionChartBottomSheetState
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.sizeguide.fragments.measurements.MeasurementsBottomSheetState
import com.lanvifen.androidapp.ui.product.ProductListingState
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import java.text.SimpleDateFormat
import java.util.ArrayList
import kotlinx.coroutines.launch
import kotlin.Pair
import sizeguide.conversionchart.sizeListLaunchCoroutine

// Runs one of several deferred actions; kind selects which one.
class ActionRunner(
    private val owner: Any?,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : () -> Any {

    /**
     * Fixes kind 3 and places source as owner, query as first and fragment as second, which are
     * the slots branch 3 casts.
     */
    constructor(query: String, source: SearchSource, fragment: SearchTextFragment) : this(source, query, fragment, 3)

    /**
     * Swaps the order so query lands in first and state in second, the layout branch 0 reads; kind
     * is passed through unchanged.
     */
    constructor(viewModel: BaseViewModel, state: Parcelable, query: String, kind: Int) : this(viewModel, query, state, kind)

    /**
     * Every branch returns Unit. If a slot holds the wrong type for the chosen kind, the branch
     * throws ClassCastException at that cast.
     */
    override fun invoke(): Any {
        val owner = this.owner
        val first = this.first
        val second = this.second
        // Kinds 0 to 14 each have their own branch. Any other value, negative ones included, runs
        // the measurements branch at the end.
        when (this.kind) {
            0 -> {
                val viewModel = owner as ProductListingViewModel
                val state = second as ProductListingState
                val query = first as String
                // viewModelScope ties the load to the view model's lifetime, so clearing the view
                // model cancels it.
                viewModel.viewModelScope.launch { viewModel.productListingLoadCoroutine(query, state) }
                return Unit
            }
            1 -> {
                val viewModel = owner as ProductListingViewModel
                val query = first as String
                val suggestion = second as String
                // The search receives both the typed query and the chosen suggestion.
                viewModel.viewModelScope.launch { SuggestionSearch(viewModel, query, suggestion).search() }
                return Unit
            }
            2 -> {
                val adapter = owner as FilterAdapter
                val handler = adapter.onFilterRemoved
                // The position is read from the view holder when the action runs, not when the
                // action was built.
                val position = (second as FilterViewHolder).itemPosition()
                handler.invoke(first as FilterAdapterItem, position)
                return Unit
            }
            3 -> {
                val source = owner as SearchSource
                val searchType = source.query
                val queryValue = first as String
                // The one query string fills listId, title and query, and the search type comes
                // from the source. For example, a query of shoes yields a state titled shoes with
                // search-event sending switched on.
                val state = ProductListingState(
                    listId = queryValue,
                    title = queryValue,
                    query = queryValue,
                    pageType = FilterType2.SEARCH,
                    searchType = searchType,
                    isSendSearchEvent = true
                )
                // The key state is the key ProductListingFragmentArgs.fromBundle requires; without
                // it, fromBundle throws.
                val bundle = bundleOf(Pair("state", state))
                val fragment = second as SearchTextFragment
                val controller = NavHostFragment.findNavController(fragment)
                val currentId = controller.graph.id
                // This checks the graph id, not the current destination. Only the home graph and
                // the shop-search graph have a route here. Any other graph ends the call with no
                // navigation and the keyboard still shown.
                if (currentId == R.id.nav_home) {
                    (fragment.binding as AbstractSearchBinding?)?.searchView?.let(PaymentViewUtils::hideKeyboard)
                    controller.navigate(R.id.action_dashboard_to_instantSearch, bundle, null, null)
                } else if (currentId == R.id.searchShopDetail) {
                    (fragment.binding as AbstractSearchBinding?)?.searchView?.let(PaymentViewUtils::hideKeyboard)
                    controller.navigate(R.id.action_dashboard_to_instantSearchForShop, bundle, null, null)
                }
                return Unit
            }
            4 -> {
                val viewModel = owner as ProductDetailViewModel
                val liveData = viewModel.selectedIdentifierLiveData
                val cart = second as Cart
                // A selected identifier in the live data takes precedence; the identifier stored
                // in first is used only while nothing is selected.
                if (liveData.value != null) {
                    val identifier = liveData.value as String? ?: ""
                    viewModel.launch { cartUpdateCollector(viewModel, identifier, cart) }
                } else {
                    val identifier = first as String
                    viewModel.launch { cartUpdateCollector(viewModel, identifier, cart) }
                }
                return Unit
            }
            5 -> {
                val viewModel = owner as ProductDetailViewModel
                val identifier = first as String
                val size = second as String
                // invoke returns as soon as the notification coroutine is launched, before the
                // size notification is added.
                viewModel.launch { addSizeNotification(viewModel, identifier, size) }
                return Unit
            }
            6 -> {
                val viewModel = owner as NotificationViewModel
                val url = first as String
                val action = second as String
                viewModel.launch { loadContentCoroutine(viewModel, url, action) }
                return Unit
            }
            7 -> {
                val adapter = owner as CartItemAdapter
                val listener = adapter.eventListener as (CartItemToggleEvent) -> Unit
                val item = first as CartItem
                // The listener receives the liked state from before the toggle. For example, an
                // item that was liked sends true and ends up unliked.
                val wasLiked = adapter.isLikedProduct(item.productIdentifier)
                listener.invoke(CartItemToggleEvent(item, wasLiked))
                adapter.toggleLikedProduct(item.productIdentifier)
                val identifier = item.productIdentifier
                // A null product identifier is looked up as an empty string when reading the new
                // state.
                val checkKey = identifier ?: ""
                val liked = adapter.isLikedProduct(checkKey)
                val binding = second as CartItemBinding3
                val cartView = binding.cartItemView
                val wishlistButton = binding.rightImage
                // The icon and the cart view's like flag both follow the state after the toggle:
                // liked shows R.drawable.liked, otherwise R.drawable.like.
                if (liked) {
                    wishlistButton.setImageDrawable(ColorResolver.getDrawable(wishlistButton.context, R.drawable.liked))
                    cartView.setLike(true)
                } else {
                    wishlistButton.setImageDrawable(ColorResolver.getDrawable(wishlistButton.context, R.drawable.like))
                    cartView.setLike(false)
                }
                // The swipe layout is closed only after the icon and like flag have been updated.
                binding.swipeLayout.close(true)
                return Unit
            }
            8 -> {
                val viewModel = owner as CartViewModel
                val lineId = first as String
                val request = second as UpdateCartRequest
                viewModel.launch { CartUpdateCoroutine(viewModel, lineId, request).run() }
                return Unit
            }
            9 -> {
                val viewModel = owner as CartViewModel
                val item = second as CartItem
                val lineId = first as String
                viewModel.launch { CartItemRemoveCoroutine(viewModel, item, lineId).run() }
                return Unit
            }
            10 -> {
                val viewModel = owner as CheckoutViewModel
                val orderNumber = first as String
                // The payment vendor may be null, but the order number may not.
                val paymentVendor = second as String?
                viewModel.launch { loadCheckoutSuspend(viewModel, orderNumber, paymentVendor) }
                return Unit
            }
            11 -> {
                val viewModel = owner as SignUpViewModel
                val tracker = viewModel.analyticsHelper
                val title = viewModel.titleText.get() as String?
                val collabId = viewModel.pendingCount
                val hashedId = viewModel.sharedHelper.getHashedId()
                // A null or blank launch date, or one DateParser cannot parse, leaves
                // formattedDate empty. A parse failure is only logged.
                val launchDate = first as String?
                var formattedDate = ""
                if (launchDate != null) {
                    try {
                        if (!launchDate.isBlank()) {
                            // The output is an eight-digit year, month and day string with no
                            // separators.
                            formattedDate = SimpleDateFormat("yyyyMMdd").format(DateParser.parse(launchDate))
                        }
                    } catch (exception: Exception) {
                        Timber.e(exception)
                    }
                }
                val params = Bundle()
                // Base parameters go in first, so the collab keys added after them replace any
                // base entry with the same name.
                params.putAll(tracker.createBaseBundle())
                params.putString("collab_name", title)
                params.putString("collab_launch_date", formattedDate)
                params.putInt("collab_position", collabId)
                params.putString("hashed_id", hashedId)
                // The event is logged before the subscription coroutine starts, so it is sent
                // whatever the subscription's outcome.
                tracker.firebaseAnalytics.logEvent("future_collabs_signup", params)
                val email = second as String
                viewModel.launch { subscribeMail(viewModel, email) }
                return Unit
            }
            12 -> {
                val fragment = owner as ConversionChartBottomSheetFragment
                val chartId = first as String
                val state = second as ConversionChartBottomSheetState
                // The size list runs in the fragment's view model scope, with the fragment passed
                // in alongside the chart id and state.
                val launcher = fragment.getViewModel().viewModelScope
                launcher.launch { sizeListLaunchCoroutine(chartId, state, fragment) }
                return Unit
            }
            13 -> {
                val model = first as LikeModel
                val store = owner as WishlistStore
                val callback = second as (Any?) -> Unit
                // The store launches the removal itself, and callback is handed on to
                // removeFromWishlist unchanged.
                store.launch { removeFromWishlist(model, store, callback) }
                return Unit
            }
            14 -> {
                val fragment = owner as FilterFragment
                val controller = NavHostFragment.findNavController(fragment)
                val currentDestination = controller.currentDestination
                // Navigation happens only while filterFragment is the current destination, so a
                // run after the bottom sheet has opened does nothing.
                if (currentDestination != null && currentDestination.id == R.id.filterFragment) {
                    val selectedCategory = first as CategoryTreeItem
                    @Suppress("UNCHECKED_CAST")
                    val parentKey = second as ArrayList<CategoryTreeItem>
                    // The path holds one entry: the selected category, with its subcategories
                    // replaced by the list in second.
                    val pathList = listOf(selectedCategory.copy(subCategories = parentKey))
                    val filterGroupType = fragment.navArgs.state.productPageType
                    val args = FilterCategoriesBottomSheetState(pathList, filterGroupType)
                    // Saved filter state is reset before navigating to the category sheet.
                    fragment.resetSavedFilterState()
                    controller.navigate(ActionToFilterBottomSheet(args))
                }
                return Unit
            }
            else -> {
                // Every kind without its own branch lands here, so an unexpected kind fails at
                // this cast unless owner is a MeasurementsBottomSheetFragment.
                val fragment = owner as MeasurementsBottomSheetFragment
                val tabName = first as String
                val sizeData = second as MeasurementsBottomSheetState
                val launcher = fragment.getViewModel().viewModelScope
                launcher.launch { sizeListLauncher(tabName, sizeData, fragment) }
                return Unit
            }
        }
    }

}
