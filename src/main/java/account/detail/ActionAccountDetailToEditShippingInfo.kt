/*
 * Describes the navigation action from the account detail screen to the shipping-info edit screen.
 * It carries one optional User, which is written into the argument bundle under the key "user".
 * Two actions are equal when they hold equal users.
 */
package account.detail

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.User
import java.io.Serializable
import androidx.navigation.NavDirections

class ActionAccountDetailToEditShippingInfo(val user: User?) : NavDirections {
  override val actionId: Int get() = R.id.action_accountDetailFragment_to_editShippingInfoFragment

  override val arguments: Bundle get() {
    val result = Bundle()
    // Parcelable is checked before Serializable. If User is neither, the bundle stays empty and
    // has no "user" entry.
    if (Parcelable::class.java.isAssignableFrom(User::class.java)) {
      result.putParcelable("user", this.user as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(User::class.java)) {
      result.putSerializable("user", this.user as Serializable?)
    }
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    // Only the exact same class can be equal. A null user hashes to 0, which matches equals.
    if (other?.javaClass != javaClass) return false

    other as ActionAccountDetailToEditShippingInfo

    if (user != other.user) return false

    return true
  }

  override fun hashCode(): Int {
    return user?.hashCode() ?: 0
  }

  override fun toString(): String {
    return "ActionAccountDetailFragmentToEditShippingInfoFragment(user=$user)"
  }
}
