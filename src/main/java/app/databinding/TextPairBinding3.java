package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import app.ui.base.BaseViewModel;

/**
 * Binding with no observed fields or view model: m() always returns false and u() keeps nothing,
 * so pendingFlags is set only by i().
 */
public final class TextPairBinding3 extends ViewTextBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Three ids map to indexes 1 to 3.
        viewIds.put(2131363598, 1);
        viewIds.put(2131362749, 2);
        viewIds.put(2131362427, 3);
    }
    public long pendingFlags;

    @Override
    public final void d() {
            synchronized(this) {
                    // Clears the flags without applying anything to the views.
                    pendingFlags = 0;
            }
    }
    @Override
    public final boolean g() {
        synchronized(this) {
                if (pendingFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void i() {
        synchronized(this) {
                // A single bit. g() reports true until d() clears it.
                pendingFlags = 0x1L;
        }
                o();
    }

    @Override
    public final boolean m(int localFieldId,
            int fieldId, Object object) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel model) {
        return true;
    }

    public TextPairBinding3(androidx.databinding.e_2 component, View root, View contentView, TextView textView) {
        super(component, root, contentView, textView);
    }

}
