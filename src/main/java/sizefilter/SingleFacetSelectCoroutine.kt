package sizefilter

import com.lanvifen.androidapp.data.model.Facet
import kotlinx.coroutines.delay

// selects the facet after a short delay when it is the only one
suspend fun selectSingleFacet(
    facets: List<Facet>?,
    viewModel: SizeFilterViewModel,
) {
    // After the 500 ms wait, a list of any size other than one selects nothing.
    delay(500L)
    if (((facets?.size) ?: 0) == 1) {
        facets?.get(0)?.let {
            viewModel.selectFacet(it)
        }
    }
}
