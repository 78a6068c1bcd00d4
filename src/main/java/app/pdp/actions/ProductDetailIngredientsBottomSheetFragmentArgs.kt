/*
 * Rebuilds the ingredients sheet's navigation arguments from a Bundle; the "state" parcelable is
 * required, and a missing or null one throws IllegalArgumentException instead of producing
 * arguments.
 */
package app.pdp.actions

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.ingredients.ProductDetailIngredientsBottomSheetState

/** Arguments of the product ingredients sheet: the required "state". */
data class ProductDetailIngredientsBottomSheetFragmentArgs(
    val state: ProductDetailIngredientsBottomSheetState,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailIngredientsBottomSheetFragmentArgs {
            // Setting the class loader first lets getParcelable find the
            // ProductDetailIngredientsBottomSheetState class when unmarshalling.
            bundle.classLoader = ProductDetailIngredientsBottomSheetFragmentArgs::class.java.classLoader
            val state = bundle.getParcelable<ProductDetailIngredientsBottomSheetState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            return ProductDetailIngredientsBottomSheetFragmentArgs(state)
        }
    }
}
