package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

public abstract class WebViewBinding3 extends n_2 {
    public final ImageView imageView;
    public final ConstraintLayout containerLayout;
    public final CustomWebView webView;

    /**
     * The ConstraintLayout argument becomes containerLayout. All three views are final and keep
     * whatever the caller passes, null included.
     */
    public WebViewBinding3(e_2 eComponent, View view, ImageView imageView, ConstraintLayout
            constraintLayout, CustomWebView customWebView) {
        super(0, view, eComponent);
        this.imageView = imageView;
        this.containerLayout = constraintLayout;
        this.webView = customWebView;
    }
}
