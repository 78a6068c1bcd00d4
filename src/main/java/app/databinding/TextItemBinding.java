package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import app.ui.base.BaseViewModel;

/**
 * Single title view with no variables. Nothing is ever written to the view from this binding.
 */
public final class TextItemBinding extends SingleTextBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363562, 1);
    }

    public long mDirtyFlags;

    public TextItemBinding(
            androidx.databinding.e_2 bindingComponent,
            View rootView,
            AppCompatTextView title) {
        super(bindingComponent, rootView, title);
    }

    @Override
    public final void i() {
        synchronized(this) {
                // 0x1 is the only flag used. d() just clears it.
                mDirtyFlags = 1;
        }
        this.o();
    }

    @Override
    public final boolean g() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable)
    {
        // Accepts any variable, including null, ignores it, and always returns true.
        return true;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
