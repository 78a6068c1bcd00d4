/*
 * Describes navigation from the cart fragment to the cart size bottom sheet, carrying a
 * CartSizeBottomSheetState under the "state" key. The argument bundle is built anew on each read
 * of arguments.
 */
package cart.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

data class CartSizeBottomSheetNavAction(
  val state: CartSizeBottomSheetState
) : NavDirections {
  override val actionId: Int get() = R.id.action_cartFragment_to_cartSizeBottomSheet

  override val arguments: Bundle get() {
      val result = Bundle()
      // The check runs on the declared state class at run time: Parcelable is tried first, so a
      // class that implements both interfaces goes in as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(CartSizeBottomSheetState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(CartSizeBottomSheetState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        // A state class that implements neither interface makes every read of arguments throw.
        throw UnsupportedOperationException(CartSizeBottomSheetState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String {
    // This string names the action itself, not this class.
    return "ActionCartFragmentToCartSizeBottomSheet(state=$state)"
  }
}
