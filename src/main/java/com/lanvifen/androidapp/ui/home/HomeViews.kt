package com.lanvifen.androidapp.ui.home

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

/** A tap on a start feed entry: the promotion's select_promotion, in the block (slot and location) it sits in. */
fun AnalyticsTracker.trackItemClick(name: String?, subtitle: String?, listName: String?, listId: String?) =
    trackSelectPromotion(name, subtitle, listName, listId)

/** The home screen's view model under the type the caller names (viewModel<HomeViewModel>()). */
@Suppress("UNCHECKED_CAST")
fun <T> HomeFragment.viewModel(): T = viewModel as T
