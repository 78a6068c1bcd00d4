/*
 * Turns a navigation Bundle into args for the description bottom sheet and fails fast when the
 * data is wrong. fromBundle makes three checks in order: that the key exists, that the state type
 * is Parcelable or Serializable, and that the stored value is not null. It then wraps the state.
 */
package app.pdp.description

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.description.ProductDetailDescriptionBottomSheetState
import java.io.Serializable
import androidx.navigation.NavArgs

/**
 * Navigation args for ProductDetailDescriptionBottomSheetFragment.
 * Holds the description bottom sheet state.
 */
data class ProductDetailDescriptionBottomSheetFragmentArgs(
    val state: ProductDetailDescriptionBottomSheetState
) : NavArgs {

    companion object {
        /**
         * Creates args from the navigation bundle.
         */
        @JvmStatic
        fun fromBundle(navArgsBundle: Bundle): ProductDetailDescriptionBottomSheetFragmentArgs {
            // A bundle with no "state" key stops here with IllegalArgumentException, before the
            // value is read.
            if (!AppHelpers.hasBundleKey(
                    bundle = navArgsBundle,
                    paramName = "bundle",
                    clazz = ProductDetailDescriptionBottomSheetFragmentArgs::class.java,
                    key = "state"
                )
            ) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            // This test looks only at the class, not at the bundle, so it gives the same outcome
            // on every call.
            if (!Parcelable::class.java.isAssignableFrom(ProductDetailDescriptionBottomSheetState::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductDetailDescriptionBottomSheetState::class.java)
            ) {
                throw UnsupportedOperationException(
                    ProductDetailDescriptionBottomSheetState::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            // If the key is present but holds null, or holds a value of another type that the cast
            // then turns into null, the elvis throws IllegalArgumentException.
            val state = navArgsBundle.get("state") as ProductDetailDescriptionBottomSheetState?
                ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
            return ProductDetailDescriptionBottomSheetFragmentArgs(state)
        }
    }
}
