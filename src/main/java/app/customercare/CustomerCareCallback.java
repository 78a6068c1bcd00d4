/*
 * Zero-argument callback bound to a customer-care web view fragment. invoke performs the action
 * that kind selects against that fragment's state and always returns Unit.
 */
package app.customercare;

import androidx.activity.result.ActivityResultLauncher;
import app.databinding.WebViewBinding;

import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;

import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewFragment;
import com.lanvifen.androidapp.utils.widget.CustomWebView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * kind 0 opens the app's system settings page. Any other value cancels the pending file chooser
 * and clears the web view's own hold on it.
 */
public final class CustomerCareCallback implements Function0 {
    /**
     * Only 0 selects the settings branch; every other value falls to the file-chooser branch.
     */
    public final int kind;
    public final CustomerCareWebViewFragment fragment;

    public CustomerCareCallback(CustomerCareWebViewFragment customerCareWebViewFragment, int i) {
        this.kind = i;
        this.fragment = customerCareWebViewFragment;
    }

    @Override
    public final Object invoke() {
        CustomerCareWebViewFragment fragment = this.fragment;
        switch (this.kind) {
            case 0:
                // Opens the app's system settings page
                ActivityResultLauncher launcher = fragment.cameraLauncher;
                // Targets this app's own details screen through a package: URI built from the
                // package name.
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS",
                        Uri.fromParts("package", "com.lanvifen.androidapp", null));
                // 268435456 is Intent.FLAG_ACTIVITY_NEW_TASK, so the settings screen starts in its
                // own task.
                intent.addFlags(268435456);
                // Started through the fragment's cameraLauncher, so any result returns to that
                // launcher's callback.
                launcher.launch(intent);
                break;
            default:
                ValueCallback<Uri[]> valueCallback = fragment.filePathCallback;
                if (valueCallback != null) {
                    // The pending chooser gets an array holding one Uri.EMPTY rather than null.
                    valueCallback.onReceiveValue(new Uri[]{Uri.EMPTY});
                }
                // Cleared after delivery, so a later invoke can't answer the same callback twice.
                fragment.filePathCallback = null;
                // The binding and web view are both checked for null; when either is missing, only
                // the fragment's reference is cleared.
                WebViewBinding webViewBinding = (WebViewBinding) fragment.binding;
                if (webViewBinding != null) {
                    CustomWebView webView = webViewBinding.webView;
                    if (webView != null) {
                        webView.setFilePathCallback(null);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
