package app.pdp.actions

import androidx.lifecycle.asFlow
import app.cart.CartAction
import cart.callbacks.CartViewModel
import app.sync.handlers.CallbackHandler
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

// What the product page's set-up (ProductDetailCallback, index 7) collects and hands each value to:
// the view model's live data as flows, grouped under the names the set-up reads them by, and the
// screen's handlers, each handing on to the page's existing handler of that data.

/** Reloads asked for by the error snackbar (the view model's snackbar events). */
val ProductDetailViewModel.productDetailState get() = snackbarEvent.asFlow()

/** The identifier of the sibling colour the user selected. */
val ProductDetailViewModel.effect get() = selectedIdentifierLiveData.asFlow()

/** The product to show. */
val ProductDetailViewModel.addedToCardState get() = productLiveData.asFlow()

/** The USPs (delivery, returns ...) of the product. */
val ProductDetailViewModel.uspsstate get() = imagesLiveData.asFlow()

/** The recommendation and page-part data of the product detail view model. */
class AlsoBoughtFlows(private val viewModel: ProductDetailViewModel) {
    /** The "also bought" products. */
    val effect get() = viewModel.alsoBoughtLiveData.asFlow()
    /** The related products (the bundle shop). */
    val relatedState get() = viewModel.itemsLiveData.asFlow()
    /** The "also viewed" products. */
    val productDetailState get() = viewModel.colorsLiveData.asFlow()
    val promotionEffect get() = viewModel.priceLiveData.asFlow()
    val badgeEffect get() = viewModel.otherLiveData.asFlow()
    /** The sizes with their current selection. */
    val sizeEffect get() = viewModel.variationSelectionLiveData.asFlow()
}

/** The product detail view model's sibling selection (the gift card amounts and colours). */
class GiftCardFlows(private val viewModel: ProductDetailViewModel) {
    val effect get() = viewModel.siblingSelectionLiveData.asFlow()
}

/** The product detail view model's reviews and its messages for the status banner. */
class TopSellerFlows(private val viewModel: ProductDetailViewModel) {
    /** The product's reviews (the PowerReviews response). */
    val effect get() = viewModel.errorLiveData.asFlow()
    /** Messages such as the cart's, shown in the status banner. */
    val miniCartEffect get() = viewModel.messageEvent.asFlow()
}

val ProductDetailFragment.alsoBoughtViewModel get() = AlsoBoughtFlows(productDetailViewModel)
val ProductDetailFragment.giftCardViewModel get() = GiftCardFlows(productDetailViewModel)
val ProductDetailFragment.topSellerViewModel get() = TopSellerFlows(productDetailViewModel)

suspend fun ProductDetailFragment.handleState(state: Pair<String, String>) = ProductDetailLoadCoroutine(this)(state)

suspend fun ProductDetailFragment.handleRadioSelectionEffect(effect: String) = ProductDetailFlowCollectorTwoHandler(this)(effect)

suspend fun ProductDetailFragment.handleAddedToCardState(state: Product?) = ProductRenderer(this, null)(state)

suspend fun ProductDetailFragment.handleRelatedProductsState(state: List<Product>?) = RelatedProductsCollector(this).handle(state)

fun ProductDetailFragment.handleProductDetailState(state: List<Product>?) = AlsoViewedCollector(this).collect(state)

suspend fun ProductDetailFragment.handlePromotionState(state: com.lanvifen.androidapp.data.model.PromotionCode?) = collectPromotionFlow(state)

suspend fun ProductDetailFragment.handleTopSellerState(state: PowerReviewsResponse?) = ProductDetailReviewsHandler(this)(state)

suspend fun ProductDetailFragment.handleMiniCartEffect(message: String) = ProductDetailFlowCollectorOneHandler(this)(message)

/** The cart after a request of this screen: the badge count, and after an add the added-to-cart dialog. */
fun ProductDetailFragment.handleCartItems(cartViewModel: CartViewModel, items: Pair<CartAction?, Cart>) =
    CallbackHandler(4, this, cartViewModel)(items)

/** A cart request is under way: an add to the bag marks the screen as updating the cart. */
fun ProductDetailFragment.handleCartActionState(state: CartAction?) {
    if (state == CartAction.UPDATE_CART) isUpdatingCart = true
}

/** A cart request failed: the progress ends and the error shows in the status banner. */
fun ProductDetailFragment.handleCartError(error: Pair<CartAction?, String>) {
    hideLoading()
    isUpdatingCart = false
    if (error.second.isNotEmpty()) showSizeError(error.second) {}
}

/** The product page's "rating_reviews_enabled" experiment: the reviews section when it is on. */
fun ProductDetailFragment.applyOnboardingExperiment() = withOptimizelyClient { CheckoutFormTextWatcher(this, 4)(it) }

/** The product page's "bundle_shop_enabled" experiment: the bundle shop when it is on. */
fun ProductDetailFragment.applyLayoutExperiment() = withOptimizelyClient { CheckoutFormTextWatcher(this, 8)(it) }

/** After a back-in-stock subscription: the page's labels, the "you will be notified" title among them. */
suspend fun ProductDetailFragment.handleErrorViewState() = coroutineScope {
    @Suppress("UNCHECKED_CAST")
    (ProductDetailLabelsUpdater(this@handleErrorViewState, null) as suspend CoroutineScope.() -> Unit)(this)
}
