package com.lanvifen.androidapp.ui.account.customerCare

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import customercare.webview.CustomerCareViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountMenuBinding2
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomerCareFragment : BaseFragment2<AccountMenuBinding2, CustomerCareViewModel>(CustomerCareViewModel::class.java) {

    override fun getLayoutResId(): Int = R.layout.fragment_customer_care

    override fun initViews(savedInstanceState: Bundle?) {
        // Track screen view
        binding?.viewModel?.analyticsHelper?.trackScreenView("CustomerCare_Page", "CustomerCare_Page")
        // Nothing is collected when the binding or its view model is null.
        binding?.viewModel?.let {
            it.viewModelScope.launch {
                // Every emitted state navigates to the web view screen. This collection lasts as
                // long as viewModelScope, not just while this view exists.
                viewModel.webViewState.collect { state -> handleWebViewState(state) }
            }
        }
        binding?.menuSettings?.setDebouncedClickListener {
            viewModel.navigateToSettings()
        }
        binding?.menuLogout?.setDebouncedClickListener {
            viewModel.navigateToLogout()
        }
        binding?.menuHelp?.setDebouncedClickListener {
            viewModel.navigateToHelp()
        }
        binding?.menuAddress?.setDebouncedClickListener {
            viewModel.navigateToAddress()
        }
        binding?.menuWishlist?.setDebouncedClickListener {
            viewModel.navigateToWishlist()
        }
        binding?.menuOrders?.setDebouncedClickListener {
            viewModel.navigateToOrders()
        }
    }

    fun handleWebViewState(state: CustomerCareWebViewState) {
        // Opens the customer care web view with the given state
        BaseFragment.safeNavigate(this) {
            it.navigate(CustomerCareFragmentDirections.actionCustomerCareFragmentToCustomerCareWebViewFragment(state))
        }
    }

    override fun onResume() {
        super.onResume()
        // The web view screen switches the window to ADJUST_RESIZE. Setting ADJUST_PAN on every
        // resume restores this screen's mode after navigating back.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
