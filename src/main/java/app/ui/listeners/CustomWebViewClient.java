package app.ui.listeners;

import android.content.Context;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.core.LogForest;
import app.log.ObjectPools;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

import java.util.Objects;

import kotlin.text.StringsKt;
import app.links.LinkUtils;

public final class CustomWebViewClient extends WebViewClient {
    public final Context context;
    public final CustomWebView webView;

    public CustomWebViewClient(CustomWebView customWebView, Context context2) {
        this.webView = customWebView;
        this.context = context2;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView webView2, WebResourceRequest webResourceRequest) {
        String str;
        Uri url;
        Uri url2;
        LogForest taggedHandler = ObjectPools.pool;
        Objects.toString(webResourceRequest != null ? webResourceRequest.getUrl() : null);
        Object[] args = new Object[0];
        taggedHandler.getClass();
        LogForest.log(args);
        if (webResourceRequest == null || (url2 = webResourceRequest.getUrl()) == null || (str = url2.toString()) == null || !StringsKt.contains(str, "//www.", false)) {
            str = (webResourceRequest == null || (url = webResourceRequest.getUrl()) == null) ? null : url.toString();
        } else {
            Uri url3 = webResourceRequest.getUrl();
            String uri = url3 != null ? url3.toString() : null;
            str = uri != null ? StringsKt.replace(uri, "www.", "", false) : null;
        }
        CustomWebView customWebView = this.webView;
        String str2 = customWebView.url;
        if (StringsKt.contains(customWebView.url, "//www.", false)) {
            str2 = StringsKt.replace(customWebView.url, "www.", "", false);
        }
        // Loads inside the view only if the stripped request URL contains the stripped base URL
        // and both hosts match. A page under the base path stays in the view; a different host or
        // a null request opens externally.
        if (str != null && StringsKt.contains(str, str2, false) && Objects.equals(Uri.parse(str).getHost(), Uri.parse(str2).getHost())) {
            return super.shouldOverrideUrlLoading(webView2, webResourceRequest);
        }
        Uri url4 = webResourceRequest != null ? webResourceRequest.getUrl() : null;
        // Falls back to the base URL when the request has no URL, and returns true so the WebView
        // does not load the link itself.
        LinkUtils.openLink(this.context, url4 != null ? url4.toString() : customWebView.url);
        return true;
    }

    @Override
    public final void onPageStarted(WebView view, String url, android.graphics.Bitmap favicon) {
        // Default handling runs first, then the view is told which URL started.
        super.onPageStarted(view, url, favicon);
        this.webView.notifyPageStarted(url);
    }

    @Override
    public final void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        this.webView.notifyPageFinished(url);
    }
}
