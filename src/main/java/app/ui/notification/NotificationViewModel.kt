package app.ui.notification

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.flow.SharedWorker
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Content

/**
 * The notifications inbox. The shop API has no notifications endpoint, so a load finds no items
 * and reports the empty state; content pages opened from a notification land in content.
 */
class NotificationViewModel(
    val sharedWorker: SharedWorker,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val sharedHelper: SessionPrefs,
) : BaseViewModel() {
    val loading = MutableLiveData<Boolean>()
    val content = MutableLiveData<Pair<Content, String>>()
    val itemsState = MutableLiveData<List<Any>>()
    val loadingState = MutableLiveData<Boolean>()
    val errorState = MutableLiveData<String?>()
    val emptyState = MutableLiveData<Boolean>()

    /** Loads the inbox again (pull to refresh). */
    fun refresh() {
        loadingState.postValue(true)
        val items = emptyList<Any>()
        itemsState.postValue(items)
        emptyState.postValue(items.isEmpty())
        loadingState.postValue(false)
    }
}
