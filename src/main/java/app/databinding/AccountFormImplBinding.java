/*
 * Completes the account form binding with a dirty-flag cycle that never touches a view.
 * invalidateAll() sets the flags and asks for a rebind, executeBindings() zeroes them, and
 * hasPendingBindings() reports whether they are nonzero. setVariable() stores the LoginViewModel
 * in the inherited field without marking anything dirty, so the views keep whatever state outside
 * code gives them.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import app.login2.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

/**
 * Account form binding.
 */
public final class AccountFormImplBinding extends AccountFormBinding {

    /**
     * Binds nothing from its model. m() never reports a change and executeBindings() only clears the flags, so
     * every view is driven from outside.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Each entry maps a layout view id to its index in the binding array; seventeen ids take
        // indexes 1 through 17, and no id is given index 0.
        sViewsWithIds.put(R.id.account_form_impl_slot1, 1);
        sViewsWithIds.put(R.id.account_form_impl_slot2, 2);
        sViewsWithIds.put(R.id.account_menu4_slot8, 3);
        sViewsWithIds.put(R.id.account_form_impl_slot4, 4);
        sViewsWithIds.put(R.id.password_input, 5);
        sViewsWithIds.put(R.id.phone_input, 6);
        sViewsWithIds.put(R.id.tertiary_button, 7);
        sViewsWithIds.put(R.id.account_form_impl_slot8, 8);
        sViewsWithIds.put(R.id.account_form_impl_slot9, 9);
        sViewsWithIds.put(R.id.account_form_impl_slot10, 10);
        sViewsWithIds.put(R.id.account_form_impl_account_form_impl_slot11, 11);
        sViewsWithIds.put(R.id.account_form_impl_slot12, 12);
        sViewsWithIds.put(R.id.account_form_impl_slot13, 13);
        sViewsWithIds.put(R.id.account_form_impl_slot14, 14);
        sViewsWithIds.put(R.id.progress_bar, 15);
        sViewsWithIds.put(R.id.account_form_impl_slot16, 16);
        sViewsWithIds.put(R.id.status_view, 17);
    }

    @Override
    public final void executeBindings() {
        // Locking on this matches the other flag methods, so a clear cannot interleave with
        // invalidateAll() setting the flags.
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // A single zero test decides the answer; any nonzero value, such as the 2 from
            // invalidateAll(), counts as pending.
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
        // Called after the synchronized block, so the rebind request is made without this
        // binding's monitor held.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no field change ever marks this binding dirty; with a local field
        // count of 0 there are no slots to report from.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for any other model type, while null is accepted and
        // clears the field. The variable id is not checked, so every id lands here and true is
        // returned.
        viewModel = (LoginViewModel) variable;
        return true;
    }

    public AccountFormImplBinding(DataBindingComponent bindingComponent, View root, AccountMenuItem nameItem,
            TextInputWithSimpleError emailInput, MaterialButton saveButton, Group fieldGroup,
            AccountMenuItem phoneItem, View dividerView, ContentLoadingProgressBar progressBar,
            SimpleErrorOrSuccess statusView, MaterialTextView titleView, TextInputWithSimpleError passwordInput,
            MaterialTextView hintView, View separatorView, MaterialButton cancelButton,
            SimpleErrorOrSuccess errorView, MaterialTextView footerView, MaterialTextView helperView) {
        // Passes the views through unchanged in the base class's positional order.
        super(bindingComponent, root, nameItem, emailInput, saveButton, fieldGroup, phoneItem, dividerView,
                progressBar, statusView, titleView, passwordInput, hintView, separatorView, cancelButton, errorView,
                footerView, helperView);
    }
}
