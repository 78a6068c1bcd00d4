package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.e_2;

import app.content.ContentViewModel;
import app.ui.base.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Stores its model but binds nothing from it. d() only clears the flags, and m() ignores every
 * field change.
 */
public final class HeaderTextBinding extends BaseHeaderBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(2131362793, 1);
    }

    @Override
    public final void d() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // The value only needs to be nonzero. g() then stays true until d() clears it.
            mDirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable) {
        // The cast throws ClassCastException for any other model type. Null passes through. No
        // flag is set, so a new model alone schedules no pass.
        mViewModel = (ContentViewModel) variable;
        return true;
    }

    public HeaderTextBinding(e_2 bindingComponent, View root, MaterialTextView titleText, LinearLayoutCompat contentLayout) {
        super(bindingComponent, root, titleText, contentLayout);
    }
}
