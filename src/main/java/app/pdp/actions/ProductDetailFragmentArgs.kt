/*
 * Rebuilds the product detail screen's arguments from a Bundle: fromBundle reads the "state" entry
 * and returns it wrapped, or throws IllegalArgumentException when the key is absent or holds null,
 * while model simply returns state.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import java.io.Serializable

data class ProductDetailFragmentArgs(
    val state: ProductDetailState,
) : NavArgs {
    /** The screen's state, as the cart callbacks name it. */
    val model: ProductDetailState get() = state

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ProductDetailFragmentArgs {
            // Set before reading so that a parcelable state can be unmarshalled with this app's
            // classes.
            bundle.setClassLoader(ProductDetailFragmentArgs::class.java.classLoader)
            val __state : ProductDetailState?
            if (bundle.containsKey("state")) {
                if (Parcelable::class.java.isAssignableFrom(ProductDetailState::class.java) ||
                        Serializable::class.java.isAssignableFrom(ProductDetailState::class.java)) {
                    // A stored value of another type fails this cast with ClassCastException
                    // rather than IllegalArgumentException.
                    __state = bundle.get("state") as ProductDetailState?
                } else {
                    throw UnsupportedOperationException(ProductDetailState::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // A present key holding null gets its own message, separate from the missing-key
                // case.
                if (__state == null) {
                    throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            }
            return ProductDetailFragmentArgs(__state)
        }
    }
}
