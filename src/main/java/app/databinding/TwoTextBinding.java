/*
 * Binds a row with a divider, a label text and a value text from views the caller already holds,
 * passing them to TwoTextBindingBase. Nothing is bound or observed: setVariable() ignores its
 * arguments and onFieldChange() always returns false. The flag word only records invalidateAll()
 * until executeBindings() clears it.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

public final class TwoTextBinding extends TwoTextBindingBase {
    public static final SparseIntArray sViewIds;
    /**
     * 0 after construction; the constructor does not call invalidateAll().
     */
    public long mDirtyFlags;

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewIds = sparseIntArray;
        // Five view ids fill slots 1 to 5.
        sparseIntArray.put(R.id.container, 1);
        sViewIds.put(R.id.text2, 2);
        sViewIds.put(R.id.two_text_slot3, 3);
        sViewIds.put(R.id.icon2, 4);
        sViewIds.put(R.id.leadingIcon2, 5);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Stays non-zero until executeBindings() runs, which keeps hasPendingBindings() true.
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    public TwoTextBinding(DataBindingComponent typeHolder, View rootView, View dividerView, TextView labelText, TextView valueText) {
        // Both TextView parameters share a type, so the label must come before the value.
        super(typeHolder, rootView, dividerView, labelText, valueText);
    }
}
