/*
 * Concrete RadioRowBinding that forwards an image, a radio button and two text views to the base
 * class and keeps only dirty-flag bookkeeping. No variable is stored and executeBindings only
 * clears the flags, so this binding writes nothing into its views.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public final class RadioChoiceBinding extends RadioRowBinding {

    public static final SparseIntArray sViewsWithIds;

    /**
     * Starts at 0 because the constructor does not call invalidateAll; invalidateAll sets it to 1
     * and executeBindings clears it.
     */
    public long mDirtyFlags;

    public RadioChoiceBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, RadioButton radioButton, TextView textView, TextView textView2) {
        super(dataBindingComponent, view, imageView, radioButton, textView, textView2);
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
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ignores both the variable id and the value, and returns true for every call.
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.radio_choice_slot1, 1);
        sViewsWithIds.put(R.id.radio_choice_slot2, 2);
        sViewsWithIds.put(R.id.radio_choice_slot3, 3);
        sViewsWithIds.put(R.id.radio_choice_slot4, 4);
    }
}
