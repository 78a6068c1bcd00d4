package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.google.android.material.textview.MaterialTextView;

import app.ui.base.BaseViewModel;

/**
 * Has no observed fields: m() never reports a change and d() only clears the flags, so nothing is
 * drawn from a model.
 */
public final class SimpleItemBinding extends PriceRowBinding {
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public SimpleItemBinding(androidx.databinding.e_2 bindingComponent, View view, MaterialTextView materialTextView, MaterialTextView materialTextView2, View view2) {
        super(bindingComponent, view, materialTextView, materialTextView2, view2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(2131363681, 1);
        sparseIntArray.put(2131362741, 2);
        sparseIntArray.put(2131363608, 3);
        sparseIntArray.put(2131362398, 4);
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Flag 1 only keeps g() true until the next d() clears it.
            this.mDirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        // Ignores the model, including null, and still reports it as accepted.
        return true;
    }
}
