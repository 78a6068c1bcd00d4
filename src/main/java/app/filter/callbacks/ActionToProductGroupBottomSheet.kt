/*
 * Describes the navigation action from the filter screen to the product-group bottom sheet,
 * packing one ProductGroupBottomSheetState into a Bundle under the key "state". The Navigation
 * component reads actionId and arguments when this object is passed to navigate.
 */
package app.filter.callbacks

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheetState
import java.io.Serializable
import androidx.navigation.NavDirections

data class ActionToProductGroupBottomSheet(val state: ProductGroupBottomSheetState) : NavDirections {

    override val actionId: Int get() = R.id.action_filter_fragment_to_filter_product_group_bottom_sheet

    /**
     * A fresh Bundle is created on each access. Parcelable is checked before Serializable, and the
     * check uses the declared class rather than the runtime instance. A class that implements
     * neither makes navigation throw UnsupportedOperationException.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(ProductGroupBottomSheetState::class.java)) {
            bundle.putParcelable("state", this.state  as Parcelable)
        } else {
            if (Serializable::class.java.isAssignableFrom(ProductGroupBottomSheetState::class.java)) {
                bundle.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(ProductGroupBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
        }
        return bundle

    }

    override fun toString(): String = "ActionFilterFragmentToFilterProductGroupBottomSheet(state=$state)"
}
