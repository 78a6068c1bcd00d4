/*
 * Binding for a layout with one AppCompatTextView, handed to SingleTextBinding3. No variable is
 * used: setVariable() discards its argument and onFieldChange() answers false. The dirty flag only
 * moves between 1, set by invalidateAll(), and 0, reset by executeBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;


public final class TextItemBinding extends SingleTextBinding3 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // One entry, at index 1.
        sViewsWithIds.put(R.id.text_item_slot1, 1);
    }

    public long mDirtyFlags;

    public TextItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View rootView,
            AppCompatTextView title) {
        super(bindingComponent, rootView, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag used. executeBindings() just clears it.
                mDirtyFlags = 1;
        }
        this.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)
    {
        // The value is dropped and true is returned for any variableId, including null values.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is registered, so no change is handled.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting under the lock is what makes hasPendingBindings() return false.
            mDirtyFlags = 0;
        }
    }

}
