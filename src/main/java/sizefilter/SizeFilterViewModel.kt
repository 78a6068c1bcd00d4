package sizefilter

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.flow.MutableSharedFlow
import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.FacetItem

class SizeFilterViewModel(
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() {
    @JvmField var hasSingleFacet: Boolean = false
    val facets = MutableLiveData<List<Facet>>()
    var selectedFacet: Facet? = null
    val facetValues = MutableLiveData<List<FacetItem>>()
    /**
     * This starts as an empty list, but the reset on click sets it to null. Readers check it with
     * isNullOrEmpty.
     */
    val selectedFacetValues = MutableLiveData<List<FacetItem>>(emptyList())

    /**
     * Selects the given facet and shows the values of the matching facet.
     * @param item the selected facet
     */
    fun selectFacet(item: Facet) {
        // The match is by name, so values come from the stored facet, not the passed item. With no
        // match, facetValues becomes null.
        val facet = facets.value?.toMutableList()?.firstOrNull { f -> f.name == item.name }
        selectedFacet = item
        facetValues.value = facet?.facetValues
    }

    val sizeFilterResponse = MutableSharedFlow<List<Facet>>(replay = 1)

    /** Unpicks every size of every facet; the facet list is republished. */
    fun deselectAllFacets() {
        facets.value?.forEach { facet -> facet.facetValues?.forEach { it.isSelected = false } }
        facets.value = facets.value
        selectedFacetValues.value = emptyList()
    }
}
