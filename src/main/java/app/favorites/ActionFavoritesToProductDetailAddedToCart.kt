/*
 * Carries a ProductDetailAddedToCardDialogFragmentState from the favorites screen to the
 * added-to-cart dialog through the navigation component. actionId names the graph action, and
 * arguments packs the state into a fresh Bundle on every read. equals and hashCode compare by
 * exact class and state only.
 */
package app.favorites

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import java.io.Serializable

final class ActionFavoritesToProductDetailAddedToCart(val state: ProductDetailAddedToCardDialogFragmentState) : NavDirections {
    override val actionId get() = R.id.action_favoritesFragment_to_productDetailAddedToCartDialog

    override val arguments get() = Bundle().apply {
        when {
            // The check runs on the declared state type rather than on the instance, so every
            // instance takes the same branch; Parcelable wins when both interfaces apply.
            Parcelable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java) -> putParcelable("state", state as Parcelable)
            Serializable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java) -> putSerializable("state", state as Serializable)
            else -> throw UnsupportedOperationException(ProductDetailAddedToCardDialogFragmentState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != javaClass) return false
        other as ActionFavoritesToProductDetailAddedToCart
        if (state != other.state) return false
        return true
    }

    override fun hashCode() = state.hashCode()

    override fun toString() = "ActionFavoritesFragmentToProductDetailAddedToCardDialogFragment(state=${state})"
}
