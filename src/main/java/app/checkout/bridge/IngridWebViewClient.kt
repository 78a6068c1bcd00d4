package app.checkout.bridge

import android.webkit.WebView
import android.webkit.WebViewClient

/**
 * The Ingrid page posts its events to the "ingridEventAndroid" bridge (IngridJsBridge.postMessage);
 * once a page has loaded, the name iOS pages post to, window.webkit.messageHandlers.ingridEvent, is
 * pointed at that bridge too.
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
