/*
 * Navigation arguments holding one required SearchTextState, read from a Bundle by fromBundle, and
 * compared, hashed and printed by that state alone.
 */
package search

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextState
import java.io.Serializable
import androidx.navigation.NavArgs

class SearchTextFragmentArgs(
    val state: SearchTextState
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchTextFragmentArgs {
            // If AppHelpers.hasBundleKey returns false, IllegalArgumentException is thrown before
            // the type check or the read.
            if (!AppHelpers.hasBundleKey(
                    bundle,
                    "bundle",
                    SearchTextFragmentArgs::class.java,
                    "state"
                )
            ) throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            // This checks the class, not the value, so it fails the same way for every bundle if
            // SearchTextState implements neither interface.
            if (!Parcelable::class.java.isAssignableFrom(SearchTextState::class.java) &&
                !Serializable::class.java.isAssignableFrom(SearchTextState::class.java)
            ) throw UnsupportedOperationException(
                SearchTextState::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
            )
            // A key that is present but holds null is rejected too, so state is never null.
            val state =
                bundle["state"] as SearchTextState?
                    ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return SearchTextFragmentArgs(state)
        }
    }

    /**
     * Two args are equal only when both are exactly this class and their states are equal, which
     * matches hashCode.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as SearchTextFragmentArgs

        if (state != other.state) return false

        return true
    }

    override fun hashCode(): Int {
        return state.hashCode()
    }

    override fun toString(): String {
        return "SearchTextFragmentArgs(state=$state)"
    }
}
