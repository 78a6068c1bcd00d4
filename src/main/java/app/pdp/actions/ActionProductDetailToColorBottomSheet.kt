/*
 * Describes the move from the product detail screen to the color bottom sheet. Its single state is
 * exposed to the navigation library as a Bundle entry keyed "state", written as Parcelable or
 * Serializable depending on the state class.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetState
import java.io.Serializable

data class ActionProductDetailToColorBottomSheet(
    val state: ProductDetailColorSheetState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailColorBottomSheet
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Only one branch can ever apply, because the tested class is fixed. A Parcelable
            // state is cast and written with putParcelable, and otherwise the Serializable path is
            // tried.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailColorSheetState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailColorSheetState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ProductDetailColorSheetState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailColorBottomSheet(state=$state)"
}
