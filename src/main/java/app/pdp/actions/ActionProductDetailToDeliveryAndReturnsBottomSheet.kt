/*
 * Supplies the navigation action and arguments for opening the delivery-and-returns bottom sheet
 * from product detail. The arguments getter serializes the state into a new Bundle under "state",
 * choosing the Bundle method that matches the interface the state class implements.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetState
import java.io.Serializable

data class ActionProductDetailToDeliveryAndReturnsBottomSheet(
    val state: ProductDetailDeliveryAndReturnsBottomSheetState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailDeliveryAndReturnsBottomSheetFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(ProductDetailDeliveryAndReturnsBottomSheetState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailDeliveryAndReturnsBottomSheetState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                // This branch runs only when the state class implements neither Parcelable nor
                // Serializable. The error then appears when arguments is read, not when this
                // object is constructed.
                throw UnsupportedOperationException(
                    "${ProductDetailDeliveryAndReturnsBottomSheetState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailDeliveryAndReturnsBottomSheetFragment(state=$state)"
}
