/*
 * Rebuilds the product size sheet's arguments from a navigation Bundle: fromBundle reads the
 * parcelable "state" and throws when it is absent, because no default exists.
 */
package app.pdp.actions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.sizeBottomSheet.ProductDetailSizeBottomSheetState

/** Arguments of the product size sheet: the required "state". */
data class ProductDetailSizeBottomSheetFragmentArgs(
    val state: ProductDetailSizeBottomSheetState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailSizeBottomSheetFragmentArgs {
            // The bundle needs the app's class loader before getParcelable, or the state class
            // cannot be unparcelled.
            bundle.classLoader = ProductDetailSizeBottomSheetFragmentArgs::class.java.classLoader
            // A missing "state" key gives null here, which becomes the IllegalArgumentException.
            val state = bundle.getParcelable<ProductDetailSizeBottomSheetState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return ProductDetailSizeBottomSheetFragmentArgs(state)
        }
    }
}
