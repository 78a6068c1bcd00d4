package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

/**
 * The constructor never calls i(), so dirtyFlags starts at 0 and g() is false until i() runs.
 */
public final class LabelRowItemBinding extends LabelRowBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags;

    static {
        viewIndexes.put(2131362704, 1);
        viewIndexes.put(2131363608, 2);
        viewIndexes.put(2131362398, 3);
    }

    public LabelRowItemBinding(e_2 eComponent, View root, TextView titleView, ConstraintLayout layoutRoot, TextView valueView) {
        super(eComponent, root, titleView, layoutRoot, valueView);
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
            // Bit 1 is the only flag this binding uses; assignment drops anything set before.
            this.dirtyFlags = 1;
        }
        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        // No view model is stored; every argument, null included, succeeds.
        return true;
    }
}
