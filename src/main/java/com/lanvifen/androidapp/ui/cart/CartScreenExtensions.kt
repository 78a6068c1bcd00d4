package com.lanvifen.androidapp.ui.cart

import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.AnalyticsTracker
import app.databinding.CheckoutBinding3
import app.databinding.ProgressBindingBase
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.utils.widget.CartCheckoutView

// The cart screen's names for the views of its layout's binding: fragment_cart builds
// CheckoutBinding4, whose base CheckoutBinding3 names the views by position. The label keys that
// setCartLabels puts on them tell which view is which (Edit, Done, LikesButton, ContinueShopping).
val CheckoutBinding3.rvCheckout: RecyclerView get() = itemsList
val CheckoutBinding3.scrollView: RecyclerView get() = itemsList
val CheckoutBinding3.groupCheckout: Group get() = contentGroup
val CheckoutBinding3.groupEmptyState: Group get() = loadingGroup
val CheckoutBinding3.newTitleRoot: ConstraintLayout get() = topLayout
val CheckoutBinding3.oldTitleRoot: ConstraintLayout get() = bottomLayout
val CheckoutBinding3.emptyViewNewRoot: ConstraintLayout get() = emptyLayout3
val CheckoutBinding3.buttonViewMyLikes: MaterialButton get() = cancelButton
val CheckoutBinding3.buttonContinueShopping: MaterialButton get() = saveButton
val CheckoutBinding3.emptyViewContinueShopping: MaterialButton get() = checkoutButton
val CheckoutBinding3.editButton: TextView get() = errorMessage
val CheckoutBinding3.doneButton: TextView get() = totalView
val CheckoutBinding3.footerText: MaterialTextView get() = headerText2
val CheckoutBinding3.continueShoppingView: TextView get() = couponLayout
val CheckoutBinding3.discountView: TextView get() = emptyText

/** Tells [listener], after each scroll, whether the list has left its top. */
fun RecyclerView.addScrollListener(listener: (Boolean) -> Unit) =
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            listener(recyclerView.canScrollVertically(-1))
        }
    })

/** The summary card's own binding (it inflates ProgressBindingBase into itself). */
val CartCheckoutView.binding: ProgressBindingBase get() = DataBindingUtil.getBinding(getChildAt(0))!!
val ProgressBindingBase.continueButton: MaterialButton get() = actionButton

fun CartCheckoutView.setButtonText(text: String) {
    buttonText = text
}

fun MainActivity.showBottomNavigation() {
    binding.bottomNavigation.visibility = View.VISIBLE
}

fun MainActivity.hideBottomNavigation() {
    binding.bottomNavigation.visibility = View.GONE
}

/** The Klaviyo removal event, which AnalyticsTracker keeps in its companion. */
fun AnalyticsTracker.trackItemRemovedFromCart(cart: Cart, cartItem: CartItem) =
    AnalyticsTracker.trackItemRemovedFromCart(cart, cartItem)

/** Selects a tab of the bottom bar by its menu item id. */
fun MainActivity.selectMenuItem(itemId: Int) = selectTab(itemId)

/** Shows the empty cart (or the list) as the cart result handler asks. */
fun CartFragment.setEmptyState(empty: Boolean) = updateEmptyState(empty)

/** The cart's item count, which the main screen's bottom bar badge shows. */
fun CartFragment.setCartCount(count: Int?) = setProgress(count ?: 0)

/** Whether the row draws its divider (CartItem.showDivider). */
fun CartItem.setShowDivider(show: Boolean) {
    showDivider = show
}

/** The block that holds the top sellers under the cart (the binding's footer layout). */
val CheckoutBinding3.topSellersLayout: ConstraintLayout get() = footerLayout

/** The cart's content, hidden on stop and shown again once a loaded cart has been drawn. */
val CheckoutBinding3.stockLayout: ConstraintLayout get() = contentLayout

/** The feed a tapped product-type card belongs to, as the cart hands it to the home screen. */
internal val app.product.action.ProductTypeItem.productTypeItem get() = type

// The cart screen's other dispatch forms. They are extensions, so the screen's member
// dispatch(BaseEvent) stays the one a plain `fragment::dispatch` names.

/** A product of the suggestions row opens its detail page (as the home screen's recently viewed row). */
fun CartFragment.dispatch(product: com.lanvifen.androidapp.data.model.Product?) {
    product ?: return
    androidx.navigation.fragment.NavHostFragment.findNavController(this).navigate(
        com.lanvifen.androidapp.R.id.navigationProductDetail,
        androidx.core.os.bundleOf("state" to com.lanvifen.androidapp.ui.pdp.ProductDetailState(product)), null, null
    )
}

/**
 * The cart view model's request states: a cart load or update under way shows the progress (the
 * cart or error result hides it), and a line taken out of the cart reloads it.
 */
fun CartFragment.dispatch(action: app.cart.CartAction?) {
    when (action) {
        app.cart.CartAction.GET_CART, app.cart.CartAction.UPDATE_CART -> setProgressVisible(true)
        app.cart.CartAction.DELETE_CART -> cartViewModel.loadCart()
        null -> Unit
    }
}
