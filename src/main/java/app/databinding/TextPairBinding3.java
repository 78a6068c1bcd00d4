package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


/**
 * Binding with no observed fields or view model: m() always returns false and u() keeps nothing,
 * so pendingFlags is set only by invalidateAll().
 */
public final class TextPairBinding3 extends ViewTextBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Three ids map to indexes 1 to 3.
        viewIds.put(R.id.text_pair3_slot1, 1);
        viewIds.put(R.id.row_layout_slot3, 2);
        viewIds.put(R.id.divider, 3);
    }
    public long pendingFlags;

    @Override
    public final void executeBindings() {
            synchronized(this) {
                    // Clears the flags without applying anything to the views.
                    pendingFlags = 0;
            }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (pendingFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // A single bit. hasPendingBindings() reports true until executeBindings() clears it.
                pendingFlags = 0x1L;
        }
                requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        return true;
    }

    public TextPairBinding3(androidx.databinding.DataBindingComponent component, View root, View contentView, TextView textView) {
        super(component, root, contentView, textView);
    }

}
