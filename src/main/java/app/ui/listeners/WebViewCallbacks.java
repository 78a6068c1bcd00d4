/*
 * Callbacks a web view host implements: leaving on back, and starting a file chooser.
 */
package app.ui.listeners;

import android.content.Intent;
import android.webkit.ValueCallback;

public interface WebViewCallbacks {
    void onBackNavigationRequested();

    void startFileChooser(Intent intent, String str, ValueCallback valueCallback);
}
