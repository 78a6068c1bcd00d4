package app.checkout.bridge

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The Ingrid page posts its events to window.webkit.messageHandlers.ingridEvent; once a page has
 * loaded, that name is pointed at the "ingridEventAndroid" bridge (IngridJsBridge.postMessage).
 */
class IngridWebViewClient(private val webView: WebView) : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
        super.onPageFinished(view, url)
        webView.evaluateJavascript(
            "window.webkit = window.webkit || {}; window.webkit.messageHandlers = " +
                "window.webkit.messageHandlers || {}; window.webkit.messageHandlers.ingridEvent = " +
                "{ postMessage: function (m) { ingridEventAndroid.postMessage(m); } };",
            null
        )
    }
}
