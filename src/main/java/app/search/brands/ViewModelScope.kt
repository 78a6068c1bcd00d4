package app.search.brands

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.flow.SharedWorker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Brand

/**
 * The brands A-Z screen's view model (SwitchingProvider case 4). Brands come from
 * BrandsLoadCoroutine; [updateBrands] groups them by first letter for the sectioned list.
 */
class ViewModelScope(
    val worker: SharedWorker,
    val strings: TranslationRepository,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

    /** The worker of kind 0 holds the API service and the session settings (BrandFlow reads them). */
    val api: ApiService get() = worker.primary as ApiService
    val sessionPrefs: SessionPrefs get() = worker.secondary as SessionPrefs

    var brands: List<Brand> = emptyList()
    val brandsByLetter = MutableLiveData<Map<Char, List<Brand>>>()
    val pending = MutableLiveData<BaseEvent>()

    suspend fun loadBrands() = BrandsLoadCoroutine(this).load()

    /** Brands whose name contains [query] (any case), by upper-case first letter in name order. */
    fun updateBrands(brands: List<Brand>, query: String = "") {
        brandsByLetter.postValue(
            brands.filter { !it.getName().isNullOrBlank() && it.getName()!!.contains(query.trim(), true) }
                .sortedBy { it.getName()!!.uppercase() }
                .groupBy { it.getName()!!.trim().first().uppercaseChar() }
        )
    }

    fun onSearchIconClicked(query: String) = updateBrands(brands, query)

    fun onEvent(event: BaseEvent) {
        pending.value = event
    }

    /** The tracker under the name the brand tap reads. */
    val analytics: AnalyticsTracker get() = analyticsHelper
}
