package app.pdp.addedtocart

import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState

// The added-to-cart dialog's state under the names its actions read it by.

/** The product that was added: the dialog's cart line. */
val ProductDetailAddedToCardDialogFragmentState.product: CartItem? get() = cartItem
