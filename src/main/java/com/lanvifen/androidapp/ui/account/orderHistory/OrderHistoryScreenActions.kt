package com.lanvifen.androidapp.ui.account.orderHistory

import app.orderhistory.OrderHistoryAdapter
import app.orderhistory.OrderHistoryCallback
import app.orderhistory.OrderHistoryStringsLoader
import app.orderhistory.OrderHistoryViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.withContext

/*
 * The order-history view model's work that needs the screen (kept beside the screen, which
 * calls them on its view model).
 */

/**
 * The end of the list was reached: the paging flow loads the next page by itself, so this only
 * reloads when no page has been requested yet.
 */
fun OrderHistoryViewModel.loadMoreOrderHistory(fragment: OrderHistoryFragment) {
    if (sharedFlow == null) refreshOrderHistory()
}

/** Loads the row labels, then hands each action to the screen while its view lives. */
suspend fun OrderHistoryViewModel.observeOrderHistory(fragment: OrderHistoryFragment) = withContext(Dispatchers.Main) {
    OrderHistoryStringsLoader(fragment.eventAdapter, fragment).load()
    actions.observe(fragment.viewLifecycleOwner) { kind -> OrderHistoryCallback(fragment, kind).invoke() }
}

/** Feeds the order pages to the list, the newest paging data replacing an unfinished one. */
suspend fun OrderHistoryViewModel.getvalidate(adapter: OrderHistoryAdapter, fragment: OrderHistoryFragment) {
    orderHistory.collectLatest(adapter::submitData)
}
