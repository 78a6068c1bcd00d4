package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

import com.google.android.material.textview.MaterialTextView;

import text.StringHolder;

/**
 * The constructor does not touch mDirtyFlags, so it reads 0 until i() runs.
 */
public final class TitleBindingImpl extends TitleBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363699, 1);
    }

    public long mDirtyFlags;

    public TitleBindingImpl(final e_2 bindingComponent, final View root,
                         final MaterialTextView titleText) {
        super(bindingComponent, root, titleText);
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
     * Sets the flags to 2 under the instance lock, then calls o() after releasing it.
     */
    @Override
    public final void i() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        o();
    }

    /**
     * Throws ClassCastException for anything other than a StringHolder; null is stored. Always
     * returns true.
     */
    @Override
    public final boolean u(final BaseViewModel stringHolder) {
        super.viewModel = (StringHolder) stringHolder;
        return true;
    }
}
