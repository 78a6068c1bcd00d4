/*
 * Keeps a LinearLayout container, a RecyclerView and a NestedWebView as final fields, tracks no
 * observable fields, and gives screens the container through getContentView().
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.utils.NestedWebView;

public abstract class WebViewBindingBase extends ViewDataBinding {
    /**
     * Equals the 0 passed as the local field count in the constructor.
     */
    public static final int LOCAL_FIELD_COUNT;
    public final LinearLayout containerLayout;
    public final RecyclerView recyclerView;
    public final NestedWebView webView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public WebViewBindingBase(DataBindingComponent componentTypeHolder, View rootView, LinearLayout linearLayout, RecyclerView recyclerView, NestedWebView nestedWebView) {
        super(componentTypeHolder, rootView, 0);
        this.containerLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.webView = nestedWebView;
    }

    // Views under the names the screens that hold this binding read.
    public LinearLayout getContentView() {
        // Returns the stored field itself, the same instance on every call.
        return containerLayout;
    }
}
