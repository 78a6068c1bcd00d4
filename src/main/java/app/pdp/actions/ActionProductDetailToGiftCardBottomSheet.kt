/*
 * Builds the navigation from product detail to the gift card bottom sheet. The single state
 * becomes the Bundle entry "state", and actionId names the navigation graph action that the
 * library follows.
 */
package app.pdp.actions

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.pdp.giftCardBottomSheet.ProductDetailGiftCardBottomSheetState
import java.io.Serializable

data class ActionProductDetailToGiftCardBottomSheet(
    val state: ProductDetailGiftCardBottomSheetState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_productDetailFragment_to_productDetailGiftCardBottomSheetFragment
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Parcelable takes priority. A state implementing Parcelable is always written with
            // putParcelable, even if it is also Serializable.
            if (Parcelable::class.java.isAssignableFrom(ProductDetailGiftCardBottomSheetState::class.java)) {
                result.putParcelable("state", this.state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductDetailGiftCardBottomSheetState::class.java)) {
                result.putSerializable("state", this.state as Serializable)
            } else {
                throw UnsupportedOperationException(
                    "${ProductDetailGiftCardBottomSheetState::class.java.getName()} must implement Parcelable or " +
                        "Serializable or must be an Enum."
                )
            }
            return result
        }

    /**
     * The printed label names the fragment-to-fragment action rather than this class, so logs show
     * that longer name.
     */
    override fun toString(): String =
        "ActionProductDetailFragmentToProductDetailGiftCardBottomSheetFragment(state=$state)"
}
