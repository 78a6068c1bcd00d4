/*
 * Updates the listing's empty-result views from a triple of query, result text and optional
 * suggestion list. A blank query hides the template text and collapses the suggestion section.
 * Otherwise any suggestions fill an expanded did-you-mean section, and the template text shows the
 * no-result message, which is visible only while no filters are set. Both paths end by calling
 * updateSizes.
 */
package app.productlisting

import com.lanvifen.androidapp.ui.product.ProductListingFragment

class NoResultsUpdater(private val result: Triple<*, *, *>, private val fragment: ProductListingFragment, private val viewModel: ProductListingViewModel) {
    fun update() {
        // The casts assume result.first is a CharSequence (a String further down). Any other type
        // throws ClassCastException.
        if ((result.first as CharSequence).isBlank()) {
            fragment.templateTextAdapter.apply {
                visible = false
                refresh()
            }
            fragment.expandableSectionAdapter.apply {
                items.clear()
                isExpanded = false
                refresh()
            }
        } else {
            @Suppress("UNCHECKED_CAST")
            val sgl = result.third as List<String>?

            if (!sgl.isNullOrEmpty()) {
                fragment.expandableSectionAdapter.apply {
                    title = viewModel.localizationUtil.getTranslation("/ProductListing/DidYouMean")
                    // Clearing first makes the new suggestions replace the old ones instead of
                    // being appended to them.
                    items.clear()
                    items.addAll(sgl)
                    isExpanded = true
                    refresh()
                }
            } else {
                fragment.expandableSectionAdapter.apply {
                    items.clear()
                    isExpanded = false
                    refresh()
                }
            }


            fragment.templateTextAdapter.apply {
                defaultTemplate = viewModel.localizationUtil.getTranslation("/Facets/NoResultFound")
                template = viewModel.localizationUtil.getTranslation("/Facets/NoResultSuggestion")
                // result.second must also be a String, otherwise the cast throws.
                query = result.first as String
                resultText = result.second as String
                visible = (fragment.viewModel as ProductListingViewModel).filterItems.isEmpty()
                refresh()
            }
        }
        // Runs on both branches, after the adapters have refreshed.
        fragment.updateSizes(fragment.sizeItems)
    }
}
