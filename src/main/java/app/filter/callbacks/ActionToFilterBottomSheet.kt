/*
 * Describes the navigation action from the filter screen to the category bottom sheet, carrying
 * one FilterCategoriesBottomSheetState in a Bundle under the key "state". The Navigation component
 * reads actionId and arguments when this object is passed to navigate.
 */
package app.filter.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToFilterBottomSheet(val state: FilterCategoriesBottomSheetState) : NavDirections {

    override val actionId: Int get() = R.id.action_filter_fragment_to_filter_bottom_sheet

    /**
     * A new Bundle is built on every read. The branch depends on the state's declared class:
     * Parcelable is tried first, then Serializable. If the class is neither,
     * UnsupportedOperationException is thrown at navigation time.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(FilterCategoriesBottomSheetState::class.java)) {
            bundle.putParcelable("state", this.state  as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(FilterCategoriesBottomSheetState::class.java)) {
                bundle.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(FilterCategoriesBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return bundle
    }

    override fun toString(): String = "ActionFilterFragmentToFilterBottomSheet(state=$state)"
}
