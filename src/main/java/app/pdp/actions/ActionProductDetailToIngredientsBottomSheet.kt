/*
 * Holds the state for opening the ingredients bottom sheet from product detail. The navigation
 * library reads actionId for the graph action and arguments for a Bundle that carries the state
 * under "state".
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.ingredients.ProductDetailIngredientsBottomSheetState
import java.io.Serializable

data class ActionProductDetailToIngredientsBottomSheet(
    val state: ProductDetailIngredientsBottomSheetState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailIngredientsBottomSheetFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // A fresh Bundle is built on each access, so changing a returned Bundle does not
            // affect later reads.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailIngredientsBottomSheetState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailIngredientsBottomSheetState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                // The exception is raised lazily, when arguments is read during navigation, if the
                // state class implements neither supported interface.
                throw UnsupportedOperationException(
                    "${ProductDetailIngredientsBottomSheetState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailIngredientsBottomSheetFragment(state=$state)"
}
