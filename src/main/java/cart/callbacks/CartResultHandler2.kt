/*
 * Renders a cart result on the cart screen and sends analytics for it. A CartResultHandler2 is
 * used as a one-argument callback. The constructor that was chosen sets the branch: the
 * constructor that also takes an observer casts each result to a pair of action and Cart and
 * redraws the screen from it; the single-argument constructor casts each result to an action. For
 * GET_CART or UPDATE_CART that action resets the screen to an empty cart. Drawing the cart also
 * starts three coroutines on the fragment's lifecycle scope: stock texts, the delayed stock layout
 * and the top-seller binding.
 */
package cart.callbacks

import androidx.navigation.fragment.NavHostFragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import app.ui.base.BaseViewModel
import app.cart.CartAction as CartActionKind
import com.lanvifen.androidapp.ui.cart.CartFragment
import cart.callbacks.DelayedViewReveal as CartViewTask
import cart.callbacks.StockMessageUpdater as CartLoadTask
import com.lanvifen.androidapp.ui.cart.setCartCount
import com.lanvifen.androidapp.ui.cart.setEmptyState
import com.lanvifen.androidapp.ui.cart.setShowDivider
import com.lanvifen.androidapp.ui.cart.topSellersLayout
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import kotlinx.coroutines.launch

/**
 * The branch is fixed at construction: 0 means the result is a pair of action and Cart, and any
 * other value means the result is a bare action.
 */
class CartResultHandler2 private constructor(
    private val branch: Int,
    private val fragment: CartFragment
) : (Any) -> Unit {

    constructor(fragment: CartFragment) : this(1, fragment)

    /**
     * This constructor selects the cart-rendering branch; the observer argument is not stored.
     */
    constructor(fragment: CartFragment, observer: CartObserver?) : this(0, fragment)

    @Suppress("UNCHECKED_CAST")
    override fun invoke(result: Any) {
        when (branch) {
            // The casts are unchecked, so a result of a different shape fails here with a
            // ClassCastException at runtime.
            0 -> handleCart(result as Pair<CartActionKind, Cart>)
            else -> handleAction(result as CartActionKind)
        }
    }

    private fun handleCart(result: Pair<CartActionKind, Cart>) {
        val f = fragment
        // This coroutine loads the localized sold-out texts into the top-sellers adapter. It is
        // tied to the fragment's lifecycle.
        f.lifecycleScope.launch(block = CartLoadTask(f))
        // A null currency code is stored as an empty string, not as null.
        f.viewModel.currencyCode = result.second.currencyCode ?: ""
        f.binding?.refreshLayout?.isRefreshing = false

        val cart = result.second
        f.setEmptyState(cart.items.isNullOrEmpty())
        f.setCartCount(cart.totalProductCount)
        f.binding?.cartCheckoutView?.setCart(cart)
        // The items are copied into a new list before they are changed and submitted. When the
        // view model is enabled, each item's divider is turned off, so with three items all three
        // get setShowDivider(false).
        val newItems = arrayListOf<CartItem>()
        newItems.addAll(cart.items ?: emptyList())
        for (item in newItems) {
            if (f.binding?.viewModel?.isEnabled == true) {
                item.setShowDivider(false)
            }
        }
        f.cartAdapter.submit(
            newItems,
            BaseViewModel.productIds,
            cart.currencyCode ?: "",
            f.viewModel.isVisible,
            f.viewModel.isChecked
        )

        val viewModel = f.binding?.viewModel
        val handler = viewModel?.analytics
        // When the binding's view model has an analytics handler, one Klaviyo event is created per
        // cart item. A missing price or discounted price is sent as 0.0 and a missing quantity as
        // 1, while category and taxonomy are always sent empty.
        if (handler != null) {
            for (k in cart.items ?: emptyList()) {
                val event = Event(EventMetric.CUSTOM("nakd_cart_page_view"))
                event.setProperty(EventKey.CUSTOM("ProductID"), k.articleNumber)
                event.setProperty(EventKey.CUSTOM("ProductName"), k.name)
                event.setProperty(EventKey.CUSTOM("language"), handler.sharedHelper.language())
                event.setProperty(EventKey.CUSTOM("category"), "")
                event.setProperty(EventKey.CUSTOM("taxonomy"), "")
                event.setProperty(EventKey.CUSTOM("currency"), cart.currencyCode)
                event.setProperty(EventKey.CUSTOM("Price"), k.totalPrice ?: 0.0)
                event.setProperty(EventKey.CUSTOM("unit_sale_price"), k.discountedPrice ?: 0.0)
                event.setProperty(EventKey.CUSTOM("ImageURL"), k.imageUrl)
                event.setProperty(EventKey.CUSTOM("quantity"), k.quantity ?: 1)
                Klaviyo.createEvent(event)
            }
        }

        // Only GET_CART logs the Firebase view_cart event, so other actions that return a cart
        // send none. A null grand total is reported as 0.0.
        if (result.first == CartActionKind.GET_CART) {
            val a = f.viewModel.analytics
            val bundle = Bundle()
            bundle.putString("currency", cart.currencyCode)
            bundle.putDouble("value", cart.grandTotal ?: 0.0)
            // Item positions are reported starting at 1
            val itemBundles = cart.items?.mapIndexed { index, item ->
                item.getFirebaseEventItem().apply { putLong("index", (index + 1).toLong()) }
            }?.toTypedArray()
            // When the cart has no item list, the items array put here is null.
            bundle.putParcelableArray("items", itemBundles)
            bundle.putString("login_status", a.sharedHelper.loginStatus)
            bundle.putString("market", a.sharedHelper.selectedCountryCode)
            bundle.putString("language", a.sharedHelper.selectedLanguageCode)
            a.firebaseAnalytics.logEvent("view_cart", bundle)
        }

        f.binding?.emptyLayout?.visibility = View.GONE

        // The stock layout is made visible 300 ms later, not right away.
        f.lifecycleScope.launch(block = CartViewTask(f))

        // The note is hidden for an empty cart, and also when the view model is checked. It is
        // visible only when the cart has items and the view model is not checked.
        if (cart.items.isNullOrEmpty()) {
            f.binding?.noteView?.visibility = View.GONE
        } else {
            val v = if (f.viewModel.isChecked) View.GONE else View.VISIBLE
            f.binding?.noteView?.visibility = v
        }

        f.binding?.let { b ->
            if (b.viewModel?.isEnabled == true && b.viewModel?.productsResponse?.value?.second != null) {
                // Top sellers that are not in the cart yet and not sold out
                val topSellers = b.viewModel?.productsResponse?.value?.second?.products?.filter {
                    // A top seller is kept only if no cart item has its article number and soldOut
                    // is exactly false. A null soldOut drops the product, just as true does.
                    cart.items?.firstOrNull { item -> item.articleNumber == it.articleNumber } == null &&
                            it.soldOut == false
                }
                if (!topSellers.isNullOrEmpty()) {
                    b.topSellersLayout?.visibility = View.VISIBLE
                    topSellers.forEach {
                        // A product is marked liked when its identifier is in
                        // BaseViewModel.productIds. If that list is null, nothing is liked.
                        it.setLiked(
                            b.viewModel != null &&
                                    BaseViewModel.productIds?.firstOrNull { id -> id == it.identifier } != null
                        )
                    }
                    f.lifecycleScope.launch(block = TopSellersBindTask(f, topSellers))
                } else {
                    b.topSellersLayout?.visibility = View.GONE
                }
            } else {
                b.topSellersLayout?.visibility = View.GONE
            }
        }

        // Shows the added-to-cart dialog once, using the pending state if there is one
        val vm = f.viewModel
        // The flag is cleared before navigating, so the added-to-cart dialog opens only once. Any
        // pending state is consumed and set to null, and a default state is used when none was
        // stored.
        if (vm.isDismissed) {
            vm.isDismissed = false
            val state = vm.dialogState ?: ProductDetailAddedToCardDialogFragmentState()
            vm.dialogState = null
            val action = ProductDetailAddedToCartNavAction(state)
            NavHostFragment.findNavController(f).navigate(action)
        }
    }

    /**
     * Only GET_CART and UPDATE_CART reset the screen: they hide progress, stop refreshing, show
     * the empty state with a count of 0 and clear the dialog flag. Other actions change nothing.
     */
    private fun handleAction(actionKind: CartActionKind) {
        if (actionKind == CartActionKind.GET_CART || actionKind == CartActionKind.UPDATE_CART) {
            fragment.setProgressVisible(false)
            fragment.binding?.refreshLayout?.isRefreshing = false
            fragment.setEmptyState(true)
            fragment.setCartCount(0)
            fragment.viewModel.isDismissed = false
        }
    }

}
