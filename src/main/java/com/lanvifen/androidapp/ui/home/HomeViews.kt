package com.lanvifen.androidapp.ui.home

import android.os.Bundle
import app.analytics.AnalyticsTracker
import app.databinding.SearchFeedBinding
import app.databinding.MainNavigationBinding
import com.lanvifen.androidapp.ui.main.MainActivity

// The start feed's views and the host's bottom navigation under the names the home screen uses.

val SearchFeedBinding.viewModel get() = mStartFeed
val SearchFeedBinding.swipeRefreshLayout get() = swipeRefresh
/** The search bar above the feed; a tap opens the text search. */
val SearchFeedBinding.searchContainer get() = headerView

fun MainActivity.getNavigationBinding() = binding as MainNavigationBinding

fun MainActivity.setBottomNavigationSelection(itemId: Int) {
    getNavigationBinding().bottomNavigation.selectedItemId = itemId
}

fun AnalyticsTracker.trackPageView(screenName: String, screenClass: String) = trackScreenView(screenName, screenClass)

/** A tap on a start feed entry, as Firebase's select_content with the list it sits in. */
fun AnalyticsTracker.trackItemClick(name: String?, subtitle: String?, listName: String?, listId: String?) {
    val bundle = Bundle()
    bundle.putString("item_name", name)
    bundle.putString("item_subtitle", subtitle)
    bundle.putString("item_list_name", listName)
    bundle.putString("item_list_id", listId)
    bundle.putAll(createBaseBundle())
    firebaseAnalytics.logEvent("select_content", bundle)
}

/** The home screen's view model under the type the caller names (viewModel<HomeViewModel>()). */
@Suppress("UNCHECKED_CAST")
fun <T> HomeFragment.viewModel(): T = viewModel as T
