package com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.webkit.ValueCallback
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.navArgs
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.main.MainActivity
import com.lanvifen.androidapp.utils.widget.WebViewListener
import app.customercare.CustomerCareWebViewFragmentArgs
import app.customercare.CustomerCareWebViewModel
import dagger.hilt.android.AndroidEntryPoint
import app.databinding.WebViewBinding
import helpers.ColorResolver

@AndroidEntryPoint
class CustomerCareWebViewFragment : BaseFragment2<WebViewBinding, CustomerCareWebViewModel>(CustomerCareWebViewModel::class.java) {
    override fun getLayoutResId(): Int = R.layout.fragment_customer_care_web_view

    /**
     * Carries the CustomerCareWebViewState passed in by CustomerCareFragment's navigation action.
     */
    private val viewModel2 : CustomerCareWebViewFragmentArgs by navArgs()

    var pendingIntent: Intent? = null

    var currentUrl: String? = null
    @JvmField var filePathCallback: ValueCallback<Array<Uri>>? = null
    private var webViewProgress: Int = 0

    override fun initViews(savedInstanceState: Bundle?) {
        (activity as MainActivity).setupToolbar(
            title = viewModel2.state.toolbarTitle,
            showToolbar = viewModel2.state.toolbarVisibility,
            showBackButton = viewModel2.state.showBackIcon,
            showBottomNavigation = viewModel2.state.bottomNavigationVisibility,
            showCartButton = false,
        )
        // When ColorResolver reports unavailable, the WebView is never initialized and only the
        // progress bar is shown.
        if (ColorResolver.isAvailable(requireActivity())) {
            binding?.webView?.initWebView(requireActivity(), viewModel.urlHelper.prepareUrl(viewModel2.state.url))
        } else {
            // Show the fallback view instead of the WebView
            binding?.webView?.visibility = View.GONE
            binding?.progressBar?.visibility = View.VISIBLE
        }

        binding?.webView?.setListener(object : WebViewListener {
            override fun onPageStarted(url: String?) {
                currentUrl = url
                viewModel.handlePageStarted(url ?: "")
            }

            override fun onPageFinished(url: String?) {
                viewModel.handlePageFinished(url ?: "")
            }

            override fun onFileChooserOpened(callback: ValueCallback<Array<Uri>>?) {
                // Held until one of the result launchers answers or cancels it.
                filePathCallback = callback
            }

            override fun logout() {

            }

            override fun onProgressChanged(progress: Int) {
                webViewProgress = progress
            }
        })

        // ADJUST_RESIZE lets the page shrink above the keyboard. CustomerCareFragment sets
        // ADJUST_PAN again when resumed.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * Launchers are created as properties so they are registered before the fragment starts, as
     * the Activity Result API requires.
     */
    val imagePickerLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            // Get the selected image URI from the Intent
            val uri = result.data?.data

            val callback = filePathCallback

            // With no pending chooser callback the result is dropped. A missing image URI is sent
            // as null, which the WebView treats as a cancellation.
            if (callback != null) {
                // Pass the selected image URI back to the WebView
                callback.onReceiveValue(uri?.let { arrayOf(it) })
                // Clear the callback since we've used it
                filePathCallback = null
            }
        } else {
            // If the user cancels, notify the WebView
            filePathCallback?.onReceiveValue(null)
            // Cleared after answering so the same chooser callback is not invoked twice.
            filePathCallback = null
        }
    }

    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { result ->
            val allGranted = result.all { it.value }

            // The pending intent starts only if every requested permission was granted. An empty
            // result also counts as granted.
            if (allGranted) {
                pendingIntent?.let(::startActivity)
            } else {
                context?.let { Toast.makeText(it, "Permission Denied", Toast.LENGTH_SHORT).show() }
            }
        }

    /**
     * A successful camera result passes the photo at the web view's camera path to the chooser
     * callback; any other result cancels it.
     */
    @JvmField val cameraLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode != android.app.Activity.RESULT_OK) {
            // Cancel the file chooser
            filePathCallback?.onReceiveValue(null)
            filePathCallback = null
        } else {
            // The camera wrote the photo where the web view's chooser asked it to.
            filePathCallback?.onReceiveValue(binding?.webView?.cameraPhotoPath?.let { arrayOf(Uri.parse(it)) })
            filePathCallback = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        pendingIntent = null
    }
}
