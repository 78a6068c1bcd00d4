/*
 * Web-view binding that takes its three views from the caller and maps two view ids to slots.
 * invalidateAll() sets dirtyFlags to 2 and requests a rebind, and executeBindings() clears it. The
 * constructor does not call invalidateAll(), so a new binding reports no pending work.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.lanvifen.androidapp.utils.widget.CustomWebView;

import gardalio.GardaLioViewModel;

public final class WebViewItemBinding extends WebViewBinding3 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        // Slots 1 and 2; slot 0 is the root.
        viewIndexes.put(R.id.back_button, 1);
        viewIndexes.put(R.id.webview_follow_us, 2);
    }

    public WebViewItemBinding(DataBindingComponent eComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, CustomWebView customWebView) {
        super( eComponent, view, imageView, constraintLayout, customWebView );
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        // No observables are registered, so no field change is handled.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // A non-null argument of another type throws ClassCastException; otherwise true is
        // returned for any id.
        GardaLioViewModel gardaLioViewModel = (GardaLioViewModel) baseViewModel;
        return true;
    }
}
