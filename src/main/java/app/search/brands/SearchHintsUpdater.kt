package app.search.brands

import com.lanvifen.androidapp.ui.search.brands.BrandsFragment

/**
 * SearchHintsUpdater
 *
 * Handles updating search hints and empty state text from localized strings.
 */
class SearchHintsUpdater(private val fragment: BrandsFragment) {

    /**
     * Nothing is written while the fragment's binding or its views are null.
     */
    fun update() {
        fragment.binding?.searchView?.queryHint =
            fragment.viewModel.strings.getTranslation("/Facets/SearchBrand")

        fragment.binding?.title?.text =
            fragment.viewModel.strings.getTranslation("/Facets/NoBrandResult")
    }
}
