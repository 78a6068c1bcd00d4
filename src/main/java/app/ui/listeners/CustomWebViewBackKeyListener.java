package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

/**
 * Routes the back key through the web view's history before asking the host to leave.
 */
public final class CustomWebViewBackKeyListener implements View.OnKeyListener {
    public final CustomWebView webView;

    public CustomWebViewBackKeyListener(CustomWebView customWebView) {
        this.webView = customWebView;
    }

    @Override
    public final boolean onKey(View view, int i, KeyEvent keyEvent) {
        // 4 is KeyEvent.KEYCODE_BACK. Every other key is reported as not handled.
        if (i != 4) {
            return false;
        }
        if (keyEvent.getAction() != KeyEvent.ACTION_UP) {
            return true;
        }
        CustomWebView customWebView = this.webView;
        WebView webView2 = customWebView.webView;
        // Only key up arrives here; key down is consumed above. With no history left, the
        // callbacks are asked to leave.
        if (webView2 == null || !webView2.canGoBack()) {
            if (!customWebView.isGoingBack) {
                WebViewCallbacks webViewCallbacks = customWebView.callbacks;
                if (webViewCallbacks != null) {
                    webViewCallbacks.onBackNavigationRequested();
                }
            } else {
                customWebView.isGoingBack = false;
            }
        } else {
            WebView webView3 = customWebView.webView;
            if (webView3 != null) {
                webView3.goBack();
            }
        }
        return true;
    }
}
