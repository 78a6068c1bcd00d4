/*
 * Keeps the views of a web-content screen in public final fields: the app bar, a close button, a
 * back button, a progress bar, a title and a CustomWebView. viewModel is a mutable
 * AnalyticsUrlHolder that WebContentBinding.setVariable() fills.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.CustomWebView;

import common.AnalyticsUrlHolder;

public abstract class WebContentBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppBarLayout appBar;
    public final ImageView btnClose;
    public AnalyticsUrlHolder viewModel;
    public final ImageView webViewBackButton;
    public final ContentLoadingProgressBar webViewProgress;
    public final MaterialTextView webViewTitle;
    public final CustomWebView webviewFollowUs;

    /**
     * btnClose and webViewBackButton are both ImageView, so swapping those two arguments still
     * compiles.
     */
    public WebContentBaseBinding(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final AppBarLayout appBar, final ImageView btnClose, final ImageView webViewBackButton, final ContentLoadingProgressBar webViewProgress, final MaterialTextView webViewTitle, final CustomWebView webviewFollowUs) {
        // The 0 reserves no observable-field slots.
        super(_bindingComponent, view, 0);
        this.appBar = appBar;
        this.btnClose = btnClose;
        this.webViewBackButton = webViewBackButton;
        this.webViewProgress = webViewProgress;
        this.webViewTitle = webViewTitle;
        this.webviewFollowUs = webviewFollowUs;
    }
}
