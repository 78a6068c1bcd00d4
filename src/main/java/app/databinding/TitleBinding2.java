package app.databinding;

import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseViewModel;

/**
 * Single TextView with no variables. Nothing is bound, so d() only clears the flag.
 */
public final class TitleBinding2 extends androidx.databinding.n_2 {

    public static final int sIncludeId = 0;
    public long mDirtyFlags;

    public final TextView textView;

    public TitleBinding2(androidx.databinding.e_2 _bindingComponent, View _root, TextView textView) {
        super(sIncludeId, _root, _bindingComponent);
        this.textView = textView;
    }

    @Override
    public final void i() {
        synchronized(this) {
            // 1 is the only flag value. It stays set until d() runs.
            mDirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object observable) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel variable)  {
        // Ignores the variable and always reports it as accepted.
        return true;
    }

    @Override
    public final void d() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
