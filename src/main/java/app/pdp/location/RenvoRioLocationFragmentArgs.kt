/*
 * Navigation arguments for the location screen, holding one required RenvoRioLocationState that
 * fromBundle reads from a Bundle. The checks run in order: the key must be present, the type must
 * be Parcelable or Serializable, and the value must be non-null. Any failure throws instead of
 * falling back to a default.
 */
package app.pdp.location

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationState
import java.io.Serializable

data class RenvoRioLocationFragmentArgs(val state: RenvoRioLocationState) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): RenvoRioLocationFragmentArgs {
            if (!AppHelpers.hasBundleKey(bundle, "bundle", RenvoRioLocationFragmentArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            // This tests the class rather than the stored value, so its result is the same for
            // every bundle.
            if (!Parcelable::class.java.isAssignableFrom(RenvoRioLocationState::class.java) &&
                !Serializable::class.java.isAssignableFrom(RenvoRioLocationState::class.java)
            ) {
                throw UnsupportedOperationException(RenvoRioLocationState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            // If a non-null value of another type is stored under this key, the cast throws
            // ClassCastException.
            val state = bundle["state"] as RenvoRioLocationState?
            if (state == null) {
                throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            }
            return RenvoRioLocationFragmentArgs(state)
        }
    }
}
