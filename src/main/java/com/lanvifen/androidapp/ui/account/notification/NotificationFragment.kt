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

    private val notificationAdapter: MultiTypeAdapter = MultiTypeAdapter(this::dispatch)

    override fun getLayoutResId() = R.layout.fragment_notification
    override fun initViews(savedInstanceState: Bundle?) {
        binding?.mViewModel?.apply {
            analyticsHelper?.trackScreenView("Notifications_Page","Notifications_Page")
        }
        // The refresh indicator is on before the first load starts.
        binding?.swipeRefreshLayout?.isRefreshing = true
        binding?.recyclerView?.apply {
            adapter = notificationAdapter
        }

        viewModel.viewModelScope.launch {
            loadNotification()
        }
        // Observers use the fragment as lifecycle owner, so updates stop once it is destroyed.
        viewModel.itemsState.observe(this, ::handleDataView)

        viewModel.loadingState.observe(this, ::handleLoaderView)

        viewModel.errorState.observe(this, ::handleErrorView)

        viewModel.emptyState.observe(this, ::handleEmptyView)

        binding?.apply {
            // Pull to refresh goes through the binding's view model. If mViewModel is unset,
            // nothing happens.
            swipeRefreshLayout.setOnRefreshListener {
                mViewModel?.refresh()
            }
        }
        viewModel.javaClass
    }

    /** The screen's events go to its handler in EventDispatchAdapter. */
    fun dispatch(event: BaseEvent) {
        EventDispatchAdapter(this, EventDispatchAdapter.NOTIFICATION).invoke(event)
    }
}
