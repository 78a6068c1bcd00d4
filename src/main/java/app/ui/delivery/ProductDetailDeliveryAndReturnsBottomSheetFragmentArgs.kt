/*
 * Rebuilds the delivery and returns sheet's arguments from a navigation Bundle by reading its
 * required, non-null "state" entry. fromBundle is the only way in, and it throws instead of
 * returning a partial result.
 */
package app.ui.delivery

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetState
import java.io.Serializable

data class ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs(
  val state: ProductDetailDeliveryAndReturnsBottomSheetState
) : NavArgs {
  public companion object {
    @JvmStatic
    @JvmName("fromBundle")
    public fun fromBundle(bundle: Bundle): ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs {
      // The class loader is set before reading so that the Bundle can resolve the state's own
      // class while unmarshalling.
      bundle.setClassLoader(ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs::class.java.classLoader)
      val __state : ProductDetailDeliveryAndReturnsBottomSheetState?
      if (bundle.containsKey("state")) {
        // The state is read back only if its type is Parcelable or Serializable; otherwise an
        // UnsupportedOperationException is thrown, even though the key is present.
        if (Parcelable::class.java.isAssignableFrom(ProductDetailDeliveryAndReturnsBottomSheetState::class.java) ||
            Serializable::class.java.isAssignableFrom(ProductDetailDeliveryAndReturnsBottomSheetState::class.java)) {
          __state = bundle.get("state") as ProductDetailDeliveryAndReturnsBottomSheetState?
          if (__state == null) {
            throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(ProductDetailDeliveryAndReturnsBottomSheetState::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return ProductDetailDeliveryAndReturnsBottomSheetFragmentArgs(__state)
    }
  }
}
