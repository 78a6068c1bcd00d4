/*
 * Rebuilds the filter screen's required FilterState argument from a navigation Bundle, reading it
 * under the key "state". fromBundle first confirms the key is present, then checks that
 * FilterState is Parcelable or Serializable, and only then casts the stored value.
 */
package app.filter.callbacks

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.filter.FilterState
import java.io.Serializable
import androidx.navigation.NavArgs

data class FilterFragmentArgs( val state: FilterState) : NavArgs {

    /**
     * Returns the same instance as state; it is an alias, not a copy.
     */
    val filterState: FilterState get() = state

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FilterFragmentArgs {
            val state: FilterState?
            if (!AppHelpers.hasBundleKey(bundle, "bundle", FilterFragmentArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            } else {
                if (Parcelable::class.java.isAssignableFrom(FilterState::class.java) || Serializable::class.java.isAssignableFrom(FilterState::class.java)) {
                    // The cast is to a nullable type so that an explicit null stored under "state"
                    // produces the clear message below rather than a cast failure. A value of
                    // another type still throws ClassCastException.
                    state = bundle.get("state") as FilterState?
                    if (state == null) {
                        throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException(FilterState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
                }
            }

            return FilterFragmentArgs(state)
        }
    }
}
