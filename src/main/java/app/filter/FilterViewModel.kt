package app.filter

import app.analytics.AnalyticsTracker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.FacetItem
import kotlinx.coroutines.flow.MutableSharedFlow

class FilterViewModel(
  val localizationUtil: TranslationRepository,
  val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

  /**
   * Three separate success signals with untyped payloads.
   */
  val primarySuccessLiveData = MutableLiveData<Any?>()

  val secondarySuccessLiveData = MutableLiveData<Any?>()

  val tertiarySuccessLiveData = MutableLiveData<Any?>()

  // The colour sheet's state.
  /** The colours offered (the facet's values). */
  val colorsLive = MutableLiveData<List<FacetItem>?>()
  /** The colours picked so far. */
  val selectedColorsLive = MutableLiveData<MutableList<FacetItem>>(mutableListOf())
  /** The colour facet the sheet was opened with. */
  val appliedFacetLive = MutableLiveData<Facet?>()
  /** Row taps, handed to the sheet's dispatch. */
  val events = MutableSharedFlow<BaseEvent>(extraBufferCapacity = 8)

  /** Adds [item] to the picked colours, or removes it if it was picked (matched by value). */
  fun toggleColor(item: FacetItem) {
    val selected = selectedColorsLive.value ?: mutableListOf()
    val existing = selected.firstOrNull { it.value == item.value }
    if (existing != null) selected.remove(existing) else selected.add(item)
    item.isSelected = existing == null
    selectedColorsLive.value = selected
  }

  /** The picked colours, flagged as selected, as they are handed back to the filter screen. */
  fun getFacetItemsForSelecteditems(): List<FacetItem> {
    val selected = selectedColorsLive.value ?: mutableListOf()
    selected.forEach { it.isSelected = true }
    return selected.toList()
  }

  // The colour sheet's event handler (EventDispatchFunction kind 19) names these lists so.
  val selectedLiveData: MutableLiveData<MutableList<FacetItem>> get() = selectedColorsLive

  val countLiveData: MutableLiveData<List<FacetItem>?> get() = colorsLive
}
