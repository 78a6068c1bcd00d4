package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.utils.NestedWebView;

/**
 * Keeps no model: u accepts any value, null included, and stores nothing. The constructor only
 * forwards views, so mDirtyFlags stays 0 until i() runs.
 */
public final class WebViewBindingImpl extends WebViewBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363763, 1);
        sViewsWithIds.put(2131363252, 2);
    }
    public long mDirtyFlags;

    public WebViewBindingImpl(e_2 bindingComponent, View root, LinearLayout layout, RecyclerView list, NestedWebView sheet) {
        super(bindingComponent, root, layout, list, sheet);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 1 under the instance lock, then calls o() after the lock is released.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean u(final BaseViewModel baseViewModel) {
        return true;
    }
}
