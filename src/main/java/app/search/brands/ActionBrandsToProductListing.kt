/*
 * Describes the navigation from the brands screen to the product listing screen. It carries a
 * ProductListingState, which is written into the arguments Bundle under the key "state".
 */
package app.search.brands

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.product.ProductListingState
import java.io.Serializable

data class ActionBrandsToProductListing(
    val state: ProductListingState
    ) : NavDirections {
    override val actionId: Int = R.id.action_brandsFragment_to_productListingFragment

    override val arguments: Bundle
        get() {
            val gen = Bundle()
            // Parcelable is checked before Serializable, so a type that implements both is stored
            // as a Parcelable. A type that implements neither makes every read of arguments throw.
            if (Parcelable::class.java.isAssignableFrom(ProductListingState::class.java)) {
                gen.putParcelable("state", this.state as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(ProductListingState::class.java)) {
                gen.putSerializable("state", this.state as Serializable?)
            } else {
                throw UnsupportedOperationException(ProductListingState::class.java.name.toString() + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return gen
        }
}
