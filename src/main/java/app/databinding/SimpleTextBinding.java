/*
 * Concrete binding for one TextView inside a ConstraintLayout, built from views the caller
 * supplies. invalidateAll sets pendingFlags to 1, hasPendingBindings reports it, and
 * executeBindings clears it without changing the text. setVariable ignores its value.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lanvifen.androidapp.R;


public final class SimpleTextBinding extends SimpleTextBindingBase {
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        // The single child id sits at slot 1.
        idToIndex.put(R.id.tvText, 1);
    }

    /**
     * Starts at 0, so the binding is not dirty until invalidateAll() sets flag 1.
     */
    public long pendingFlags;

    public SimpleTextBinding(final androidx.databinding.DataBindingComponent component, final View view, final ConstraintLayout container, final TextView textView) {
        super(component, view, container, textView);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.pendingFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pendingFlags = 1L;
        }
        // The requested pass only zeroes the flag.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Returns true for any id, so callers see every variable as accepted.
        return true;
    }
}
