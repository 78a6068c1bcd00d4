/*
 * Defines the navigation from the product detail screen to the added-to-cart dialog as a
 * NavDirections value holding one state object. The navigation library reads actionId and
 * arguments from it. The arguments getter packs the state into a Bundle under the key "state".
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import java.io.Serializable

data class ActionProductDetailToAddedToCartDialog(
    val state: ProductDetailAddedToCardDialogFragmentState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailAddedToCardDialogFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is tested before Serializable, so a state class that implements both is
            // stored with putParcelable. Every read of arguments runs this check again and returns
            // a new Bundle.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ProductDetailAddedToCardDialogFragmentState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailAddedToCardDialogFragment(state=$state)"
}
