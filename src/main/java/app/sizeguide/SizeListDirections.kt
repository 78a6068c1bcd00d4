package app.sizeguide

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetState
import java.io.Serializable

/**
 * Opens the size list sheet from the size guide's pages (measurements, conversion chart) with its
 * state, as Safe Args would generate the action's directions.
 */
data class SizeListDirections(val state: SizeListBottomSheetState) : NavDirections {
    override val actionId: Int = R.id.action_sizeGuideBottomSheetFragment_to_sizeListBottomSheetFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(SizeListBottomSheetState::class.java)) {
                result.putParcelable("state", state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(SizeListBottomSheetState::class.java)) {
                result.putSerializable("state", state as Serializable)
            } else {
                throw UnsupportedOperationException(SizeListBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
