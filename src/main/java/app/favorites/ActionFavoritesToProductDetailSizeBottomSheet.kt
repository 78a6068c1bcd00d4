/*
 * Navigation direction from favorites to the product detail size bottom sheet, whose single
 * argument is a ProductDetailSizeBottomSheetState. The navigation component reads actionId and
 * arguments when navigating; arguments stores the state under "state", and equality and hashing
 * depend on that state alone.
 */
package app.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState
import java.io.Serializable

final class ActionFavoritesToProductDetailSizeBottomSheet(val state: ProductDetailSizeBottomSheetState) : NavDirections {
    override val actionId get() = R.id.action_favoritesFragment_to_productDetailSizeBottomSheet

    override val arguments get() = Bundle().apply {
        when {
            Parcelable::class.java.isAssignableFrom(ProductDetailSizeBottomSheetState::class.java) -> putParcelable("state", state as Parcelable)
            // Reached only when the state type is not Parcelable; a type that is neither makes
            // every read of arguments throw UnsupportedOperationException.
            Serializable::class.java.isAssignableFrom(ProductDetailSizeBottomSheetState::class.java) -> putSerializable("state", state as Serializable)
            else -> throw UnsupportedOperationException(ProductDetailSizeBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The javaClass of a null other is null, so null fails here before the cast below.
        if (other?.javaClass != javaClass) return false
        other as ActionFavoritesToProductDetailSizeBottomSheet
        if (state != other.state) return false
        return true
    }

    override fun hashCode() = state.hashCode()

    override fun toString() = "ActionFavoritesFragmentToProductDetailSizeBottomSheetFragment(state=${state})"
}
