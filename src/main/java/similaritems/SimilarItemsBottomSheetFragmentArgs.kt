/*
 * Builds the sheet's arguments from a navigation Bundle whose "state" must hold a Parcelable.
 */
package similaritems

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetState

/** Arguments of the sheet: the required "state". */
data class SimilarItemsBottomSheetFragmentArgs(
    val state: SimilarItemsBottomSheetState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SimilarItemsBottomSheetFragmentArgs {
            // The class loader is set before reading so the Bundle can unparcel the app's state
            // class.
            bundle.classLoader = SimilarItemsBottomSheetFragmentArgs::class.java.classLoader
            // A missing or null "state" throws IllegalArgumentException.
            val state = bundle.getParcelable<SimilarItemsBottomSheetState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return SimilarItemsBottomSheetFragmentArgs(state)
        }
    }
}
