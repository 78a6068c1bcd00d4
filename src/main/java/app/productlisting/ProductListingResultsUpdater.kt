/*
 * Refreshes the listing's header adapters once a product list response arrives. The info box
 * appears only when the response has zero products and filters are set; a null response counts as
 * zero. The result label gets the product count with dots as thousands separators. The label
 * switches to its format pattern only on search pages with no filters.
 */
package app.productlisting

import timber.log.Timber
import app.productlisting.FilterType
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import java.util.Locale

class ProductListingResultsUpdater(private val fragment: ProductListingFragment, private val productListResponse: ProductListResponse?) {
    fun update() {
        val viewModel = fragment.viewModel as ProductListingViewModel

        //No Products Text
        val sectionHeaderAdapter = fragment.sectionHeaderAdapter
        sectionHeaderAdapter.title = viewModel.localizationUtil.getTranslation("/ProductListing/InfoBoxHeading")
        sectionHeaderAdapter.subtitle = viewModel.localizationUtil.getTranslation("/ProductListing/InfoBoxText")

        //Selected Items Text
        val labelAdapter = fragment.labelAdapter
        labelAdapter.pattern = viewModel.localizationUtil.getTranslation("/Facets/Results")
        labelAdapter.suffix = viewModel.localizationUtil.getTranslation("/Facets/ResultsFilteredProducts")

        //Set visibility of no products text
        sectionHeaderAdapter.visible = (productListResponse?.totalProductCount ?: 0) == 0 &&
                viewModel.filterItems.isNotEmpty()
        sectionHeaderAdapter.refresh()


        val totalProductsCount = productListResponse?.totalProductCount ?: 0
        // Locale.US groups digits with commas, which are then swapped for dots, so 12345 becomes
        // "12.345" and a null response gives "0".
        val resultsCount = String.format(Locale.US, "%,d", totalProductsCount).replace(",", ".")

        val searchFirstPage = fragment.listingParams.state.pageType == FilterType.SEARCH &&
                viewModel.filterItems.isEmpty()

        labelAdapter.value = resultsCount
        labelAdapter.useFormat = searchFirstPage
        labelAdapter.visible = true
        // Only the label's single item is reported as changed, with no payload.
        labelAdapter.adapterObservable.notifyItemRangeChanged(0, 1, null)

        fragment.updateSizes(fragment.sizeItems)
        Timber.d(null as String?)
    }
}
