/*
 * Binds a layout of two text inputs and five buttons to an EnvironmentController. The public
 * constructor has mapBindings() fill an array of views using sViewsWithIds, then passes the typed
 * views to ButtonsBinding. It then clears the root's tag and calls invalidateAll() to leave a bind
 * pending. Setting the model only stores it and does not request a rebind.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.button.MaterialButton;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import environment.EnvironmentController;

/**
 * Binding for the environment-controller button layout. No view holds an expression, so executeBindings() only
 * clears flags.
 */
public final class ActionButtonsBinding3 extends ButtonsBinding
{
    /**
     * Maps each layout id to its slot in the array mapBindings() fills. Slots 1 to 7 hold the
     * views passed to the super constructor, and slot 0, the root LinearLayout, has no entry.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The initial -1 is replaced by 2 when the constructor calls invalidateAll(). Only zero versus
     * nonzero is ever read.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.second_button, 1);
        sViewsWithIds.put(R.id.third_button, 2);
        sViewsWithIds.put(R.id.fourth_button, 3);
        sViewsWithIds.put(R.id.fifth_button, 4);
        sViewsWithIds.put(R.id.second_input, 5);
        sViewsWithIds.put(R.id.first_input, 6);
        sViewsWithIds.put(R.id.first_button, 7);
    }

    public ActionButtonsBinding3(View view) {
        // 8 is the array size: the root plus the seven id-mapped views.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private ActionButtonsBinding3(View view, Object[] bindings) {
        // Arguments follow ButtonsBinding's parameter order, not slot order. For example, slot 6
        // (first_input) becomes firstInput and slot 7 (first_button) becomes firstButton.
        super(null, view, (TextInputWithSimpleError) bindings[6], (MaterialButton) bindings[7],
                (MaterialButton) bindings[1], (TextInputWithSimpleError) bindings[5], (MaterialButton) bindings[2],
                (MaterialButton) bindings[3], (MaterialButton) bindings[4]);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(view);
        // Leaves hasPendingBindings() true until the scheduled executeBindings() runs.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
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
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so no change notification can call for a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // Stored without raising a dirty bit, because executeBindings() binds nothing from it. A view model of
        // another type throws ClassCastException.
        mModel = (EnvironmentController) viewModel;
        return true;
    }
}
