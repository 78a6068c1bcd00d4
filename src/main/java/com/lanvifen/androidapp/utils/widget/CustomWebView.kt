/*
 * Hosts a WebView that is prepared and loaded in one call, loadUrl, which loadPage and initWebView
 * also reach. loadUrl may rewrite the target's host, wipes stored cookies and sets three cookies
 * from saved preferences against baseUrl. It then resets the WebView's cache and history, installs
 * the client, chrome client and back-key listener, and loads the page. Page events fan out to
 * loadingListener and pageListener, and fileChooserLauncher prefers callbacks over an adapter
 * around pageListener.
 */
package com.lanvifen.androidapp.utils.widget

import cookies.CookieBuilder

import app.ui.listeners.CustomWebViewBackKeyListener
import app.ui.listeners.CustomWebViewClient
import app.ui.listeners.FileChooserChromeClient
import app.ui.listeners.WebViewCallbacks

import app.support2.PaymentViewUtils.Companion.inflateLayout

import timber.log.Timber

import preferences.ContextPreferences

import android.annotation.SuppressLint
import android.content.Context
import android.os.Environment
import android.util.AttributeSet
import android.view.View
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.ValueCallback
import android.webkit.WebSettings
import android.webkit.WebView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity

import com.lanvifen.androidapp.R

import okhttp3.Cookie

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date

class CustomWebView(context: Context, attrs: AttributeSet?) :
    ConstraintLayout(context, attrs, DEFAULT_FLAGS) {
    /**
     * Reset to the same value on every loadUrl; cookies are set against it rather than against the
     * page being loaded.
     */
    var baseUrl = "https://www.shop.example/"
    var activity: FragmentActivity? = null
    @JvmField var webView: WebView? = null
    /**
     * Both handlers are created with this view at construction but reach the WebView only inside
     * loadUrl.
     */
    val clientHandler: CustomWebViewClient =  CustomWebViewClient(this, context)
    val chromeHandler: FileChooserChromeClient = FileChooserChromeClient(this, context)
    @JvmField var callbacks: WebViewCallbacks? = null
    var pendingReload = false

    /** The page loaded last (CustomWebViewClient keeps navigation on it), and a back step in progress. */
    @JvmField var url: String = ""
    @JvmField var isGoingBack = false

    var filePathCallback: ValueCallback<*>? = null
    var cameraPhotoPath: String? = null

    /**
     * Only inflates; webView stays null until loadUrl looks up R.id.wv, so nothing before that
     * touches the WebView.
     */
    init {
        inflateLayout(R.layout.custom_webview)
    }

    fun loadUrl(activity: FragmentActivity, url: String) {
        Timber.d(null as String?)
        baseUrl = "https://www.shop.example/"
        // Both substrings must be present: a URL containing "shop" and "/fr/" has its host
        // substring swapped by replace, any other URL loads unchanged, and this.url keeps the
        // rewritten form.
        val targetUrl = if ("shop" in url && "/fr/" in url) {
            url.replace(
                "shop.example",
                "shop-fr.example"
            )
        } else url
        this.url = targetUrl
        Timber.d(null as String?)
        this.activity = activity
        webView = findViewById(R.id.wv)

        val cookieManager = CookieManager.getInstance()
        // The null callback means completion is not awaited; flush then persists the cookie
        // store's current state.
        cookieManager.removeAllCookies(null)
        cookieManager.flush()

        // Clear session cookies from the CookieManager
        val syncManager = CookieSyncManager.createInstance(context)
        syncManager.startSync()

        // A second wipe through the older all-cookies and session-cookie calls, bracketed by the
        // sync manager's start, stop and sync.
        val manager = CookieManager.getInstance()
        manager.removeAllCookie()
        manager.removeSessionCookie()

        syncManager.stopSync()
        syncManager.sync()

        // Each value falls back to its default when the key is missing or holds null.
        val selectedLanguageCode = ContextPreferences.prefs(context).getString("selectedLanguageCode", "en-US") ?: "en-US"
        val selectedCountryCode = ContextPreferences.prefs(context).getString("selectedCountryCode", "SWE") ?: "SWE"

        // Enable cookies
        val cm = CookieManager.getInstance()
        cm.setAcceptCookie(true)

        // Create your custom cookies
        val mCookieList = mutableListOf<Cookie>()

        // All three cookies are built the same way: default domain and path, the secure flag, then
        // a name and value; only the country and language values come from preferences.
        val countryCodeCookie = CookieBuilder(8)
        countryCodeCookie.setDefaultDomain()
        countryCodeCookie.setDefaultPath()
        countryCodeCookie.name("CountryCode")
        countryCodeCookie.value(selectedCountryCode)
        countryCodeCookie.secure = true
        mCookieList.add(countryCodeCookie.build())

        val cultureCookie = CookieBuilder(8)
        cultureCookie.setDefaultDomain()
        cultureCookie.setDefaultPath()
        cultureCookie.name("Culture")
        cultureCookie.value(selectedLanguageCode)
        cultureCookie.secure = true
        mCookieList.add(cultureCookie.build())

        val closedSiteCookie = CookieBuilder(8)
        closedSiteCookie.setDefaultDomain()
        closedSiteCookie.setDefaultPath()
        closedSiteCookie.name("closed-site")
        closedSiteCookie.value("true")
        closedSiteCookie.secure = true
        mCookieList.add(closedSiteCookie.build())

        // Set the custom cookies for the base URL
        mCookieList.forEach { cookie ->
            val cookieString = StringBuilder().append(cookie.name).append("=")
                .append(cookie.value)
                .append("; domain=")
                .append(cookie.domain)

            Timber.d(null as String?)
            // Each cookie goes in as a "name=value; domain=..." string under baseUrl.
            cm.setCookie(baseUrl, cookieString.toString())
        }

        cm.setAcceptThirdPartyCookies(webView, true)
        // Clearing views, the cache (disk files included) and the history means each loadUrl
        // starts the WebView with no back history from earlier pages.
        webView?.apply {
            removeAllViews()
            clearCache(true)
            clearHistory()
            isHorizontalScrollBarEnabled = false
            webViewClient = clientHandler
            webChromeClient = chromeHandler
            settings.apply {
                javaScriptEnabled = true
                javaScriptCanOpenWindowsAutomatically = true
                domStorageEnabled = true
                // LOAD_DEFAULT reuses cached copies only while they are still valid, and
                // otherwise fetches them from the network.
                cacheMode = WebSettings.LOAD_DEFAULT
            }
            setLayerType(View.LAYER_TYPE_HARDWARE, null)
            // Installed on every load; a later keyListener assignment replaces it.
            setOnKeyListener(CustomWebViewBackKeyListener(this@CustomWebView))
            // Inside apply the receiver is the WebView, so this calls WebView.loadUrl with the
            // rewritten target, not this view's two-argument loadUrl.
            loadUrl(targetUrl)
        }
    }

    /** A host screen told when a page starts and finishes loading. */
    interface WebViewListener {
        fun onStartLoading()
        fun onFinishLoading()
    }

    var loadingListener: WebViewListener? = null

    /**
     * The three setListener overloads store into separate fields, so a nested WebViewListener, a
     * top-level WebViewListener and WebViewCallbacks can all be set at once.
     */
    fun setListener(listener: WebViewListener) {
        loadingListener = listener
    }

    fun loadPage(activity: FragmentActivity, url: String) = loadUrl(activity, url)

    var pageListener: com.lanvifen.androidapp.utils.widget.WebViewListener? = null

    fun setListener(listener: com.lanvifen.androidapp.utils.widget.WebViewListener) {
        pageListener = listener
    }

    fun initWebView(activity: FragmentActivity, url: String) = loadUrl(activity, url)

    /** The context that the file chooser's intents resolve against: the host activity once loaded. */
    val hostContext: Context? get() = activity ?: context

    /**
     * Starts the file chooser (FileChooserChromeClient): the WebViewCallbacks host, else the page
     * listener, which is handed the chooser's callback.
     */
    val fileChooserLauncher: WebViewCallbacks?
        get() = callbacks ?: pageListener?.let { listener ->
            object : WebViewCallbacks {
                override fun onBackNavigationRequested() {}

                @Suppress("UNCHECKED_CAST")
                override fun startFileChooser(intent: android.content.Intent?, str: String?, valueCallback: ValueCallback<*>?) {
                    // The generic cast is unchecked, so the callback's element type is not
                    // verified at runtime.
                    listener.onFileChooserOpened(valueCallback as ValueCallback<Array<android.net.Uri>>?)
                }
            }
        }

    /** The page's key listener (the back key through its history); null detaches it. */
    var keyListener: android.view.View.OnKeyListener? = null
        set(value) {
            field = value
            // While webView is still null the value is only stored; loadUrl later installs its own
            // back-key listener instead.
            webView?.setOnKeyListener(value)
        }

    /** Called by CustomWebViewClient: tells both kinds of listener that a page starts loading. */
    fun notifyPageStarted(url: String?) {
        loadingListener?.onStartLoading()
        pageListener?.onPageStarted(url)
    }

    fun notifyPageFinished(url: String?) {
        loadingListener?.onFinishLoading()
        pageListener?.onPageFinished(url)
    }

    fun setListener(listener: WebViewCallbacks) {
        callbacks = listener
    }

    companion object {
        const val DEFAULT_FLAGS = 0
        const val DEFAULT_FLAG = DEFAULT_FLAGS

        @JvmStatic
        @Throws(IOException::class)
        fun createImageFile(view: CustomWebView): File {
            @SuppressLint("SimpleDateFormat") val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss").format(Date())
            val storageDir = view.context.getExternalFilesDir(Environment.DIRECTORY_PICTURES)
            val image = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", storageDir)
            image.absolutePath
            return image
        }
    }
}
