/*
 * Rebuilds the sheet's arguments from a navigation bundle; a bundle without "state" throws instead
 * of producing arguments.
 */
package cartsize

import android.os.Bundle
import androidx.navigation.NavArgs
import com.lanvifen.androidapp.ui.cart.sizeBottomSheet.CartSizeBottomSheetState

/** The cart size sheet's navigation argument "state". */
data class CartSizeStateViewModel(val state: CartSizeBottomSheetState) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CartSizeStateViewModel {
            // The class loader is set first so the bundle can find the CartSizeBottomSheetState
            // class when it unparcels the value.
            bundle.classLoader = CartSizeStateViewModel::class.java.classLoader
            // A missing key and a stored null both reach the throw.
            val state = bundle.getParcelable<CartSizeBottomSheetState>("state")
                ?: throw IllegalArgumentException("Required argument \"state\" is missing")
            return CartSizeStateViewModel(state)
        }
    }
}
