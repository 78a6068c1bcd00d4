/*
 * Runs the free-text search screen: recent searches, live suggestions and result picks. onCreate
 * sets a move transition for the shared element. initViews switches the host activity into search
 * mode, hands list and listener setup to SearchFragmentAction, loads labels in the view model's
 * scope and records a screen view by origin page. After a short delay it focuses the search box
 * and opens the keyboard. Adapter events reach the private dispatch through the companion's
 * handleEvent, and dispatch wraps each pick in a small function object run on the activity through
 * runAction. updateVisibility and checkNetworkState show or hide the history and suggestion views.
 */
package com.lanvifen.androidapp.ui.search.searchtext

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.navigation.fragment.navArgs
import androidx.transition.TransitionInflater
import app.ui.adapters.MultiTypeAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import app.ui.base.BaseFragment2 as BaseFragment
import app.databinding.AbstractSearchBinding
import com.lanvifen.androidapp.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import searchitems.AutoCompleteItem
import searchitems.SearchResultItem
import app.productlisting.SearchSource
import search.SearchTextFragmentArgs
import search.SearchTextViewModel
import search.SearchResultsAdapter
import search.SearchFragmentAction
import search.suggestionsList
import app.bridge.EventDispatchAdapter
import app.search.SearchTextOrigin
import app.productlisting.ActionRunner
import app.bridge.ActionCallback
import app.coroutine.asLaunchBlock
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import search.SearchTextLabelsCoroutine

@AndroidEntryPoint
class SearchTextFragment : BaseFragment<AbstractSearchBinding, SearchTextViewModel>(SearchTextViewModel::class.java)  {

    override fun getLayoutResId(): Int = R.layout.fragment_search_text

    /**
     * Must be assigned before its first read; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recentSearchAdapter: MultiTypeAdapter

    val args: SearchTextFragmentArgs by navArgs()

    val searchAdapter = SearchResultsAdapter(EventDispatchAdapter(this, EventDispatchAdapter.SEARCH_TEXT))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the view exists, so the shared element animates in with the
        // framework's move transition when the screen opens.
        sharedElementEnterTransition =
            TransitionInflater.from(requireContext())
                .inflateTransition(android.R.transition.move)
    }

    override fun initViews(savedInstanceState: Bundle?) {
        (activity as MainActivity).setSearchMode("", false, false, true, false)
        // Lists, search view listeners, history and results observers.
        SearchFragmentAction(this, 0).invoke()
        viewModel.viewModelScope.launch(block = SearchTextLabelsCoroutine(this, null).asLaunchBlock())
        // Only the Plp and Main origins record a screen view; any other origin records nothing.
        withOptimizelyClient {
            viewModel.analyticsHelper.let { analyticsHelper ->
                when (args.state.previousPage) {
                    SearchTextOrigin.Plp -> {
                        analyticsHelper.trackScreenView(
                            "PLP:search page",
                            "PLP:search page"
                        )
                    }

                    SearchTextOrigin.Main -> {
                        analyticsHelper.trackScreenView(
                            "Main:search page",
                            "Main:search page"
                        )
                    }
                    else -> Unit
                }
            }
        }
        // Focus and keyboard wait 200 ms. The InputMethodManager cast is nullable, so a missing
        // service just leaves the keyboard closed.
        runDelayed(200L) {
            binding?.searchView?.requestFocus()
            val input =
                requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            input?.showSoftInput(binding?.searchView, 0)
        }
    }

    fun updateVisibility() {
        // Without a pending search nothing changes, and both views keep their last visibility.
        if (viewModel.hasPendingSearch) {
            // The elvis binds tighter than >, so a null list counts as 0. For example, three
            // recent searches with an empty query show the history, while a typed query or no
            // searches hide it.
            val isHistoryVisible = viewModel.recentSearches.value?.size ?: 0 > 0 && binding?.searchView?.query.isNullOrEmpty()
            binding?.container?.visibility = if (isHistoryVisible) View.VISIBLE else View.GONE
            // A null query counts as empty, so suggestions appear only once something is typed.
            binding?.suggestionsList?.visibility = if (binding?.searchView?.query.isNullOrEmpty()) View.GONE else View.VISIBLE
        }
    }

    private fun dispatch(event: BaseEvent) {
        // Only suggestion and result items are handled; any other event does nothing here.
        when (event) {
            is AutoCompleteItem -> runSafely {
                runAction(
                    AutoCompleteAction(
                        event
                    )
                )
            }

            is SearchResultItem -> runSafely {
                // A picked result runs a search for its own query text, tagged AUTO_COMPLETE as
                // its source.
                runAction(
                    RunSearchAction(
                        event.resultItem.searchQuery,
                        SearchSource.AUTO_COMPLETE
                    )
                )
            }
        }
    }

    fun runAction(action: () -> Unit) = runOnActivity(action)

    /** Whether the device is online; offline, the suggestion list is hidden. */
    fun checkNetworkState(): Boolean {
        val manager = requireContext().getSystemService(Context.CONNECTIVITY_SERVICE) as android.net.ConnectivityManager
        // activeNetwork is null when there is no default network; a non-null value does not prove
        // that the network reaches the internet.
        val online = manager.activeNetwork != null
        // Being offline hides the suggestions; being online leaves their visibility as it is.
        if (!online) binding?.suggestionsList?.visibility = View.GONE
        return online
    }

    /**
     * A suggestion was picked (ActionCallback kind 9): its text is kept in the history, and it opens
     * by its type (a category's or a brand's listing, or the search for its text).
     */
    inner class AutoCompleteAction(private val item: AutoCompleteItem) : () -> Unit {
        override fun invoke() {
            ActionCallback(9, this@SearchTextFragment, item).invoke()
        }
    }

    /** Runs the search for [query], tagged with [source]. */
    inner class RunSearchAction(private val query: String, private val source: SearchSource) : () -> Unit {
        override fun invoke() {
            ActionRunner(query, source, this@SearchTextFragment).invoke()
        }
    }

    /**
     * dispatch is private, so this companion function is the route by which code outside the class
     * reaches it.
     */
    companion object {
        /** The screen's dispatch as EventDispatchAdapter (SEARCH_TEXT) calls it. */
        fun handleEvent(fragment: SearchTextFragment, event: BaseEvent) = fragment.dispatch(event)
    }

    /** The results list's adapter, as CallbackHandler (kind 2) reads it. */
    val adapter: SearchResultsAdapter get() = searchAdapter
}
