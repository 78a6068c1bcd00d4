package app.productlisting

import com.lanvifen.androidapp.data.model.FilterAdapterItem
import com.lanvifen.androidapp.ui.product.ProductListingFragment

/** A filter chip was removed (kind 0): FilterAdapterHandler kind 0 drops it from the state and reloads. */
class FilterRemovedCallback(private val fragment: ProductListingFragment, private val kind: Int) : (FilterAdapterItem, Int) -> Unit {
    override fun invoke(item: FilterAdapterItem, position: Int) {
        FilterAdapterHandler(fragment, kind).invoke(item, position)
    }
}
