/*
 * Navigation action that sends a CartSizeBottomSheetState to the cart size bottom sheet. actionId
 * picks the destination, and arguments packs the state under the "state" key.
 */
package app.checkout2

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionCheckoutCartEditToCartSizeBottomSheet(
    val state: CartSizeBottomSheetState,
) : NavDirections {
    override val actionId: Int get() = R.id.action_checkout_cart_edit_to_cartSizeBottomSheet

    override val arguments: Bundle get() {
        val result = Bundle()
        // The checks run on the declared class, not the instance. Parcelable is tried first, and
        // Serializable only when the class is not Parcelable; if it is neither, reading arguments
        // throws.
        if (Parcelable::class.java.isAssignableFrom(CartSizeBottomSheetState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(CartSizeBottomSheetState::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(CartSizeBottomSheetState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
