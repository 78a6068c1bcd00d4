/*
 * Shows a web page in a WebView, with a toolbar configured from the CustomWebViewState it gets in
 * the intent's "state" extra. The state sets the title and whether the app bar, back icon and
 * close icon show. While a page loads, a listener on the web view hides it and shows the progress
 * view, and swaps them back when loading finishes. The page loads only when the network is
 * available and a URL was given. Hilt component handling matches AlsaViaActivity.
 */
package com.lanvifen.androidapp.ui.customWebView

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ui.base.BaseActivity
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.utils.widget.CustomWebView
import dagger.hilt.internal.GeneratedComponentManager
import connectivity.ConnectivityUtils
import app.databinding.WebContentBaseBinding
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories
import dagger.hilt.android.internal.managers.SavedStateHandleHolder
import app.ui.support.ActivityInjector
import dagger.hilt.android.internal.managers.ActivityComponentManager
import common.AnalyticsUrlHolder
import app.ui.base.startBackgroundActivityIntent

class CustomWebViewActivity : BaseActivity<WebContentBaseBinding, AnalyticsUrlHolder>(AnalyticsUrlHolder::class.java),
    GeneratedComponentManager<Any> {

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = DefaultViewModelFactories.getActivityFactory(this, super.defaultViewModelProviderFactory)

    var creationExtras: SavedStateHandleHolder? = null
    @Volatile
    var componentManager: ActivityComponentManager? = null
    val lock = Any()
    @JvmField var injected = false

    val componentManager_: ActivityComponentManager
        get() {
            if (componentManager == null) {
                synchronized(lock) {
                    if (componentManager == null) {
                        componentManager = ActivityComponentManager(this)
                    }
                }
            }
            return componentManager!!
        }

    init {
        addOnContextAvailableListener(ActivityInjector(this, 6))
    }

    override fun generatedComponent(): Any {
        return componentManager_.generatedComponent()
    }

    override val layoutId: Int get() = R.layout.activity_custom_web_view

    override fun setupViews(savedInstanceState: Bundle?) {
        // A null bundle or a missing extra both yield a default state, whose url is null and whose
        // toolbar, back icon and close icon are all hidden.
        val state = intent.extras?.getParcelable<CustomWebViewState>("state") ?: CustomWebViewState()
        val url = state.url
        if (url == null) {
            // finish() does not return from setupViews, so the views below are still set up and
            // the load at the end checks url again.
            finish()
        }
        binding.viewModel?.analyticsHelper?.trackScreenView("Web_Page", "Web_Page")
        binding.run {
            titleText.text = state.toolbarTitle

            appbarLayout.visibility = if (state.toolbarVisibility) View.VISIBLE else View.GONE

            backIcon.visibility = if (state.showBackIcon) View.VISIBLE else View.GONE
            closeIcon.visibility = if (state.showCloseIcon) View.VISIBLE else View.GONE

            // Back only finishes the activity; close also calls startBackgroundActivityIntent when
            // this activity is the task's root.
            backIcon.setOnClickListener {
                finish()
            }

            closeIcon.setOnClickListener {
                if (isTaskRoot) {
                    startBackgroundActivityIntent()
                }
                finish()
            }

            webView.setListener(object : CustomWebView.WebViewListener {
                override fun onStartLoading() {
                    webView.visibility = View.GONE
                    loadingView.visibility = View.VISIBLE
                }

                override fun onFinishLoading() {
                    loadingView.visibility = View.GONE
                    webView.visibility = View.VISIBLE
                }
            })
        }
        // When there is no network, no page is requested, and the web view stays hidden behind the
        // progress view.
        if (ConnectivityUtils.isNetworkAvailable(this)) {
            if (url != null) {
                viewModel.baseUrlHelper.apply {
                    binding.webView.loadPage(this@CustomWebViewActivity, url)
                }
            }
        } else {
            binding.webView.visibility = View.GONE
            binding.loadingView.visibility = View.VISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (application is GeneratedComponentManager<*>) {
            creationExtras = componentManager_.savedStateHandleHolder
            // Creation extras are set only while the holder is invalid, so a holder that already
            // has extras keeps them.
            if (creationExtras!!.isInvalid()) {
                creationExtras!!.setExtras(defaultViewModelCreationExtras)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The holder is cleared after the superclass teardown has run.
        creationExtras?.clear()
    }
}

// The web page screen's views in its binding (activity_custom_web_view builds WebContentBinding).
private val WebContentBaseBinding.titleText get() = webViewTitle
/**
 * These aliases are private to this file, so only CustomWebViewActivity's code can use them.
 */
private val WebContentBaseBinding.appbarLayout get() = appBar
private val WebContentBaseBinding.backIcon get() = webViewBackButton
private val WebContentBaseBinding.closeIcon get() = btnClose
private val WebContentBaseBinding.webView get() = webviewFollowUs
private val WebContentBaseBinding.loadingView get() = webViewProgress
