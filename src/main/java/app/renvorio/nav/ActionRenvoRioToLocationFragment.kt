/*
 * Describes navigation from the RenvoRio screen to its location screen, carrying one
 * RenvoRioLocationState under the "state" key of the arguments Bundle.
 */
package app.renvorio.nav

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.background.location.RenvoRioLocationState
import java.io.Serializable
import androidx.navigation.NavDirections

public data class ActionRenvoRioToLocationFragment(
  public val state: RenvoRioLocationState,
) : NavDirections {
  override val actionId get() = R.id.action_renvoRioFragment_to_renvoRioLocationFragment

  public override val arguments: Bundle
    get() {
      val result = Bundle()
      // Parcelable is checked first, so a type that implements both interfaces is stored as
      // Parcelable; a type implementing neither makes each read of arguments throw.
      if (Parcelable::class.java.isAssignableFrom(RenvoRioLocationState::class.java)) {
        result.putParcelable("state", this.state as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(RenvoRioLocationState::class.java)) {
        result.putSerializable("state", this.state as Serializable)
      } else {
        throw UnsupportedOperationException(RenvoRioLocationState::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      // A new Bundle is built on every access.
      return result
    }

  override fun toString(): String =
    "ActionRenvoRioFragmentToRenvoRioLocationFragment(state=" + state + ")"
}
