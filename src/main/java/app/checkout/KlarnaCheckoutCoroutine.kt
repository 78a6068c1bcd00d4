/*
 * Switches the checkout screen to Klarna's checkout view and loads the given snippet into it. The
 * first call creates the view, stores it on the fragment, sets two checkout options, registers a
 * KlarnaCheckoutEventHandler with kind 3 and adds the view to the activity's main container. Later
 * calls reuse the stored view.
 */
package app.checkout

import android.view.View
import android.view.ViewGroup
import com.selviren.mobile.sdk.api.checkout.KlarnaCheckoutView
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import klarna.KlarnaCheckoutEventHandler
import app.checkout.CheckoutFragmentAction as DelayedAction

suspend fun klarnaCheckoutCoroutine(
    fragment: CheckoutFragment,
    it: String?
) {
    fragment.binding?.viewModel?.let { viewModel ->
        val isPreview = viewModel.checkoutMode.isPreview()
        // Analytics are tracked only outside preview mode.
        if (!isPreview) {
            viewModel.analytics.track(null)
        }
    }
    fragment.binding?.container?.visibility = View.VISIBLE
    fragment.binding?.checkoutForm?.visibility = View.GONE
    if (fragment.klarnaView == null) {
        val klarnaView = KlarnaCheckoutView(
            fragment.requireActivity(),
            fragment.getString(R.string.klarna_checkout_api_url)
        )
        // Storing the view first makes later calls take the reuse branch instead of adding a
        // second view to the container.
        fragment.klarnaView = klarnaView
        klarnaView.apply {
            checkoutOptions?.a = true
            checkoutOptions?.b = true

            // Set the snippet
            setSnippet(it)

            // Event handler used by the SDK to communicate with the app
            setEventHandler(
                KlarnaCheckoutEventHandler(
                    fragment,
                    3
                )
            )
            (fragment.requireActivity()
                .findViewById<View>(R.id.main_container) as ViewGroup).addView(
                this
            )
        }

    } else {
        // The reused view gets c() and the new snippet, and CheckoutFragmentAction kind 0 is
        // scheduled to run after 500 ms.
        fragment.klarnaView?.c()
        fragment.klarnaView?.setSnippet(it)
        fragment.runDelayed(
            500L,
            DelayedAction(
                fragment,
                0
            )
        )
    }
}
