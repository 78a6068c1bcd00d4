/*
 * Rebuilds the navigation arguments for the product color sheet from a Bundle. fromBundle checks
 * that the "state" key is present, that its type is Parcelable or Serializable, and that the
 * stored value is not null, and it throws otherwise.
 */
package app.navargs.colorsheet

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.colorBottomSheet.ProductDetailColorSheetState
import java.io.Serializable

data class ProductDetailColorSheetFragmentArgs(
    val state: ProductDetailColorSheetState
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailColorSheetFragmentArgs {
            // The class loader is set before any read, so the Bundle can unmarshal the app's own
            // Parcelable state class.
            bundle.classLoader = ProductDetailColorSheetFragmentArgs::class.java.classLoader
            if (!bundle.containsKey("state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            if (!Parcelable::class.java.isAssignableFrom(ProductDetailColorSheetState::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductDetailColorSheetState::class.java)
            ) {
                throw UnsupportedOperationException("${ProductDetailColorSheetState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            // A key that is present but holds null fails here, because state cannot be null.
            val state = bundle.get("state") as ProductDetailColorSheetState?
                ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return ProductDetailColorSheetFragmentArgs(state)
        }
    }
}
