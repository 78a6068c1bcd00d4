/*
 * Abstract binding for a web-view screen that keeps an image, an enclosing ConstraintLayout and a
 * CustomWebView. The constructor stores them in that order and registers no observable fields, so
 * subclasses hold all flag and variable logic.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

public abstract class WebViewBinding3 extends ViewDataBinding {
    public final ImageView imageView;
    public final ConstraintLayout containerLayout;
    public final CustomWebView webView;

    public WebViewBinding3(DataBindingComponent eComponent, View view, ImageView imageView, ConstraintLayout
            constraintLayout, CustomWebView customWebView) {
        super(eComponent, view, 0);
        this.imageView = imageView;
        this.containerLayout = constraintLayout;
        this.webView = customWebView;
    }
}
