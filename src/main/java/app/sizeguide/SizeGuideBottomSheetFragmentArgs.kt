/*
 * Holds the one required navigation argument of the size guide sheet and rebuilds it from a
 * Bundle, throwing on a missing key, a type that can't be stored in a Bundle, or a null value.
 */
package app.sizeguide

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.sizeguide.SizeGuideBottomSheetState
import java.io.Serializable
import androidx.navigation.NavArgs

data class SizeGuideBottomSheetFragmentArgs(
    val state: SizeGuideBottomSheetState
): NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SizeGuideBottomSheetFragmentArgs {
            if (!AppHelpers.hasBundleKey(
                    bundle,
                    "bundle",
                    SizeGuideBottomSheetFragmentArgs::class.java,
                    "state"
                )) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            // The type check runs before the read, so a state class that is neither Parcelable nor
            // Serializable fails with UnsupportedOperationException even when the key is present.
            if (!Parcelable::class.java.isAssignableFrom(SizeGuideBottomSheetState::class.java) &&
                !Serializable::class.java.isAssignableFrom(SizeGuideBottomSheetState::class.java)) {
                throw UnsupportedOperationException(
                    SizeGuideBottomSheetState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null still throws, because state is non-null.
            val state = bundle.get("state") as SizeGuideBottomSheetState?
                ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return SizeGuideBottomSheetFragmentArgs(state)
        }
    }
}
