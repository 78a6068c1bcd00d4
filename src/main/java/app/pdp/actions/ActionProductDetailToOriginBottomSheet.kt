/*
 * Packages the origin bottom sheet navigation from product detail, exposing the state to the
 * navigation library through actionId and a Bundle keyed "state".
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetState
import java.io.Serializable

data class ActionProductDetailToOriginBottomSheet(
    val state: ProductDetailOriginBottomSheetState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailOriginBottomSheetFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check runs on the state's declared class. A Parcelable state goes through
            // putParcelable, a Serializable one through putSerializable, and any other type
            // throws.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailOriginBottomSheetState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailOriginBottomSheetState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ProductDetailOriginBottomSheetState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailOriginBottomSheetFragment(state=$state)"
}
