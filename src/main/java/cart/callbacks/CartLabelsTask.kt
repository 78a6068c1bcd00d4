/*
 * Fills the cart views with localized label texts. Most labels are looked up through the binding's
 * view model by a nested helper and written straight to their views. The checkout summary texts
 * are read through a cast of the fragment's own view model instead.
 */
package cart.callbacks

import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.cart.continueShoppingView
import com.lanvifen.androidapp.ui.cart.discountView
import com.lanvifen.androidapp.ui.cart.footerText
import com.lanvifen.androidapp.ui.cart.setButtonText

/**
 * Assigns the localized label texts to the cart views.
 */
fun CartFragment.setCartLabels() {
    // Without a binding there are no views to label, so the function returns early and changes
    // nothing.
    val binding = this.binding ?: return
    val viewModel = binding.viewModel

    // Yields null when the view model, its localization or the translation is null, and that null
    // is passed on to the view unchanged.
    fun labelText(key: String): String? = viewModel?.localization?.getTranslation(key)

    // Each safe call skips a view the binding does not hold, so a missing view does not stop the
    // labels after it from being set.
    binding.headerText?.text = labelText("/Drawer/TabMenu/Cart")
    binding.noteView?.text = labelText("/Drawer/TabMenu/Cart")
    binding.footerText?.text = labelText("/Drawer/TabMenu/Cart")
    binding.titleView?.text = labelText("/MiniCart/NotReserved")
    binding.priceView?.text = labelText("/MiniCart/NotReserved")
    binding.subtotalView?.text = labelText("/Drawer/TabMenu/CartLabels/Empty")
    binding.saveButton?.text = labelText("/Checkout/ContinueShopping")
    binding.continueShoppingView?.text = labelText("/Checkout/ContinueShopping")
    binding.cancelButton?.text = labelText("/Drawer/TabMenu/CartLabels/LikesButton")
    binding.retryText?.text = labelText("/Drawer/TabMenu/CartLabels/LikesButton")
    binding.errorMessage?.text = labelText("/Checkout/Edit")
    binding.totalView?.text = labelText("/Account/MyPages/MyWardrobe/ConfirmSale/C2bOrder/Done")
    // setButtonText needs a non-null String, so a missing translation becomes an empty button text
    // here.
    binding.cartCheckoutView?.setButtonText(labelText("/Drawer/TabMenu/CartLabels/ContinueToCheckout") ?: "")
    // The summary texts come from the fragment's view model, not the binding's
    binding.cartCheckoutView?.bindSummary(
        (this.viewModel as AddedToCartDialogViewModel).localization.getTranslation("/Payment/ShippingFeeLineCode"),
        (this.viewModel as AddedToCartDialogViewModel).localization.getTranslation("/Payment/ManualDiscountLineDescription"),
        (this.viewModel as AddedToCartDialogViewModel).localization.getTranslation("/EditableCart/GrandTotal"),
        (this.viewModel as AddedToCartDialogViewModel).localization.getTranslation("/EditableCart/FreeShipping"),
        (this.viewModel as AddedToCartDialogViewModel).localization.getTranslation("/Drawer/TabMenu/CartLabels/FreeShippingGoal")
    )
    binding.taxView?.text = labelText("/Drawer/TabMenu/Cart")
    binding.discountView?.text = labelText("/Drawer/TabMenu/CartLabels/Empty")
    binding.checkoutButton?.text = labelText("/Checkout/ContinueShopping")
    binding.shippingView?.text = labelText("/Checkout/ContinueShopping")
}
