/*
 * Describes the navigation from the home screen to the categories screen, carrying one
 * CategoriesState. Its arguments property packs that state into a Bundle under the key "state",
 * and actionId names the navigation action. Equality and hashing depend only on state, so two
 * actions holding equal states compare equal.
 */
package app.bridge

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.search.CategoriesState
import java.io.Serializable
import androidx.navigation.NavDirections

class HomeToCategoriesAction(val state: CategoriesState) : NavDirections {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HomeToCategoriesAction) return false

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "ActionHomeFragmentToCategoriesFragment(state=$state)"
    }

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable is checked first, so a type implementing both interfaces is stored as
            // Parcelable. The check is made on the declared class, not the runtime value.
            if (Parcelable::class.java.isAssignableFrom(CategoriesState::class.java)) {
                result.putParcelable("state", state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(CategoriesState::class.java)) {
                result.putSerializable("state", state as Serializable)
            } else {
                // When CategoriesState is neither type, this throws on every read, because a fresh
                // Bundle is built on each access.
                throw UnsupportedOperationException(CategoriesState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override val actionId: Int = R.id.action_HomeFragment_to_CategoriesFragment
}
