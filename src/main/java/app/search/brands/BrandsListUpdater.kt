/*
 * Shows either the brands list or the empty state, depending on whether any letters exist. When
 * letters exist, it first copies the brand map, the current search query and the shared text
 * styles into the fragment's section adapter.
 */
package app.search.brands

import android.view.View
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.ui.search.brands.BrandsFragment

/**
 * BrandsListUpdater
 *
 * Updates the brands list UI state and adapter data.
 */
class BrandsListUpdater(
    private val brandsMap: Map<Char, List<Brand>>,
    private val fragment: BrandsFragment,
    private val resources: ViewModelScope
) {

    fun update() {
        // A map with no keys hides the list and shows the empty state. The adapter is not touched
        // in this case, so it keeps its previous data.
        if (brandsMap.keys.toList().isEmpty()) {
            fragment.binding?.list?.visibility = View.GONE
            fragment.binding?.emptyState?.visibility = View.VISIBLE
        } else {
            val adapter = fragment.brandsAdapter
            adapter.brandsByLetter = brandsMap
            // A missing binding or search view gives an empty query, and surrounding spaces are
            // removed.
            adapter.query = fragment.binding?.searchView?.query?.toString().orEmpty().trim()
            adapter.textStyles = resources.strings.getTranslation("/Shared/Styles")
            // The map's key order sets the order of the letter sections.
            adapter.submitList(brandsMap.keys.toList())
            // This rebinds every row with the new map, query and styles, even when the letter list
            // equals the previous one.
            adapter.notifyDataSetChanged()
            fragment.binding?.list?.visibility = View.VISIBLE
            fragment.binding?.emptyState?.visibility = View.GONE
        }
    }
}
