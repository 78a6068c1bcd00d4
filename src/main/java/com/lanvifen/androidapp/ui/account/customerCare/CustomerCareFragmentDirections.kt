/*
 * Builds the navigation step that the customer-care screen passes to navigate to open its web
 * view, with the web view's page state carried inside the step.
 */
package com.lanvifen.androidapp.ui.account.customerCare

import androidx.navigation.NavDirections
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import customercare.webview.ToWebViewAction

/** Directions from CustomerCareFragment (customer_care graph). */
object CustomerCareFragmentDirections {
    fun actionCustomerCareFragmentToCustomerCareWebViewFragment(state: CustomerCareWebViewState): NavDirections =
        ToWebViewAction(state)
}
