/*
 * Wraps the added-to-cart dialog's single navigation argument, state, and rebuilds it from a
 * Bundle. fromBundle checks, in order, that the key is present, that the state type is Parcelable
 * or Serializable, and that the stored value is non-null, and it throws a separate exception for
 * each failure.
 */
package app.pdp.addedtocart

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.pdp.addedToCartDialog.ProductDetailAddedToCardDialogFragmentState
import java.io.Serializable
import androidx.navigation.NavArgs
import app.util.AppHelpers

data class AddedToCartDialogArgs(
    @JvmField
    val state: ProductDetailAddedToCardDialogFragmentState,
) : NavArgs {
    /**
     * The text names ProductDetailAddedToCardDialogFragmentArgs, not this class.
     */
    override fun toString(): String = "ProductDetailAddedToCardDialogFragmentArgs(state=" + state + ")"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddedToCartDialogArgs {
            // A missing key fails here, before any cast is tried.
            if (!AppHelpers.hasBundleKey(bundle, "bundle", AddedToCartDialogArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductDetailAddedToCardDialogFragmentState::class.java)
            ) {
                throw UnsupportedOperationException(ProductDetailAddedToCardDialogFragmentState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // The cast to a nullable type lets a stored null through so the next check can
                // report it; a value of another type throws ClassCastException here instead.
                val obj = bundle["state"] as ProductDetailAddedToCardDialogFragmentState?
                if (obj == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                } else {
                    return AddedToCartDialogArgs(obj)
                }
            }
        }
    }
}
