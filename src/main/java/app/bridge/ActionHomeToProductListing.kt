/*
 * Describes one navigation action: its action id, and an argument bundle that carries the listing
 * state under the key "state". The state is stored as a Parcelable when its class implements
 * Parcelable, and as a Serializable otherwise.
 */
package app.bridge

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.product.ProductListingState
import java.io.Serializable

data class ActionHomeToProductListing(
    val state: ProductListingState
) : NavDirections {
    override val actionId: Int
        get() = R.id.action_home_to_product_listing
    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The test is on the declared class, not on the value, so every state takes the same
            // branch. With neither interface, reading arguments throws.
            if (Parcelable::class.java.isAssignableFrom(ProductListingState::class.java)) {
                result.putParcelable("state", state as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(ProductListingState::class.java)) {
                result.putSerializable("state", state as Serializable)
            } else {
                throw UnsupportedOperationException("${ProductListingState::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
}
