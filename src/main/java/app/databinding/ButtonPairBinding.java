/*
 * Gives the button row binding a flag cycle that writes no views. invalidateAll() marks it dirty
 * and requests a rebind, executeBindings() clears the flags, and hasPendingBindings() reads them
 * under the same lock.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import buttons.ButtonViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * Binds nothing. m() ignores field changes and executeBindings() only clears the flags.
 */
public final class ButtonPairBinding extends ButtonRowBinding {
    
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    
    public long mDirtyFlags;

    static {
        // Four view ids map to binding array indexes 1 to 4; no id is given index 0 here.
        sViewsWithIds.put(R.id.action_buttons_impl_slot1, 1);
        sViewsWithIds.put(R.id.title_view, 2);
        sViewsWithIds.put(R.id.action_buttons_impl_slot3, 3);
        sViewsWithIds.put(R.id.action_buttons_impl_slot4, 4);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Resetting to 0 is what makes hasPendingBindings() return false afterwards.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Only needs to be nonzero. hasPendingBindings() then stays true until executeBindings() resets the flags.
                mDirtyFlags = 2L;
        }
        // Requests the rebind only after the lock has been released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base reserves no observable slots, so there is never a registered field to report
        // from.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // A non-ButtonViewModel argument throws ClassCastException here, while null passes the
        // cast. The variable id is ignored.
        ButtonViewModel viewModel = (ButtonViewModel) variable;
        return true;
    }

    public ButtonPairBinding(DataBindingComponent bindingComponent, View root,
        MaterialButton firstButton
        , MaterialButton secondButton
        , ConstraintLayout buttonLayout
        , MaterialTextView labelView
    ) {
        // Forwards the four views in the same order the base class expects.
        super(bindingComponent, root, firstButton, secondButton, buttonLayout, labelView
            );
    }
}
