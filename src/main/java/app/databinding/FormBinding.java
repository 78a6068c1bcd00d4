/*
 * Binding for a single form input row: a container, status view, clear icon, edit text and input
 * layout, passed through InputFieldBinding. No expression is bound. setVariable() returns true
 * without storing anything, onFieldChange() never reports a change, and a rebind only resets the
 * pending flag.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;


public final class FormBinding extends InputFieldBinding
{
    /**
     * Five layout ids mapped to binding-array slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts at 0, and only zero versus nonzero is read, by hasPendingBindings().
     */
    public long mDirtyFlags;
    
    static {
        sViewsWithIds.put(R.id.form_slot1, 1);
        sViewsWithIds.put(R.id.form_slot2, 2);
        sViewsWithIds.put(R.id.address_form2_slot4, 3);
        sViewsWithIds.put(R.id.profile_edit_screen_overlay, 4);
        sViewsWithIds.put(R.id.form_slot5, 5);
    }
    
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Resetting the flag is the whole bind, because there is no expression to evaluate.
            mDirtyFlags = 0L;
            return;
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Nonzero, so hasPendingBindings() reports a pending bind until the next executeBindings(). The value itself is never
            // read.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }
    
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Returns true for every variable id and value, including null, and keeps no reference to
        // the value.
        return true;
    }

    public FormBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, View containerView,
            SimpleErrorOrSuccess statusView, ImageView clearIcon, TextInputEditText editText,
            TextInputLayout inputLayout) {
        // Arguments pass through unchanged, in InputFieldBinding's order.
        super(bindingComponent, view, containerView, statusView, clearIcon, editText, inputLayout);
    }
}
