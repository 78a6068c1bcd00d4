package app.searchscreen

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.product.ProductListingState

/** From the search screen to a product listing; the listing reads its "state" argument. */
data class SearchListingAction(val state: ProductListingState) : NavDirections {
    override val actionId: Int = R.id.search_listing_fragment

    override val arguments: Bundle
        get() = bundleOf("state" to state)
}
