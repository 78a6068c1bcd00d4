/*
 * Rebuilds the filter bottom sheet's navigation arguments from a Bundle. It requires a "state"
 * entry that is present, non-null and of a type the bundle can carry as Parcelable or
 * Serializable.
 */
package categoryfilter

import android.os.Bundle
import android.os.Parcelable

import com.lanvifen.androidapp.ui.filter.bottomSheet.FilterCategoriesBottomSheetState

import java.io.Serializable

import androidx.navigation.NavArgs

data class CategoryBottomSheetArgs(
    val state: FilterCategoriesBottomSheetState
) : NavArgs {

    override fun toString(): String = "FilterCategoriesBottomSheetArgs(state=$state)"

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): CategoryBottomSheetArgs {
            // The class loader is set first so that a parcelled custom state class can be resolved
            // when the entry is read.
            bundle.setClassLoader(CategoryBottomSheetArgs::class.java.classLoader)

            if (!bundle.containsKey("state")) {
                throw IllegalArgumentException(
                    "Required argument \"state\" is missing and does not have an android:defaultValue")
            }

            // The check is on the state class, not on the stored value. A value of another type
            // fails in the cast with ClassCastException. A stored null reaches the elvis and is
            // rejected as IllegalArgumentException.
            val state = if (Parcelable::class.java.isAssignableFrom(FilterCategoriesBottomSheetState::class.java) ||
                            Serializable::class.java.isAssignableFrom(FilterCategoriesBottomSheetState::class.java)) {
                bundle["state"] as FilterCategoriesBottomSheetState?
            } else {
                throw UnsupportedOperationException(
                    "${FilterCategoriesBottomSheetState::class.java.name} must implement Parcelable or Serializable " +
                            "or must be an Enum."
                )
            } ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")

            return CategoryBottomSheetArgs(state = state)
        }
    }
}
