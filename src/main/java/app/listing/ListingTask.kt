/*
 * Runs one product list job chosen by kind. Kind 2 returns a paging source built from the
 * repository. Every other kind launches a category request in the filter view model and posts the
 * outcome to that model's live data. The untyped first, second and third arguments are cast by the
 * branch that reads them.
 */
package app.listing

import androidx.paging.PagingSource
import api.ApiService
import app.analytics.SessionPrefs
import app.backend.AppHelper
import app.paging.ProductSearchPagingSource
import app.paging.SearchType
import app.productlisting.FilterViewModel
import com.lanvifen.androidapp.data.model.ProductListResponse
import kotlinx.coroutines.launch

/**
 * The product list's work items, by [kind]:
 * 1 (view model, category id, search type, title) loads the category's first page, whose facets,
 *   sort options and count fill the listing's filters;
 * 2 (repository, facets, filters, sort) makes the paging source of a plain product list.
 */
class ListingTask(private val kind: Int, private val owner: Any, private val first: Any?, private val second: Any?, private val third: Any?) : () -> Any? {

    constructor(kind: Int, repository: AppHelper, facets: String, filters: String, sortOption: String) :
        this(kind, repository as Any, facets, filters, sortOption)

    override fun invoke(): Any? = when (kind) {
        2 -> {
            val repository = owner as AppHelper
            // Missing country or language codes fall back to SWE and en-US, as in the category
            // request below.
            val prefs = repository.second as SessionPrefs
            ProductSearchPagingSource(
                api = repository.first as ApiService,
                countryCode = prefs.selectedCountryCode ?: "SWE",
                languageCode = prefs.selectedLanguageCode ?: "en-US",
                facets = first as String,
                filters = second as String,
                sortOption = third as String,
                serviceType = SearchType.PRODUCT_LIST
            ) as PagingSource<Int, Any>
        }
        else -> {
            val viewModel = owner as FilterViewModel
            // A null category id is sent as an empty string.
            val categoryId = first as String? ?: ""
            viewModel.launch {
                val prefs = viewModel.sharedHelper
                try {
                    // Asks for the first page, at offset 0 with 20 items, using the view model's
                    // current facets, filters and sort option.
                    val response: ProductListResponse = (viewModel.productRepository.first as ApiService).getCategoryProducts(
                        categoryId, prefs.selectedCountryCode ?: "SWE", prefs.selectedLanguageCode ?: "en-US",
                        viewModel.getFacets(), viewModel.getFilters(), viewModel.filterState.sortOption, 0, 20
                    )
                    viewModel.filtersLiveData.postValue(response)
                } catch (e: Exception) {
                    // A failed request posts its message, or an empty string when the exception
                    // has none.
                    viewModel.errorEvents.postValue(e.message ?: "")
                } finally {
                    // Posts false once the request ends, whether it succeeded or failed.
                    viewModel.toastEvents.postValue(false)
                }
            }
        }
    }
}
