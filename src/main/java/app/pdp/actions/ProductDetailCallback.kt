/*
 * Runs one of several product detail page actions chosen by the integer index given to its
 * constructor, so that a single Function0 type can serve as click, delayed and lifecycle callback
 * for the product detail fragment. Branch 7 is the main setup run: it wires the recycler adapters,
 * starts the flow collectors and LiveData observers, attaches click handlers and a scroll
 * listener, and then loads or refreshes the product. The click handlers and observers it attaches
 * create new instances of this class with other indices, which navigate to listings or bottom
 * sheets or toggle button states. All state lives on the fragment and its view models; this class
 * keeps only the fragment reference and the index.
 */
package app.pdp.actions

import android.view.View
import android.view.ViewTreeObserver
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import app.feed.FeedSource as RecommendationType
import app.databinding.MainNavigationBinding
import app.bridge.EventDispatchAdapter
import app.product.action.ProductAdapter
import app.support2.PaymentViewUtils
import app.view.setOnDelayedClickListener
import app.ui.adapters.MultiTypeAdapter
import app.ui.adapters.SelectableItemAdapter
import app.ui.adapters2.StringAdapter
import app.ui.base.BaseFragment2 as FragmentUtils
import recycler.RecyclerViewHelper
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.diff.BadgeDiffCallback
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetState
import com.lanvifen.androidapp.ui.pdp.description.ProductDetailDescriptionBottomSheetState
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetState
import reviews.ReviewsBottomSheetFragment as ReviewsBottomSheet
import com.lanvifen.androidapp.ui.pdp.reviews.ReviewsBottomSheetState
import com.lanvifen.androidapp.ui.product.ProductListingState
import kotlinx.coroutines.launch
import androidx.lifecycle.asFlow
import com.lanvifen.androidapp.data.model.User
import kotlinx.coroutines.flow.collectLatest
import com.optimizely.ab.optimizelydecision.OptimizelyDecision
import kotlin.jvm.internal.Ref

/**
 * Holds no state of its own beyond the target fragment and the branch index, so each registration
 * site builds a fresh instance with the index it needs.
 */
class ProductDetailCallback(
    private val fragment: ProductDetailFragment,
    private val index: Int
) : Function0<Unit> {

    /**
     * Every call reads the fragment's current binding, and most view access goes through safe
     * calls, so a branch run after the view is gone mostly does nothing instead of throwing.
     */
    override fun invoke() {
        // Indices 0 to 14 have their own branches; any other value, such as the 15 used by the
        // size notification observer, falls through to the notify-me completion branch at the end.
        when (index) {
            0 -> {
                // The keyboard is hidden via the scroll container, so it closes even when focus
                // sits in a field inside it.
                fragment.binding?.contentScroll?.let {
                    PaymentViewUtils.hideKeyboard(it)
                }
                // Launched in viewModelScope, so the stock text update is tied to the view model
                // rather than to the view's lifecycle.
                fragment.viewModel.viewModelScope.launch {
                    fragment.updateStockText()
                }
            }

            // Pops this screen off the navigation back stack.
            1 -> fragment.findNavController().navigateUp()
            2 -> {
                // Opens the product listing filtered on latest arrivals and sorted by date, titled
                // with the view model's title, or an empty string when the binding or its view
                // model is null.
                val state = ProductListingState(
                    title = fragment.binding?.viewModel?.title ?: "",
                    link = "nakd://productlist?filters=[{\"Value\":true,\"FilterValueType\":\"BooleanFilterValue\",\"Id\":\"latest-arrivals\"}]&sortOption=date"
                )

                // The listing fragment reads its ProductListingState from the "state" key of the
                // argument bundle; branches 3 to 5 use the same key.
                fragment.findNavController().navigate(
                    R.id.productListingFragment,
                    bundleOf("state" to state)
                )
            }

            3 -> {
                // Same listing route, filtered on most-wanted and sorted by popularity, titled
                // with the brand.
                val state = ProductListingState(
                    title = fragment.binding?.viewModel?.brand ?: "",
                    link = "nakd://productlist?filters=[{\"Value\":true,\"FilterValueType\":\"BooleanFilterValue\",\"Id\":\"most-wanted\"}]&sortOption=popularity"
                )

                fragment.findNavController().navigate(
                    R.id.productListingFragment,
                    bundleOf("state" to state)
                )
            }

            4 -> {
                // Empty filter list sorted by popularity, titled with the description field.
                val state = ProductListingState(
                    title = fragment.binding?.viewModel?.description ?: "",
                    link = "nakd://productlist?filters=[]&sortOption=popularity"
                )

                fragment.findNavController().navigate(
                    R.id.productListingFragment,
                    bundleOf("state" to state)
                )
            }

            5 -> {
                // Filtered on the sale flag and sorted by popularity, titled with the currency
                // field.
                val state = ProductListingState(
                    title = fragment.binding?.viewModel?.currency ?: "",
                    link = "nakd://productlist?filters=[{\"Value\":true,\"FilterValueType\":\"BooleanFilterValue\",\"Id\":\"sale\"}]&sortOption=popularity"
                )

                fragment.findNavController().navigate(
                    R.id.productListingFragment,
                    bundleOf("state" to state)
                )
            }

            6 -> {
                // Any of the three values can be null: the product identifier when no product is
                // set in the state, and the other two when the binding or its view model is
                // missing.
                val state = ReviewsBottomSheetState(
                    fragment.productDetailViewModel.state.product?.identifier,
                    fragment.binding?.viewModel?.errorLiveData?.value,
                    fragment.binding?.viewModel?.pendingSizeCode
                )

                // The sheet is shown on the activity's fragment manager rather than the fragment's
                // own child manager.
                val fragmentManager = fragment.requireActivity().supportFragmentManager

                val bottomSheetFragment = ReviewsBottomSheet().apply {
                    arguments = bundleOf("state" to state)
                }
                // The "ReviewsBottomSheet" tag lets the fragment manager find the sheet by name
                // afterwards.
                bottomSheetFragment.show(fragmentManager, "ReviewsBottomSheet")
            }

            7 -> {
                // The bottom navigation is hidden only while the state is active; nothing in this
                // class shows it again.
                if (fragment.productDetailViewModel.state.isActive) {
                    val activity = fragment.requireActivity() as MainActivity
                    val bottomNavigation =
                        (activity.binding as MainNavigationBinding).bottomNavigation
                    bottomNavigation.visibility = View.GONE
                }

                fragment.binding?.viewModel?.analyticsHelper?.trackScreenView(
                    "ProductDetail_Page", "ProductDetail_Page"
                )

                // The page view event goes through withOptimizelyClient, which passes it the block
                // to run.
                fragment.withOptimizelyClient {
                    fragment.trackPageViewEvent()
                }

                fragment.viewModel.viewModelScope.launch {
                    fragment.updateLabels()
                }

                // The size adapter is created only once per fragment and reused on later setup
                // runs.
                if (!fragment.isSizeAdapterInitialized) {
                    fragment.sizeAdapter = SelectableItemAdapter(EventDispatchAdapter(fragment, EventDispatchAdapter.PDP), 'v')
                }

                fragment.binding?.recommendList?.let { recycler ->
                    recycler.adapter = fragment.sizeAdapter
                    recycler.isNestedScrollingEnabled = false

                    if (!fragment.viewModel.isFirstLoad) {
                        RecyclerViewHelper.addSpacing(
                            recycler, R.dimen.dimen_14dp
                        )
                    }
                }

                val alsoBoughtAdapter = ProductAdapter(RecommendationType.PDP_BOUGHT) { product ->
                    fragment.onBoughtProductClick(product)
                }
                // With PREVENT_WHEN_EMPTY, RecyclerView holds back a saved scroll position until
                // the adapter has items, so a restored position is not lost while recommendations
                // are still loading.
                alsoBoughtAdapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                fragment.alsoBoughtAdapter = alsoBoughtAdapter

                fragment.binding?.alsoBoughtRV?.let { recycler ->
                    recycler.adapter = alsoBoughtAdapter
                    if (!fragment.viewModel.isFirstLoad) {
                        RecyclerViewHelper.addSpacing(
                            recycler, R.dimen.dimen_14dp
                        )
                    }
                    recycler.isNestedScrollingEnabled = false

                    fragment.viewModel.viewModelScope.launch {
                        fragment.updateAlsoBoughtStock()
                    }
                }

                val alsoViewedAdapter = ProductAdapter(RecommendationType.PDP_VIEWED) { product ->
                    fragment.onViewedProductClick(product)
                }
                alsoViewedAdapter.stateRestorationPolicy =
                    RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY
                fragment.alsoViewedAdapter = alsoViewedAdapter

                fragment.binding?.alsoViewedRV?.let { recycler ->
                    recycler.adapter = alsoViewedAdapter
                    if (!fragment.viewModel.isFirstLoad) {
                        RecyclerViewHelper.addSpacing(
                            recycler, R.dimen.dimen_14dp
                        )
                    }
                    recycler.isNestedScrollingEnabled = false

                    fragment.viewModel.viewModelScope.launch {
                        fragment.updateAlsoViewedStock()
                    }
                }

                // The variant adapter is replaced with a new instance on every setup run, unlike
                // the size adapter.
                fragment.variantAdapter = StringAdapter(diffCallback = BadgeDiffCallback())
                fragment.binding?.variantList?.let { recycler ->
                    recycler.adapter = fragment.variantAdapter
                    if (!fragment.viewModel.isFirstLoad) {
                        RecyclerViewHelper.addSpacing(recycler, R.dimen.dimen_14dp)
                    }
                    recycler.isNestedScrollingEnabled = false
                }

                fragment.giftCardAdapter = MultiTypeAdapter(EventDispatchAdapter(fragment, EventDispatchAdapter.PDP), 0)
                fragment.binding?.relatedList?.let { recycler ->
                    recycler.adapter = fragment.giftCardAdapter
                    if (!fragment.viewModel.isFirstLoad) {
                        RecyclerViewHelper.addSpacing(recycler, R.dimen.dimen_14dp)
                    }
                    recycler.isNestedScrollingEnabled = false
                }
                // Set after all four lists have been checked, so each of them sees the same value
                // during this run.
                fragment.viewModel.isFirstLoad = true

                // The tag list gets no spacing check, so its setup does not depend on isFirstLoad.
                fragment.colorAdapter = MultiTypeAdapter(EventDispatchAdapter(fragment, EventDispatchAdapter.PDP), 0.toShort())
                fragment.binding?.tagList?.adapter =
                    fragment.colorAdapter

                // Collectors started in the view's lifecycleScope are cancelled when the fragment's
                // view is destroyed.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // Each collector gets its own coroutine because collect suspends until its
                    // flow completes, so collectors placed one after another in a single coroutine
                    // would leave every later one waiting.
                    fragment.viewModel.productDetailState.collect { state ->
                        fragment.handleState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.effect.collect { effect ->
                        fragment.handleRadioSelectionEffect(effect)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.addedToCardState.collect { state ->
                        fragment.handleAddedToCardState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.viewModel.uspsstate.collect { state ->
                        fragment.handleUspsState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.alsoBoughtViewModel.effect.collect { state ->
                        fragment.handleAlsoBoughtState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.alsoBoughtViewModel.relatedState.collect { state ->
                        fragment.handleRelatedProductsState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.alsoBoughtViewModel.productDetailState.collect { state ->
                        fragment.handleProductDetailState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.alsoBoughtViewModel.promotionEffect.collect { state ->
                        fragment.handlePromotionState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.alsoBoughtViewModel.badgeEffect.collect { state ->
                        fragment.handleBadgeState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.alsoBoughtViewModel.sizeEffect.collect { state ->
                        fragment.handleSizeState(state)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.giftCardViewModel.effect.collect { newEffect ->
                        fragment.handleGiftCardState(newEffect)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.topSellerViewModel.effect.collect { newEffect ->
                        fragment.handleTopSellerState(newEffect)
                    }
                }

                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    fragment.topSellerViewModel.miniCartEffect.collect { newEffect ->
                        fragment.handleMiniCartEffect(newEffect)
                    }
                }

                // The signed-in customer's e-mail goes into the notify-me input.
                fragment.viewLifecycleOwner.lifecycleScope.launch {
                    // collectLatest cancels a still-running email update when a new user value
                    // arrives, so only the newest user fills the input.
                    @Suppress("UNCHECKED_CAST")
                    fragment.viewModel.userLiveData.asFlow().collectLatest(UserEmailUpdater(fragment, null) as suspend (User?) -> Unit)
                }

                // The four containers open the listing branches 2 to 5 in order, each passing 500L
                // to setOnDelayedClickListener.
                fragment.binding?.reviewsContainer?.let { view ->
                    setOnDelayedClickListener(view, 500L, ProductDetailCallback(fragment, 2))
                }

                fragment.binding?.ratingContainer?.let { view ->
                    setOnDelayedClickListener(view, 500L, ProductDetailCallback(fragment, 3))
                }

                fragment.binding?.shippingContainer?.let { view ->
                    setOnDelayedClickListener(view, 500L, ProductDetailCallback(fragment, 4))
                }

                fragment.binding?.taxContainer?.let { view ->
                    setOnDelayedClickListener(view, 500L, ProductDetailCallback(fragment, 5))
                }

                // Tapping the review widget's clickBait view scrolls the page to the reviews
                // section.
                fragment.binding?.reviewsWidget?.let { widget ->
                    val listener = { fragment.scrollToReviews() }
                    PaymentViewUtils.setOnSafeClickListener(widget.binding.clickBait) { listener() }
                }

                // Clicks on the rating widget run branch 6, which opens the reviews bottom sheet.
                fragment.binding?.ratingWidget?.let { view ->
                    PaymentViewUtils.setOnClickAction(view, ProductDetailCallback(fragment, 6))
                }

                val cartViewModel = fragment.cartViewModel
                // Observed with the view lifecycle as owner, so the handlers receive updates only
                // while the fragment's view is at least started.
                cartViewModel.cartItems.observe(fragment.viewLifecycleOwner) { items ->
                    fragment.handleCartItems(cartViewModel, items)
                }

                cartViewModel.actionState.observe(fragment.viewLifecycleOwner) { state ->
                    fragment.handleCartActionState(state)
                }

                cartViewModel.errorState.observe(fragment.viewLifecycleOwner) { error ->
                    fragment.handleCartError(error)
                }

                // The notify-me form's subscription, once answered, ends its loading (the last branch).
                fragment.viewModel.sizeNotificationEvent.observe(fragment.viewLifecycleOwner) { ProductDetailCallback(fragment, 15)() }

                // Both flags start as true and are carried across scroll events.
                val isHeaderVisible = Ref.BooleanRef().apply { element = true }
                val isFooterVisible = Ref.BooleanRef().apply { element = true }

                // The listener gets both flags and can update them between scroll events; the same
                // instance is stored on the fragment and registered on the scroll view below.
                fragment.scrollChangedListener =
                    ScrollVisibilityListener(fragment, isHeaderVisible, isFooterVisible)

                fragment.binding?.contentScroll?.viewTreeObserver?.addOnScrollChangedListener(
                    fragment.scrollChangedListener
                )

                val decisions = fragment.getDecisionsForKeys("price_regulation_enabled")
                if (decisions.isNotEmpty()) {
                    decisions.filterIsInstance<OptimizelyDecision>().forEach { decision ->
                        decision.flagKey == "price_regulation_enabled"
                    }
                }

                // Without a loaded product, the product from the navigation state is loaded.
                val loadedProduct = fragment.binding?.viewModel?.productLiveData?.value
                if (loadedProduct == null) {
                    fragment.productDetailViewModel.state.product?.let {
                        fragment.runOnActivity(ProductDetailAction(fragment, it, 0))
                    }
                } else {
                    // With a product already loaded, the cart is refreshed and sizes are rebuilt
                    // only when no size has been chosen yet.
                    fragment.cartViewModel.refreshCart()
                    if (fragment.viewModel.selectedSize == null) {
                        // If the loaded product has no variations, or the binding is gone, this
                        // return leaves invoke at once, so the two experiments below are not
                        // applied on that run.
                        val variations =
                            fragment.binding?.viewModel?.productLiveData?.value?.variations ?: return
                        fragment.updateSizes(variations)
                    }
                }

                fragment.withOptimizelyClient {
                    fragment.applyOnboardingExperiment()
                }

                fragment.withOptimizelyClient {
                    fragment.applyLayoutExperiment()
                }
            }

            8 -> {
                // The origin sheet opens only once the details LiveData holds a value; otherwise a
                // tap does nothing.
                fragment.binding?.viewModel?.detailsLiveData?.value?.let { data ->
                    val state = ProductDetailOriginBottomSheetState(
                        fragment.binding?.errorHint?.text?.toString(),
                        data
                    )
                    val action = ActionProductDetailToOriginBottomSheet(state)
                    fragment.findNavController().navigate(action)
                }
            }

            // Runs branch 11, which opens the description sheet, through runSafely instead of
            // calling it directly.
            9 -> FragmentUtils.runSafely(fragment, ProductDetailCallback(fragment, 11))

            10 -> {
                // The shop button is made unclickable first, and then branch 14 is scheduled to
                // make it clickable again, so repeated taps cannot open the color sheet twice
                // while it is being shown.
                try {
                    fragment.binding?.shopButton?.let { button ->
                        button.isClickable = false
                        button.isFocusable = false
                    }
                    // The delayed re-enable is passed 1_000L and needs a view model in the
                    // binding; with none, nothing is scheduled here to make the button clickable
                    // again.
                    fragment.binding?.viewModel?.startDelayedAction(
                        1_000L, ProductDetailCallback(fragment, 14)
                    )
                    // siblingsLiveData may not have emitted yet, in which case the sheet state
                    // receives null.
                    val state =
                        ProductDetailColorSheetState(fragment.viewModel.siblingsLiveData.value)
                    val action = ActionProductDetailToColorBottomSheet(state)
                    fragment.findNavController().navigate(action)
                } catch (e: Exception) {
                }
            }

            11 -> {
                // The subtext, name and description are each nullable, so the sheet state can be
                // built before the product has loaded.
                val state = ProductDetailDescriptionBottomSheetState(
                    fragment.binding?.actionSubtext?.text?.toString(),
                    fragment.binding?.viewModel?.productLiveData?.value?.name,
                    fragment.binding?.viewModel?.productLiveData?.value?.description
                )
                val action = ActionProductDetailToDescriptionBottomSheet(state)
                fragment.findNavController().navigate(action)
            }

            12 -> {
                // Makes the banner clickable and focusable; no branch in this class disables it.
                fragment.binding?.bannerContainer?.let { root ->
                    root.isClickable = true
                    root.isFocusable = true
                }
            }

            13 -> {
                // Branches 13 and 14 both make the shop button clickable and focusable again; 14
                // is the one scheduled by branch 10.
                fragment.binding?.shopButton?.let { button ->
                    button.isClickable = true
                    button.isFocusable = true
                }
            }

            14 -> {
                fragment.binding?.shopButton?.let { button ->
                    button.isClickable = true
                    button.isFocusable = true
                }
            }

            else -> {
                // Reached from the size notification observer with index 15; the keyboard is
                // hidden using the email input, the field the notify-me form types into.
                fragment.binding?.emailInput?.let { PaymentViewUtils.hideKeyboard(it) }
                // Sets the fragment's isBagActionRunning flag to true before the form views are
                // switched below.
                fragment.viewModel.isBagActionRunning = true

                // Loading bar, email input and checkout button are hidden and the summary row is
                // shown, replacing the form with its result row.
                fragment.binding?.loadingBar?.isVisible = false
                fragment.binding?.emailInput?.isVisible = false
                fragment.binding?.checkoutButton?.isVisible = false
                fragment.binding?.summaryRow?.isVisible = true

                // The error view handling is launched in viewModelScope, after the view flags
                // above have been set.
                fragment.viewModel.viewModelScope.launch {
                    fragment.handleErrorViewState()
                }
            }
        }
    }
}
