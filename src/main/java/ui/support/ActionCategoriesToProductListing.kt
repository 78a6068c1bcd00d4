/*
 * Navigation action to the product listing screen that carries a ProductListingState in its
 * argument bundle under the key "state".
 */
package ui.support

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.product.ProductListingState
import java.io.Serializable

data class ActionCategoriesToProductListing(
    val state: ProductListingState
) : NavDirections {
    override val actionId: Int get() = R.id.action_categoriesFragment2_to_productListingFragment

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle get() {
        val result = Bundle()
        // The check looks at the declared class, not the instance. Parcelable wins over
        // Serializable, and a type with neither makes every read of arguments throw.
        if (Parcelable::class.java.isAssignableFrom(ProductListingState::class.java)) {
            result.putParcelable("state", this.state as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductListingState::class.java)) {
            result.putSerializable("state", this.state as Serializable)
        } else {
            throw UnsupportedOperationException(ProductListingState::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
}
