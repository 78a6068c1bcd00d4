/*
 * Rebuilds ProductGroupBottomSheetArgs from a Bundle, requiring a non-null
 * ProductGroupBottomSheetState under the key "state"; a missing key, a null value or an
 * unparcelable type each throws instead of yielding a default.
 */
package selberix

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.filter.productGroupBottomSheet.ProductGroupBottomSheetState
import java.io.Serializable

public data class ProductGroupBottomSheetArgs(
  public val state: ProductGroupBottomSheetState
) : NavArgs {
  public companion object {
    @JvmStatic
    public fun fromBundle(bundle: Bundle): ProductGroupBottomSheetArgs {
      // Sets this class's loader on the bundle so that a Parcelable state of an app class can be
      // unpacked.
      bundle.setClassLoader(ProductGroupBottomSheetArgs::class.java.getClassLoader())
      val state : ProductGroupBottomSheetState?
      if (bundle.containsKey("state")) {
        // The check uses only the declared state type, so its outcome is fixed and identical on
        // every call.
        if (Parcelable::class.java.isAssignableFrom(ProductGroupBottomSheetState::class.java) ||
                  Serializable::class.java.isAssignableFrom(ProductGroupBottomSheetState::class.java)) {
          state = bundle.get("state") as ProductGroupBottomSheetState?
        } else {
          throw UnsupportedOperationException(ProductGroupBottomSheetState::class.java.getName() +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        // A key that is present but holds null fails here with IllegalArgumentException.
        if (state == null) {
          throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
      }
      return ProductGroupBottomSheetArgs(state)
    }
  }
}
