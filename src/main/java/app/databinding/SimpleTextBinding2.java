/*
 * Gives BaseTextPairBinding a concrete binding whose only state is a dirty bit, set by
 * invalidateAll() and cleared by executeBindings(), which writes no views.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;


/**
 * Binding with no observed fields: m() always returns false, so only invalidateAll() ever sets a flag.
 */
public final class SimpleTextBinding2 extends BaseTextPairBinding {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Two layout ids map to indexes 1 and 2; the constructor takes the two TextViews directly.
        viewIds.put(R.id.simple_text2_slot1, 1);
        viewIds.put(R.id.simple_text2_slot2, 2);
    }
    public long pendingFlags;

    @Override
    public final void executeBindings() {
            synchronized(this) {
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
                // Single bit 0x1; hasPendingBindings() stays true until the next
                // executeBindings().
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
        // Returns true for any id and stores nothing.
        return true;
    }

    /**
     * Passes both TextViews on in order, primary first; pendingFlags starts at 0.
     */
    public SimpleTextBinding2(androidx.databinding.DataBindingComponent component, View root, TextView primaryText,
            TextView secondaryText) {
        super(component, root, primaryText, secondaryText);
    }

}
