/*
 * Handles two callbacks for the search text fragment: kind 0 reads the search_history_enabled
 * decision from an experiment user context into hasPendingSearch, and any other kind applies a
 * recent-searches list, but only while that flag is true.
 */
package search

import timber.log.Timber
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import android.view.View
import com.optimizely.ab.OptimizelyUserContext

class SearchHistoryHandler(private val fragment: SearchTextFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val decision = (value as OptimizelyUserContext?)?.decide("search_history_enabled")
                // True only for a non-null decision whose variation is "on" and which is enabled;
                // a null context gives false.
                val historyEnabled = decision != null && decision.variationKey == "on" && decision.enabled
                Timber.d(null as String?)
                (fragment.getViewModel() as SearchTextViewModel).hasPendingSearch = historyEnabled
            }
            else -> {
                val list = value as List<Any>?
                if ((fragment.getViewModel() as SearchTextViewModel).hasPendingSearch) {
                    val size = list?.size ?: 0
                    val binding = fragment.binding
                    if (binding != null) {
                        // Shown only while there are recent searches and no query has been typed
                        binding.container?.visibility =
                            if (size > 0 && binding.searchView?.query.isNullOrEmpty()) View.VISIBLE else View.GONE
                    }
                    // toList submits a new list object each time; a null list stays null.
                    fragment.recentSearchAdapter.submitList(list?.toList())
                }
            }
        }


    }
}
