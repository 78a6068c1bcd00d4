package app.filter.brand

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.FacetItem
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The brand filter sheet's view model (SwitchingProvider case 26): the applied brand facet's
 * values, narrowed by the search query, and the brands the user has selected.
 */
class SearchViewModel(
    @JvmField val translations: TranslationRepository,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /** All values of the brand facet, as the sheet was opened with them. */
    @JvmField
    var facets: List<FacetItem> = emptyList()
    var brandFacets: List<FacetItem> = emptyList()
    var query: String = ""

    val appliedFacetLive = MutableLiveData<Facet?>()
    /** The brands shown: [facets] whose name contains [query]. */
    val pendingBrandsLive = MutableLiveData<List<FacetItem>>()
    val selectedBrandsLive = MutableLiveData<MutableList<FacetItem>>()
    val events = MutableSharedFlow<BaseEvent>(extraBufferCapacity = 1)

    fun setFacets(items: List<FacetItem>) {
        facets = items
        pendingBrandsLive.value = items.filter { it.name.orEmpty().contains(query, ignoreCase = true) }
    }

    fun updateBrandFacets(items: List<FacetItem>) = setFacets(items)

    fun updateQuery(text: String?) {
        query = text.orEmpty().trim()
        setFacets(facets)
    }

    /** The selection to hand back: the shown brands that are selected. */
    fun getFacetItemsForSelecteditems(): List<FacetItem> {
        val selected = facets.filter { it.isSelected }
        selectedBrandsLive.value = selected.toMutableList()
        return selected
    }

    // The brand sheet's event handler (EventDispatchFunction kind 18) names these lists so.
    val selectedLiveData: MutableLiveData<MutableList<FacetItem>> get() = selectedBrandsLive

    var facetsLiveData: List<FacetItem>
        get() = brandFacets
        set(value) { brandFacets = value }

    val secondaryFacets: List<FacetItem> get() = facets
}
