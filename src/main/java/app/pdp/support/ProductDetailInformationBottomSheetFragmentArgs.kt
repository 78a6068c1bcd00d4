/*
 * Navigation arguments that carry one required bottom sheet state, rebuilt from a Bundle by
 * fromBundle, which either returns a non-null state or throws.
 */
package app.pdp.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.information.ProductDetailInformationBottomSheetState
import java.io.Serializable

data class ProductDetailInformationBottomSheetFragmentArgs(
    val state: ProductDetailInformationBottomSheetState
): NavArgs {
    @Suppress("UNCHECKED_CAST")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailInformationBottomSheetFragmentArgs {
            val __state: ProductDetailInformationBottomSheetState?
            if (AppHelpers.hasBundleKey(bundle, "bundle", ProductDetailInformationBottomSheetFragmentArgs::class.java, "state")) {
                // The check depends only on the class, so it gives the same answer on every call.
                // An unsupported type fails with UnsupportedOperationException before any read.
                if (Parcelable::class.java.isAssignableFrom(ProductDetailInformationBottomSheetState::class.java) || Serializable::class.java.isAssignableFrom(
                        ProductDetailInformationBottomSheetState::class.java)) {
                    // A value of some other type stored under "state" makes this cast throw
                    // ClassCastException.
                    __state = bundle.get("state") as ProductDetailInformationBottomSheetState?
                } else {
                    throw UnsupportedOperationException(ProductDetailInformationBottomSheetState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailInformationBottomSheetFragmentArgs(__state)
        }
    }

}
