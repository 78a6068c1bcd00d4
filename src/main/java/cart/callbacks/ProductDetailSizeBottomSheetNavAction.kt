/*
 * Describes navigation from the cart fragment to the product size bottom sheet, passing its state
 * under the "state" key. The bundle is rebuilt on each read of arguments, using the first
 * interface the state class implements.
 */
package cart.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

data class ProductDetailSizeBottomSheetNavAction(
  val state: ProductDetailSizeBottomSheetState
) : NavDirections {
  override val actionId: Int get() = R.id.action_cartFragment_to_productDetailSizeBottomSheetFragment2

  override val arguments: Bundle get() {
      val result = Bundle()
      // Parcelable takes priority, so Serializable is used only when the state class does not
      // implement Parcelable.
      if (Parcelable::class.java.isAssignableFrom(ProductDetailSizeBottomSheetState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductDetailSizeBottomSheetState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        // Every read of arguments throws this exception if the state class implements neither
        // interface.
        throw UnsupportedOperationException(ProductDetailSizeBottomSheetState::class.java.name
            + " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }

  override fun toString(): String {
    // The output uses the navigation action's name rather than this class's name.
    return "ActionCartFragmentToProductDetailSizeBottomSheetFragment2(state=$state)"
  }
}
