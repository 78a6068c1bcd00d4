/*
 * Search screen view model that exposes recent searches as LiveData and a SingleLiveEvent for
 * autocomplete results, and owns a debounce timer that onCleared cancels. Its clearRecentSearches
 * runs the DAO's clear statement in a transaction on the IO dispatcher.
 */
package search

import android.os.CountDownTimer
import api.ApiService
import app.analytics.SessionPrefs
import androidx.lifecycle.asLiveData
import app.analytics.AnalyticsTracker
import app.coroutine.RecentSearchRepository
import app.data.flow.SharedWorker
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SearchTextViewModel(
    val pagesRepository: SharedWorker,
    @JvmField val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val recentSearchRepository: RecentSearchRepository
) : BaseViewModel() {
    /** The worker of kind 0 holds the API service and the session settings (searchPagedFlow reads them). */
    val api: ApiService get() = pagesRepository.primary as ApiService
    /**
     * Both getters cast pagesRepository's fields on every access; a worker holding other types
     * fails with ClassCastException.
     */
    val sessionPrefs: SessionPrefs get() = pagesRepository.secondary as SessionPrefs

    /**
     * asLiveData collects the flow only while the LiveData has active observers.
     */
    val recentSearches =
        @Suppress("UNCHECKED_CAST") (recentSearchRepository.searches as kotlinx.coroutines.flow.Flow<List<app.analytics.model.RecentSearchEntity>>).asLiveData()

    val resultsState: SingleLiveEvent<List<SearchAutoCompleteResponse>> =
        SingleLiveEvent()

    var debounceTimer: CountDownTimer? = null

    var hasPendingSearch = false

    override fun onCleared() {
        super.onCleared()
        // Cancelling and dropping the timer keeps a pending countdown from firing after the view
        // model is cleared.
        debounceTimer?.cancel()
        debounceTimer = null
    }

    /** Deletes every recent search (DELETE FROM RecentSearchEntity); the history list empties. */
    suspend fun clearRecentSearches() = withContext(Dispatchers.IO) {
        val dao = recentSearchRepository.database.recentSearchDao()
        // The statement is acquired before the transaction begins and released in the same finally
        // block, after endTransaction, whether or not the update succeeded.
        val statement = dao.clearStatement.acquire()
        dao.db.beginTransaction()
        try {
            statement.executeUpdateDelete()
            dao.db.setTransactionSuccessful()
        } finally {
            dao.db.endTransaction()
            dao.clearStatement.release(statement)
        }
    }
}
