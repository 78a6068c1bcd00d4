/*
 * Describes the navigation step from the product detail screen to the size bottom sheet; the
 * single ProductDetailSizeBottomSheetState travels in the arguments Bundle under "state", so the
 * receiving screen must read that key.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionToProductDetailSizeBottomSheet(
    val state: ProductDetailSizeBottomSheetState
) : NavDirections {
    override val actionId get() = com.lanvifen.androidapp.R.id.action_product_detail_fragment_to_product_detail_size_bottom_sheet_fragment

    /**
     * Checks the state's class, not the instance, so the same branch runs on every read:
     * Parcelable first, then Serializable, otherwise UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductDetailSizeBottomSheetState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(ProductDetailSizeBottomSheetState::class.java)) {
                throw UnsupportedOperationException("${ProductDetailSizeBottomSheetState::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("state", this.state as Serializable)

        }
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToProductDetailSizeBottomSheet) return false
        if (this.state != other.state) return false
        return true
    }

    /**
     * The hash comes only from the state, so two actions with equal states hash alike, as equals
     * requires.
     */
    override fun hashCode(): Int {
        var result = state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProductDetailFragmentToProductDetailSizeBottomSheetFragment(state=$state)"
    }
}
