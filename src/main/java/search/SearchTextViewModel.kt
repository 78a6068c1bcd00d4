package search

import android.os.CountDownTimer
import androidx.lifecycle.asLiveData
import app.analytics.AnalyticsTracker
import app.coroutine.RecentSearchRepository
import app.data.flow.SharedWorker
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse

class SearchTextViewModel(
    val pagesRepository: SharedWorker,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val recentSearchRepository: RecentSearchRepository
) : BaseViewModel() {
    val recentSearches =
        recentSearchRepository.searches.asLiveData()

    val resultsState: SingleLiveEvent<List<SearchAutoCompleteResponse>> =
        SingleLiveEvent()

    /**
     * Held so it can be cancelled here; otherwise a pending tick could still fire after the view
     * model is cleared.
     */
    var debounceTimer: CountDownTimer? = null

    /**
     * Starts false; nothing is pending before the first query.
     */
    var hasPendingSearch = false

    override fun onCleared() {
        super.onCleared()
        debounceTimer?.cancel()
        debounceTimer = null
    }
}
