/*
 * Builds the navigation action that takes a GardaLioState from the delivery and returns sheet to
 * the GardaLio screen. actionId picks the destination, and arguments packs the state into a Bundle
 * under the key "state".
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState
import java.io.Serializable

public data class ActionProductDetailDeliveryAndReturnsBottomSheetFragmentToGardaLioFragment(
  public val state: GardaLioState
) : NavDirections {
  public override val actionId: Int = R.id.action_ProductDetailDeliveryAndReturnsBottomSheetFragment_to_GardaLioFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked before Serializable, so a type that implements both is stored with
      // putParcelable. A type that implements neither fails only when arguments is read, not when
      // the action is built.
      if (Parcelable::class.java.isAssignableFrom(GardaLioState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(GardaLioState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        throw UnsupportedOperationException(GardaLioState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
}
