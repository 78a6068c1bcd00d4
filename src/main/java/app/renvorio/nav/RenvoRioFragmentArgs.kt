/*
 * Rebuilds the RenvoRio screen's arguments from a Bundle, requiring a non-null RenvoRioState
 * stored under "state"; it is the reading side of the key that navigation writes.
 */
package app.renvorio.nav

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.pdp.background.RenvoRioState
import java.io.Serializable
import androidx.navigation.NavArgs

public data class RenvoRioFragmentArgs(
  public val state: RenvoRioState,
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): RenvoRioFragmentArgs {
      // Setting the app's class loader lets the bundle recreate the app's own state class when it
      // is read.
      bundle.setClassLoader(RenvoRioFragmentArgs::class.java.classLoader)
      val __state : RenvoRioState?
      if (bundle.containsKey("state")) {
        // A missing key, a null value, or a state type that is neither Parcelable nor Serializable
        // each throws instead of returning arguments.
        if (Parcelable::class.java.isAssignableFrom(RenvoRioState::class.java) ||
            Serializable::class.java.isAssignableFrom(RenvoRioState::class.java)) {
          __state = bundle.get("state") as RenvoRioState?
        } else {
          throw UnsupportedOperationException(RenvoRioState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return RenvoRioFragmentArgs(__state)
    }
  }
}
