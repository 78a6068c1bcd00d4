/*
 * Implements the action-buttons binding with a pending-work flag but no bound expressions.
 * invalidateAll sets bit 1 and requests a rebind, executeBindings clears the flags, and
 * hasPendingBindings is true only in between. setVariable stores the ButtonsViewModel whatever the
 * variable id.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import buttons.ButtonsViewModel;

public final class ActionButtonsBindingImpl extends ActionButtonsBinding {
    /**
     * Maps four layout view ids to bindings-array slots 1 to 4.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.action_buttons_impl_slot1, 1);
        VIEW_IDS.put(R.id.title_view, 2);
        VIEW_IDS.put(R.id.action_buttons_impl_slot3, 3);
        VIEW_IDS.put(R.id.action_buttons_impl_slot4, 4);
    }

    public long dirtyFlags;

    public ActionButtonsBindingImpl(androidx.databinding.DataBindingComponent component, View root, MaterialButton button, MaterialButton button1, ConstraintLayout constraintLayout, MaterialTextView textView) {
        super(component, root, button, button1, constraintLayout, textView);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Any object that is not a ButtonsViewModel throws ClassCastException here. null is stored
        // as is, and true is returned for every variable id.
        viewModel = (ButtonsViewModel) object;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }
}
