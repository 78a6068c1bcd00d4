/*
 * Describes navigation from the cart fragment to the added-to-cart dialog, carrying its state
 * object under the "state" key. Each read of arguments builds a new bundle, and toString reports
 * the action name together with that state.
 */
package cart.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import java.io.Serializable
import androidx.navigation.NavDirections

data class ProductDetailAddedToCartNavAction(
  val state: ProductDetailAddedToCardDialogFragmentState
) : NavDirections {
  override val actionId: Int get() = R.id.action_cartFragment_to_productDetailAddedToCardDialogFragment2

  override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a state class that implements both is stored
      // as a Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        // Throws on every read of arguments when the state class implements neither interface, so
        // navigation cannot proceed with that state.
        throw UnsupportedOperationException(ProductDetailAddedToCardDialogFragmentState::class.java.name
            + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String {
    // The string names the navigation action, not this class.
    return "ActionCartFragmentToProductDetailAddedToCardDialogFragment2(state=$state)"
  }
}
