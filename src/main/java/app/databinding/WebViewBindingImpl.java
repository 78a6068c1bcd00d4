package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;


import com.lanvifen.androidapp.utils.NestedWebView;

/**
 * Keeps no model: u accepts any value, null included, and stores nothing. The constructor only
 * forwards views, so mDirtyFlags stays 0 until invalidateAll() runs.
 */
public final class WebViewBindingImpl extends WebViewBindingBase {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_impl_slot1, 1);
        sViewsWithIds.put(R.id.web_view_impl_slot2, 2);
    }
    public long mDirtyFlags;

    public WebViewBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout, RecyclerView list, NestedWebView sheet) {
        super(bindingComponent, root, layout, list, sheet);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 1 under the instance lock, then calls requestRebind() after the lock is released.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        return true;
    }
}
