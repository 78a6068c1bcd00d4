package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

/**
 * Keeps no model: u returns true without storing anything. The constructor leaves mDirtyFlags at 0
 * until i() runs.
 */
public final class CaptionBindingImpl extends CaptionBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131362743, 1);
        sViewsWithIds.put(2131363569, 2);
        sViewsWithIds.put(2131362749, 3);
    }

    public long mDirtyFlags;

    public CaptionBindingImpl(final e_2 bindingComponent, final View root,
                         final TextView textView) {
        super(bindingComponent, root, textView);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean m(int localFieldId, final int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    /**
     * Sets the flags to 1 under the instance lock, then calls o() after releasing it.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean u(final BaseViewModel variable) {
        return true;
    }
}
