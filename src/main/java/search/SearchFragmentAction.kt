/*
 * A callable whose kind chooses one of three jobs on the search text fragment: kind 0 sets up the
 * screen, kind 1 forces the soft keyboard open, and any other kind clears recent searches. Setup
 * schedules kind 1 after 200 ms and puts kind 2 behind the previous-searches label, so one setup
 * call leads to the other two. Setup also starts the experiment lookup whose result, stored as
 * hasPendingSearch, decides whether recent-search lists reach the screen.
 */
package search

import app.bridge.EventDispatchAdapter as EventCallback
import app.bridge.FunctionObserver as ObserverDispatcher
import app.callbacks.SearchStateCallback
import app.ui.click.ClickDispatcher
import app.bridge.FunctionObserver
import search.SearchTextQueryListener as WebViewCallbacks
import app.ui.adapters.MultiTypeAdapter
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SearchFragmentAction(private val fragment: SearchTextFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                val frag = fragment

                // 1. Adapters and views
                frag.recentSearchAdapter = MultiTypeAdapter(EventCallback(frag, 7), '\u0000')
                frag.binding?.resultsList?.adapter = frag.recentSearchAdapter

                frag.binding?.apply {
                    frag.checkNetworkState()
                    clearLabel.setOnClickListener(ClickDispatcher(frag, 6))

                    searchView.setOnQueryTextListener(WebViewCallbacks(this, frag))

                    // A null view model or localization helper leaves the hint null.
                    frag.binding?.searchView?.queryHint = (frag.getViewModel() as SearchTextViewModel?)?.localizationUtil?.getTranslation("/Shared/WhatAreYouLookingFor")

                    suggestionsList.addOnScrollListener(SearchScrollListener(frag, 0))
                }

                // 2. ViewModel Observations
                val viewModel = frag.getViewModel() as SearchTextViewModel
                // resultsState and recentSearches are both observed with the view lifecycle owner.
                viewModel.resultsState.observe(frag.viewLifecycleOwner, ObserverDispatcher(3, SearchStateCallback(2, frag, viewModel)))
                (frag.getViewModel() as SearchTextViewModel).recentSearches.observe(frag.viewLifecycleOwner, FunctionObserver(3, SearchHistoryHandler(frag, 1)))

                // 3. Search View Logic
                frag.binding?.searchView?.requestFocus()
                frag.binding?.searchView?.let {
                    PaymentViewUtils.configureSearchView(it)
                }

                // Kind 1 runs 200 ms later and opens the keyboard for the search view that just
                // requested focus.
                frag.runDelayed(200L, SearchFragmentAction(frag, 1))

                frag.binding?.suggestionsList?.adapter = frag.searchAdapter

                // 4. Analytics
                val tracker = (frag.getViewModel() as SearchTextViewModel).analyticsHelper
                val source = frag.args.state.previousPage.name
                val bundle = Bundle()
                // The base bundle is copied first, so search_source replaces any key of the same
                // name from it.
                bundle.putAll(tracker.createBaseBundle())
                bundle.putString("search_source", source)
                tracker.firebaseAnalytics.logEvent("search_bar_activated", bundle)

                // 5. Coroutine: the "search_history_enabled" experiment decides whether the history
                // and suggestion lists follow the query.
                frag.getViewModel().viewModelScope.launch {
                    // The handler stores whether the experiment is on; recent-search lists
                    // arriving before this launched block runs are handled by whatever
                    // hasPendingSearch already held.
                    frag.withOptimizelyClient(SearchHistoryHandler(frag, 0))
                }

                // 6. Previous searches label click
                frag.binding?.previousSearchesLabel?.let {
                    PaymentViewUtils.setOnSafeClickListener(it, SearchFragmentAction(frag, 2))
                }
            }
            1 -> {
                // toggleSoftInput flips the keyboard state, so a keyboard already on screen would
                // be hidden; with no binding or search view nothing happens.
                fragment.binding?.searchView?.let { view ->
                    ContextCompat.getSystemService(view.context, InputMethodManager::class.java)
                        ?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
                }
            }
            else -> {
                val viewModel = fragment.getViewModel() as SearchTextViewModel
                viewModel.launch {
                    viewModel.clearRecentSearches()
                }
            }
        }

    }
}
