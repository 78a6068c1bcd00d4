/*
 * Rebuilds the sheet's navigation arguments from a Bundle. It requires a non-null "state" entry,
 * and each failed check throws instead of falling back to a default.
 */
package sizeguide.sheet

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.SizeListBottomSheetState
import java.io.Serializable
import androidx.navigation.NavArgs

data class SizeListBottomSheetFragmentArgs(val state: SizeListBottomSheetState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeListBottomSheetFragmentArgs {
            if (!AppHelpers.hasBundleKey(bundle, "bundle", SizeListBottomSheetFragmentArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            } else {
                // This tests the state class, not the stored value, so for a given class it passes
                // or fails the same way for every bundle.
                if (!Parcelable::class.java.isAssignableFrom(SizeListBottomSheetState::class.java) && !Serializable::class
                        .java.isAssignableFrom(SizeListBottomSheetState::class.java)
                ) {
                    throw UnsupportedOperationException(SizeListBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                } else {
                    // A missing or null entry gives null here and leads to
                    // IllegalArgumentException. An entry of another type fails the cast with
                    // ClassCastException.
                    val state = bundle["state"] as SizeListBottomSheetState?
                        ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                    return SizeListBottomSheetFragmentArgs(state)
                }
            }
        }
    }
}
