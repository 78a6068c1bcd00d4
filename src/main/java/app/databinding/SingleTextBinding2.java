package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;
import app.ui.base.BaseViewModel;

/**
 * Binding for a single TextView with no observed fields. The 0 passed to the superclass matches
 * LOCAL_FIELD_COUNT, and m() never reports a change.
 */
public final class SingleTextBinding2 extends n_2 {
    public static final int LOCAL_FIELD_COUNT;
    public long dirtyFlags;
    public final TextView textView;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    public SingleTextBinding2(e_2 typeHolder, View rootView, TextView textView) {
        super(0, rootView, typeHolder);
        this.textView = textView;
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            // Any non-zero value makes g() return true until d() resets it.
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object obj) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel baseViewModel) {
        return true;
    }
}
