/*
 * Reads the listing screen's required, non-null ProductListingState from a navigation Bundle under
 * the key state and wraps it in a NavArgs data class.
 */
package app.productlisting

import android.os.Bundle
import android.os.Parcelable
import com.lanvifen.androidapp.ui.product.ProductListingState
import java.io.Serializable

public data class ProductListingFragmentArgs(
  public val state: ProductListingState,
) : androidx.navigation.NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductListingFragmentArgs {
      // The class loader is set before the read so the state's own class can be rebuilt from the
      // bundle.
      bundle.setClassLoader(ProductListingFragmentArgs::class.java.classLoader)
      val state : ProductListingState?
      if (bundle.containsKey("state")) {
        if (Parcelable::class.java.isAssignableFrom(ProductListingState::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductListingState::class.java)) {
          state = bundle.get("state") as ProductListingState?
        } else {
          throw UnsupportedOperationException(ProductListingState::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A missing key and a null value both throw IllegalArgumentException; neither case falls
        // back to a default state.
        if (state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return ProductListingFragmentArgs(state)
    }
  }
}
