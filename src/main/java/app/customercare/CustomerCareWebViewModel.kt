/*
 * Exposes the base URL helper for the customer care web view, and logs page start and finish URLs
 * through Timber.
 */
package app.customercare

import app.analytics.BaseUrlHelper
import app.ui.base.BaseViewModel
import timber.log.Timber

class CustomerCareWebViewModel(
    val baseUrlHelper: BaseUrlHelper
) : BaseViewModel(){
    val urlHelper: BaseUrlHelper get() = baseUrlHelper

    fun handlePageStarted(url: String) {
        Timber.d("Customer care page started: %s", url)
    }

    fun handlePageFinished(url: String) {
        Timber.d("Customer care page finished: %s", url)
    }
}
