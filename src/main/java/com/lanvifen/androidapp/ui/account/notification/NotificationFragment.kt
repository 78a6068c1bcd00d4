/*
 * Shows the notification inbox in a swipe-to-refresh list. initViews attaches a multi-type
 * adapter, starts a load through the view model's refresh and observes four view-model streams.
 * Items go to the adapter, and loading drives the refresh indicator. Errors and emptiness switch
 * between the list and the empty text. Pull to refresh calls the same refresh, and both adapter
 * callbacks and dispatch go to the NOTIFICATION handler of EventDispatchAdapter.
 */
package com.lanvifen.androidapp.ui.account.notification

import app.ui.adapters.MultiTypeAdapter
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.SwipeListBindingBase
import kotlinx.coroutines.launch
import app.ui.notification.NotificationViewModel
import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.core.BaseEvent

@AndroidEntryPoint
class NotificationFragment : BaseFragment2<SwipeListBindingBase, NotificationViewModel>(NotificationViewModel::class.java) {

    /**
     * Adapter events go to the same NOTIFICATION handler that dispatch uses.
     */
    private val notificationAdapter: MultiTypeAdapter = MultiTypeAdapter(EventDispatchAdapter(this, EventDispatchAdapter.NOTIFICATION), 0.toByte(), ' ')

    override fun getLayoutResId() = R.layout.fragment_notification
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.mViewModel?.apply {
            analyticsHelper?.trackScreenView("Notifications_Page","Notifications_Page")
        }
        // The indicator is shown before the first load starts; the loading observer turns it off
        // later.
        binding?.swipeRefreshLayout?.isRefreshing = true
        binding?.recyclerView?.apply {
            adapter = notificationAdapter
        }

        // The first load runs in the view model's scope and makes the same call as pull to
        // refresh.
        viewModel.viewModelScope.launch {
            loadNotification()
        }
        viewModel.itemsState.observe(this, ::handleDataView)

        viewModel.loadingState.observe(this, ::handleLoaderView)

        viewModel.errorState.observe(this, ::handleErrorView)

        viewModel.emptyState.observe(this, ::handleEmptyView)

        binding?.apply {
            swipeRefreshLayout.setOnRefreshListener {
                mViewModel?.refresh()
            }
        }
        viewModel.javaClass
    }

    /** Loads the inbox (the same load as pull to refresh). */
    fun loadNotification() {
        viewModel.refresh()
    }

    /** Shows the loaded notifications. */
    fun handleDataView(items: List<Any>?) {
        notificationAdapter.submitList(items)
    }

    /** The refresh indicator follows the loading state. */
    fun handleLoaderView(loading: Boolean?) {
        // A null loading value counts as not loading.
        binding?.swipeRefreshLayout?.isRefreshing = loading == true
    }

    /** A failed load stops the indicator and shows the message in place of the list. */
    fun handleErrorView(message: String?) {
        binding?.swipeRefreshLayout?.isRefreshing = false
        // A null message only stops the indicator and leaves the empty text as it was.
        if (message != null) {
            binding?.emptyTextView?.text = message
            binding?.emptyTextView?.visibility = android.view.View.VISIBLE
        }
    }

    /** The empty text shows only while there are no notifications. */
    fun handleEmptyView(empty: Boolean?) {
        // A null value counts as not empty, which shows the list and hides the text. This can also
        // hide an error message that handleErrorView made visible.
        binding?.emptyTextView?.visibility = if (empty == true) android.view.View.VISIBLE else android.view.View.GONE
        binding?.recyclerView?.visibility = if (empty == true) android.view.View.GONE else android.view.View.VISIBLE
    }

    /** The screen's events go to its handler in EventDispatchAdapter. */
    fun dispatch(event: BaseEvent) {
        EventDispatchAdapter(this, EventDispatchAdapter.NOTIFICATION).invoke(event)
    }
}
