package com.lanvifen.androidapp.ui.search.categories

import androidx.lifecycle.MutableLiveData
import api.ApiService
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.auth.state.SuccessState
import app.data.flow.SharedWorker
import app.data.flow.categoryListFlow
import app.livedata.TranslationRepository
import app.searchscreen.CategoryListItem
import app.ui.adapters.MultiTypeAdapter
import app.ui.base.BaseViewModel
import app.util.FlowUtils
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.data.model.MainMenuResponse

/**
 * The category list's view model: the main menu's entries, one row each, in menu order.
 */
class CategoriesViewModel(
    val worker: SharedWorker,
    val translationRepository: TranslationRepository,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

    /** The worker of kind 0 holds the API service and the session settings (the flow reads them). */
    val api: ApiService get() = worker.primary as ApiService
    val sessionPrefs: SessionPrefs get() = worker.secondary as SessionPrefs

    val categories = MutableLiveData<List<CategoryListItem>>()
    val selected = MutableLiveData<BaseEvent>()

    /** Loads the main menu and shows its entries in [adapter]; other results leave it as it is. */
    suspend fun loadCategories(adapter: MultiTypeAdapter) {
        FlowUtils.collectWith({ result ->
            if (result is SuccessState) {
                @Suppress("UNCHECKED_CAST")
                val items = (result.data as List<MainMenuResponse>).flatMap { it.items.orEmpty() }
                    .filter { !it.name.isNullOrBlank() }
                    .map { CategoryListItem(Category(it.identifier ?: it.link, it.name)) }
                categories.postValue(items)
                adapter.submitList(items)
            }
        }, FlowUtils.prepare(categoryListFlow(this)))
    }

    fun onEvent(event: BaseEvent) {
        selected.value = event
    }
}
