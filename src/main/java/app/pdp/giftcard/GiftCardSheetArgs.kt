/*
 * Holds the gift-card bottom sheet's single required navigation argument, a
 * ProductDetailGiftCardBottomSheetState, which fromBundle reads from a Bundle.
 */
package app.pdp.giftcard

import android.os.Bundle
import android.os.Parcelable
import app.util.AppHelpers
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetState
import java.io.Serializable
import androidx.navigation.NavArgs

data class GiftCardSheetArgs(
    val state: ProductDetailGiftCardBottomSheetState
) : NavArgs {

    override fun toString(): String = "ProductDetailGiftCardBottomSheetFragmentArgs(state=$state)"

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GiftCardSheetArgs {
            // Checks run in order: the key is present, the state type is Parcelable or
            // Serializable, and the stored value is non-null. Each failure throws its own
            // exception with its own message.
            if (!AppHelpers.hasBundleKey(bundle, "bundle", GiftCardSheetArgs::class.java, "state")) {
                throw IllegalArgumentException("Required argument \"state\" is missing and does not have an android:defaultValue")
            } else if (!Parcelable::class.java.isAssignableFrom(ProductDetailGiftCardBottomSheetState::class.java) &&
                !Serializable::class.java.isAssignableFrom(ProductDetailGiftCardBottomSheetState::class.java)) {
                throw UnsupportedOperationException(ProductDetailGiftCardBottomSheetState::class.java.getName() + " must implement Parcelable or Serializable or must be an Enum.")
            } else {
                // A null stored under an existing key still fails, so the constructed args never
                // hold a null state.
                val args = bundle.get("state") as ProductDetailGiftCardBottomSheetState?
                    ?: throw IllegalArgumentException("Argument \"state\" is marked as non-null but was passed a null value.")
                return GiftCardSheetArgs(args)
            }
        }
    }
}
