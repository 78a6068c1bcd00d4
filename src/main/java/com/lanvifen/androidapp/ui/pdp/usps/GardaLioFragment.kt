/*
 * Shows a web page whose URL arrives in the navigation arguments and hides the main bottom
 * navigation while resumed. If there is no URL or no web view, the page pops itself off the back
 * stack at once. Clicks on the close image and events from the web view's listener both go to
 * dispatch, and dispatch pops the back stack for the two handled UiEvents.
 */
package com.lanvifen.androidapp.ui.pdp.usps

import android.os.Bundle
import android.view.View
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment2
import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.MainNavigationBinding
import app.databinding.WebViewBinding3
import app.support2.PaymentViewUtils.Companion.setOnDebouncedClickListener as setOnDelayedClickListener
import gardalio.GardaLioFragmentArgs
import gardalio.GardaLioViewModel

@AndroidEntryPoint
class GardaLioFragment : BaseFragment2<WebViewBinding3, GardaLioViewModel>(GardaLioViewModel::class.java) {

    private val args: GardaLioFragmentArgs by navArgs()

    override fun getLayoutResId(): Int {
        return R.layout.fragment_product_detail_usps
    }

    // The bottom navigation stays hidden while this page is shown
    override fun onResume() {
        super.onResume()
        // This assumes the host activity is MainActivity and that its binding is a
        // MainNavigationBinding. With any other host, the casts throw.
        val bottomNavigationView =
            ((activity as MainActivity).binding as MainNavigationBinding).bottomNavigation
        bottomNavigationView.visibility = View.GONE
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // The NavHostFragment.findNavController(this).popBackStack() fallback runs when url is null or the binding or webView is absent.
        args.state.url?.let { url ->
            (binding as WebViewBinding3?)?.webView?.let { webView ->
                webView.loadUrl(requireActivity(), url)
            } ?: NavHostFragment.findNavController(this).popBackStack()
        } ?: NavHostFragment.findNavController(this).popBackStack()

        (binding as WebViewBinding3?)?.imageView?.setOnDelayedClickListener(500L) {
            // The listener is set with a 500L argument and sends OnImageClicked through the same
            // dispatch path as the web view's events.
            dispatch(GardaLioEvent.UiEvent.OnImageClicked)
        }

        (binding as WebViewBinding3?)?.webView?.setListener {
            // Web view events go to dispatch, where OnBackNavigationRequested closes the page.
            dispatch(it)
        }

    }

    /** Both the close image and the page's back request leave the page. */
    fun dispatch(event: GardaLioEvent) {
        // Both cases pop one entry from this fragment's NavController.
        when (event) {
            GardaLioEvent.UiEvent.OnImageClicked,
            GardaLioEvent.UiEvent.OnBackNavigationRequested -> NavHostFragment.findNavController(this).popBackStack()
        }
    }
}
