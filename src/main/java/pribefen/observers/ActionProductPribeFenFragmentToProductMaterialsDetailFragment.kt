/*
 * Builds the navigation action that opens the materials detail sheet, carrying one
 * MaterialsDetailBottomSheetState under the key "state".
 */
package pribefen.observers

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.pribefen.fragments.materials.detailbottomsheet.MaterialsDetailBottomSheetState
import java.io.Serializable

data class ActionProductPribeFenFragmentToProductMaterialsDetailFragment(val state: MaterialsDetailBottomSheetState) : NavDirections {
    /**
     * The navigation graph's action toMaterialsDetailAction, so the destination is chosen by the
     * graph.
     */
    override val actionId = R.id.toMaterialsDetailAction

    /**
     * A new Bundle is built on every read of arguments.
     */
    override val arguments: Bundle get() {
        val myResult = Bundle()

        // Parcelable wins over Serializable when the state class implements both.
        if (Parcelable::class.java.isAssignableFrom(MaterialsDetailBottomSheetState::class.java)) {
            myResult.putParcelable("state", state as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(MaterialsDetailBottomSheetState::class.java)) {
                // This is thrown on reading arguments, not on constructing the action.
                throw UnsupportedOperationException(MaterialsDetailBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }

            myResult.putSerializable("state", state as Serializable)
        }
        return myResult
    }
}
