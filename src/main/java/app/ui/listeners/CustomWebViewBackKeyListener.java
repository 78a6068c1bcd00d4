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
        // 4 is KeyEvent.KEYCODE_BACK. Every other key is also reported as handled.
        if (i != 4) {
            int i2 = CustomWebView.DEFAULT_FLAG;
            return true;
        }
        CustomWebView customWebView = this.webView;
        WebView webView2 = customWebView.webView;
        // The key action is not checked, so key down and key up both arrive here. With no history
        // left, a call while isGoingBack is set only clears it; the next call asks the callbacks
        // to leave.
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
            customWebView.isGoingBack = true;
            WebView webView3 = customWebView.webView;
            if (webView3 != null) {
                webView3.goBack();
            }
        }
        return true;
    }
}
