/*
 * Builds the navigation action from checkout to the cart edit bottom sheet, carrying one
 * CheckoutCartEditBottomSheetState. The destination comes from actionId. Each read of arguments
 * packs the state into a fresh Bundle under the key "state". Equality, hash and text form depend
 * on the state alone, so two actions with equal states compare equal.
 */
package app.checkout

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionCheckoutToCheckoutCartEditBottomSheet(
  public val state: CheckoutCartEditBottomSheetState
) : NavDirections {
  public override val actionId: Int get() = R.id.action_checkout_to_checkoutCartEditBottomSheet

  @Suppress("CAST_NEVER_SUCCEEDS")
  public override val arguments: Bundle get() {
    val result = Bundle()
    // The check runs on the declared state class, so Parcelable wins when the type implements
    // both; if it implements neither, reading arguments throws.
    if (Parcelable::class.java.isAssignableFrom(CheckoutCartEditBottomSheetState::class.java)) {
      result.putParcelable("state", this.state as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(CheckoutCartEditBottomSheetState::class.java)) {
      result.putSerializable("state", this.state as Serializable)
    } else {
      throw UnsupportedOperationException(CheckoutCartEditBottomSheetState::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) {
      return true
    }
    if (other !is ActionCheckoutToCheckoutCartEditBottomSheet) {
      return false
    }
    if (state != other.state) {
      return false
    }
    return true
  }

  public override fun hashCode(): Int {
    return state.hashCode()
  }

  public override fun toString(): String {
    return "ActionCheckoutToCheckoutCartEditBottomSheet(state=$state)"
  }
}
