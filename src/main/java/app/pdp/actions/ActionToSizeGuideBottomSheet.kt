/*
 * Describes the navigation step from the product detail screen to the size guide bottom sheet; the
 * action id picks the graph edge and the arguments carry one SizeGuideBottomSheetState under
 * "state".
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionToSizeGuideBottomSheet(
    val state: SizeGuideBottomSheetState
) : NavDirections {
    override val actionId get() = com.lanvifen.androidapp.R.id.action_product_detail_fragment_to_size_guide_bottom_sheet_fragment

    /**
     * Each read allocates a new Bundle. A state type that is Parcelable is stored with
     * putParcelable, one that is only Serializable with putSerializable, and any other type makes
     * the getter throw.
     */
    override val arguments: Bundle get() {
        val result = Bundle()
        if (Parcelable::class.java.isAssignableFrom(SizeGuideBottomSheetState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(SizeGuideBottomSheetState::class.java)) {
                throw UnsupportedOperationException("${SizeGuideBottomSheetState::class.java.getName()} must implement Parcelable or Serializable or must be an Enum.")
            }

            result.putSerializable("state", this.state as Serializable)

        }
        return result
    }

    /**
     * Identity short-circuits; otherwise only another action of this class with an equal state
     * counts as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionToSizeGuideBottomSheet) return false
        if (this.state != other.state) return false
        return true
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionProductDetailFragmentToSizeGuideBottomSheetFragment(state=$state)"
    }
}
