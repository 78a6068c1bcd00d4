/*
 * Carries the state for the description bottom sheet and turns it into navigation arguments. The
 * navigation library pairs actionId with a Bundle whose "state" entry holds the state as a
 * Parcelable or a Serializable.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.description.ProductDetailDescriptionBottomSheetState
import java.io.Serializable

/**
 * Because this is a data class, two directions built from equal states are equal and share a hash
 * code.
 */
data class ActionProductDetailToDescriptionBottomSheet(
    val state: ProductDetailDescriptionBottomSheetState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailDescriptionBottomSheetFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The destination must read the same "state" key with the matching Bundle getter, or
            // it will not find the value.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailDescriptionBottomSheetState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailDescriptionBottomSheetState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ProductDetailDescriptionBottomSheetState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailDescriptionBottomSheetFragment(state=$state)"
}
