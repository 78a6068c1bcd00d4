/*
 * Reads the required CategoriesState argument of the categories screen back out of a navigation
 * bundle. fromBundle is the only way in, and it throws rather than returning partial arguments.
 */
package ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.search.CategoriesState
import java.io.Serializable

data class CategoriesFragmentArgs(
    val state: CategoriesState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoriesFragmentArgs {
            // Sets the class loader first so that a Parcelable state of an app class can be
            // rebuilt from the bundle.
            bundle.classLoader = CategoriesFragmentArgs::class.java.classLoader
            val __state : CategoriesState?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(CategoriesState::class.java) ||
                    Serializable::class.java.isAssignableFrom(CategoriesState::class.java)) {
                    __state = bundle.get("state") as CategoriesState?
                } else {
                    throw UnsupportedOperationException(CategoriesState::class.java.name
                            + " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A key that is present but holds null is rejected just like a missing key, so
                // state is never null after this.
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return CategoriesFragmentArgs(__state)
        }
    }
}
