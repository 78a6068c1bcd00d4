/*
 * Rebuilds the edit bottom sheet's arguments from a navigation Bundle. fromBundle reads the
 * required "state" entry and wraps it in CheckoutCartEditBottomSheetArgs. A missing key, a null
 * value, or a state class that is neither Parcelable nor Serializable ends in an exception instead
 * of a default.
 */
package app.checkout2

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheetState
import java.io.Serializable
import androidx.navigation.NavArgs

data class CheckoutCartEditBottomSheetArgs(
    @JvmField val state: CheckoutCartEditBottomSheetState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CheckoutCartEditBottomSheetArgs {
            // The class loader is set before any read so that the bundle can unparcel the app's
            // own state class.
            bundle.setClassLoader(CheckoutCartEditBottomSheetArgs::class.java.classLoader)
            val __state : CheckoutCartEditBottomSheetState?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(CheckoutCartEditBottomSheetState::class.java) ||
                    Serializable::class.java.isAssignableFrom(CheckoutCartEditBottomSheetState::class.java)) {
                    // bundle.get returns an untyped object. This cast lets null through, and the
                    // check below then rejects it.
                    __state = bundle.get("state") as CheckoutCartEditBottomSheetState?
                } else {
                    throw UnsupportedOperationException(CheckoutCartEditBottomSheetState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return CheckoutCartEditBottomSheetArgs(__state)
        }
    }
}
