/*
 * Shows the customer care menu: it records a screen view, loads help links in a coroutine, and
 * wires each menu row to a debounced LinkClickHandler that gets this fragment and a row index.
 * handleWebViewState navigates to the web view screen, passing a CustomerCareWebViewState as its
 * argument. On every resume the window is put back into pan mode for the soft keyboard, because
 * the web view screen switches it to resize mode.
 */
package com.lanvifen.androidapp.ui.account.customerCare

import android.os.Bundle
import android.view.WindowManager
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import customercare.webview.CustomerCareViewModel
import customercare.webview.LinkClickHandler
import customercare.webview.loadHelpLinksSuspend
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.AccountMenuBinding2
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CustomerCareFragment : BaseFragment2<AccountMenuBinding2, CustomerCareViewModel>(CustomerCareViewModel::class.java) {

    override fun getLayoutResId(): Int = R.layout.fragment_customer_care

    override fun initViews(savedInstanceState: Bundle?) {
        // Track screen view
        binding?.viewModel?.analyticsHelper?.trackScreenView("CustomerCare_Page", "CustomerCare_Page")
        // Link titles come from the translations.
        viewLifecycleOwner.lifecycleScope.launch {
            // The coroutine runs in the view lifecycle scope, so the load is cancelled if the view
            // is destroyed before it finishes.
            loadHelpLinksSuspend(this@CustomerCareFragment)
        }
        // Each menu item opens in the web view the page its title names (as AccountMenuBinding2
        // titles them).
        binding?.menuSettings?.setDebouncedClickListener(LinkClickHandler(this, 5))
        binding?.menuLogout?.setDebouncedClickListener(LinkClickHandler(this, 4))
        binding?.menuHelp?.setDebouncedClickListener(LinkClickHandler(this, 3))
        binding?.menuAddress?.setDebouncedClickListener(LinkClickHandler(this, 2))
        binding?.menuWishlist?.setDebouncedClickListener(LinkClickHandler(this, 0))
        binding?.menuOrders?.setDebouncedClickListener(LinkClickHandler(this, 1))
    }

    fun handleWebViewState(state: CustomerCareWebViewState) {
        // Opens the customer care web view with the given state
        runSafely({
            // The generated directions carry the state as a navigation argument.
            findNavController().navigate(CustomerCareFragmentDirections.actionCustomerCareFragmentToCustomerCareWebViewFragment(state))
        })
    }

    override fun onResume() {
        super.onResume()
        // This also runs on returning from the web view screen, which leaves the window in resize
        // mode.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }
}
