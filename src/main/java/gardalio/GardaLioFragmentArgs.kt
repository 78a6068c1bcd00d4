/*
 * Rebuilds GardaLioFragmentArgs from a Bundle, requiring a non-null GardaLioState under the key
 * "state" and throwing otherwise, with no default value to fall back on.
 */
package gardalio

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState
import java.io.Serializable

public data class GardaLioFragmentArgs(
  public val state: GardaLioState
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): GardaLioFragmentArgs {
      // The bundle must unpack with this class's loader so that a Parcelable state of an app class
      // can be read back.
      bundle.setClassLoader(GardaLioFragmentArgs::class.java.getClassLoader())
      val state : GardaLioState?
      if (bundle.containsKey("state")) {
        // Depends only on GardaLioState's declared type, so every call takes the same branch.
        if (Parcelable::class.java.isAssignableFrom(GardaLioState::class.java) ||
                  Serializable::class.java.isAssignableFrom(GardaLioState::class.java)) {
          state = bundle.get("state") as GardaLioState?
        } else {
          throw UnsupportedOperationException(GardaLioState::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A present key holding null is rejected, just like a missing key.
        if (state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return GardaLioFragmentArgs(state)
    }
  }
}
