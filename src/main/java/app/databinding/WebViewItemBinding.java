package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.utils.widget.CustomWebView;

import gardalio.GardaLioViewModel;

/**
 * Binds no data: m() never reports a change and u() keeps nothing.
 */
public final class WebViewItemBinding extends WebViewBinding3 {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362096, 1);
        viewIndexes.put(2131363761, 2);
    }

    public WebViewItemBinding(e_2 eComponent, View view, ImageView imageView, ConstraintLayout constraintLayout, CustomWebView customWebView) {
        super( eComponent, view, imageView, constraintLayout, customWebView );
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Assignment drops earlier bits. The constructor never calls this, so flags start at
            // 0.
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        // The result is discarded, but the cast still rejects other view model types with
        // ClassCastException; null passes.
        GardaLioViewModel gardaLioViewModel = (GardaLioViewModel) baseViewModel;
        return true;
    }
}
