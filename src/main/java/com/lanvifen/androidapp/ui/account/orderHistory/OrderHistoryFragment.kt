/*
 * Shows the user's order history as a list and sends each list event back through dispatch to
 * EventDispatchAdapter under the ORDER_HISTORY key. initViews logs screen and order_view analytics
 * and starts two view-lifecycle coroutines in which the view model observes this fragment and
 * validates against the adapter. It also attaches a scroll listener that asks the view model for
 * more orders. The isFromCheckout flag is read for bottom padding and for a refresh before it is
 * cleared, so both reads must stay above the reset.
 */
package com.lanvifen.androidapp.ui.account.orderHistory

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.ActionListBinding
import kotlinx.coroutines.launch
import app.livedata.LoadMoreScrollListener
import app.orderhistory.OrderHistoryAdapter
import app.orderhistory.OrderHistoryViewModel
import views.applyBottomPadding
import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.core.BaseEvent
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener

@AndroidEntryPoint
class OrderHistoryFragment :
    BaseFragment2<ActionListBinding, OrderHistoryViewModel>(OrderHistoryViewModel::class.java) {

    /**
     * Built with a reference to dispatch, so every event the adapter raises is routed through this
     * fragment.
     */
    val eventAdapter: OrderHistoryAdapter =
        OrderHistoryAdapter(::dispatch)

    override fun getLayoutResId(): Int = R.layout.fragment_order_history

    override fun initViews(savedInstanceState: Bundle?) {
        viewModel.analyticsTracker?.trackScreenView(
            "OrderHistory_Page",
            "OrderHistory_Page",
        )
        // Launched on the view lifecycle's scope, so the work is cancelled when the view is
        // destroyed, even if the fragment itself is kept.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeOrderHistory(this@OrderHistoryFragment)
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getvalidate(eventAdapter, this@OrderHistoryFragment)
        }
        (binding as ActionListBinding?)?.itemList?.let { recyclerView ->
            recyclerView.setAdapter(eventAdapter)
            recyclerView.setHasFixedSize(true)
            // Paging trigger: the listener is created with 20 and runs this lambda to ask the view
            // model for the next batch of orders.
            recyclerView.addOnScrollListener(
                LoadMoreScrollListener(20) {
                    viewModel.loadMoreOrderHistory(this)
                },
            )
            if (viewModel.isFromCheckout) {
                recyclerView.applyBottomPadding(R.dimen._90sdp)
            }
        }
        if (viewModel.isFromCheckout) {
            // The refresh runs through runOnActivity and only when the screen was opened from
            // checkout.
            runOnActivity {
                viewModel.refreshOrderHistory()
            }
        }
        // One-shot flag: only handled on the first view setup
        viewModel.isFromCheckout = false;

        (binding as ActionListBinding?)?.actionButton?.setOnDebouncedClickListener(500L) {
            viewModel.onClickCartBackIn()
        }

        val analyticsTracker = viewModel.analyticsTracker
        val params = Bundle()
        // putAll copies the tracker's base entries into this new bundle before it is logged.
        params.putAll(analyticsTracker.createBaseBundle())
        analyticsTracker.firebaseAnalytics.logEvent("order_view", params)
    }

    /** The screen's events go to its handler in EventDispatchAdapter. */
    fun dispatch(event: BaseEvent) {
        // Each event builds a new EventDispatchAdapter that is tied to this fragment and the
        // ORDER_HISTORY key.
        EventDispatchAdapter(this, EventDispatchAdapter.ORDER_HISTORY).invoke(event)
    }
}
