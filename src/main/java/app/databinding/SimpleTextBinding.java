package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvifen.androidapp.R;

import app.ui.base.BaseViewModel;

/**
 * Binding for a single text view. It observes no fields.
 */
public final class SimpleTextBinding extends SimpleTextBindingBase {
    /**
     * Slot 1 is the text view. Slot 0 is the root.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.tvText, 1);
    }

    /**
     * Starts at 0, so the binding is not dirty until i() sets flag 1.
     */
    public long pendingFlags;

    public SimpleTextBinding(final androidx.databinding.e_2 component, final View view, final ConstraintLayout container, final TextView textView) {
        super(component, view, container, textView);
    }

    @Override
    public final void d() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void i() {
        synchronized (this) {
            // 1 is the only flag used.
            this.pendingFlags = 1L;
        }
        this.o();
    }

    @Override
    public final boolean m(final int n, final int n2, final Object o) {
        return false;
    }

    @Override
    public final boolean u(final BaseViewModel baseViewModel) {
        // Accepts any model without storing it.
        return true;
    }
}
