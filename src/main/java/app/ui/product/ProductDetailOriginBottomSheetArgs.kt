/*
 * Navigation arguments for the origin sheet. fromBundle reads the required state out of a Bundle
 * and wraps it, and throws when the state is absent, of an unsupported type, or null.
 */
package app.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.origin.ProductDetailOriginBottomSheetState
import app.util.AppHelpers
import java.io.Serializable

data class ProductDetailOriginBottomSheetArgs(
    @JvmField val state: ProductDetailOriginBottomSheetState
) : NavArgs {

    override fun toString(): String {
        return "ProductDetailOriginBottomSheetFragmentArgs(state=$state)"
    }

    companion object {

        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailOriginBottomSheetArgs {
            // The key is checked first, so a missing key fails with IllegalArgumentException
            // before the type check or the read.
            if (!AppHelpers.hasArgument(bundle, "bundle", ProductDetailOriginBottomSheetArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            // Only a Parcelable or Serializable state class can come through a Bundle, so any
            // other class is rejected with UnsupportedOperationException.
            if (!Parcelable::class.java.isAssignableFrom(ProductDetailOriginBottomSheetState::class.java) && !Serializable::class.java.isAssignableFrom(ProductDetailOriginBottomSheetState::class.java)) {
                throw UnsupportedOperationException(
                    ProductDetailOriginBottomSheetState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // A key that is present but holds null passes the nullable cast, and the elvis then
            // turns it into an IllegalArgumentException.
            val state = bundle["state"]
                    as ProductDetailOriginBottomSheetState?
                ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return ProductDetailOriginBottomSheetArgs(state)
        }
    }
}
