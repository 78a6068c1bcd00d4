package app.databinding;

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
        // Values run 1 to 17, one per entry. Each is paired with one of the ints on the left.
        sViewsWithIds.put(2131363616, 1);
        sViewsWithIds.put(2131362591, 2);
        sViewsWithIds.put(2131363340, 3);
        sViewsWithIds.put(2131363615, 4);
        sViewsWithIds.put(2131362490, 5);
        sViewsWithIds.put(2131363053, 6);
        sViewsWithIds.put(2131363339, 7);
        sViewsWithIds.put(2131363202, 8);
        sViewsWithIds.put(2131362807, 9);
        sViewsWithIds.put(2131363015, 10);
        sViewsWithIds.put(2131363216, 11);
        sViewsWithIds.put(2131362671, 12);
        sViewsWithIds.put(2131362676, 13);
        sViewsWithIds.put(2131362367, 14);
        sViewsWithIds.put(2131362836, 15);
        sViewsWithIds.put(2131362852, 16);
        sViewsWithIds.put(2131363446, 17);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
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
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws ClassCastException for any type other than LoginViewModel. No flag is
        // set, so assigning a model schedules no pass.
        viewModel = (LoginViewModel) variable;
        return true;
    }

    /**
     * Forwards the parameters in exactly the base constructor's order. Many of them share a type,
     * so reordering any of them compiles but wires the wrong views.
     */
    public AccountFormImplBinding(DataBindingComponent bindingComponent, View root, AccountMenuItem nameItem,
            TextInputWithSimpleError emailInput, MaterialButton saveButton, Group fieldGroup,
            AccountMenuItem phoneItem, View dividerView, ContentLoadingProgressBar progressBar,
            SimpleErrorOrSuccess statusView, MaterialTextView titleView, TextInputWithSimpleError passwordInput,
            MaterialTextView hintView, View separatorView, MaterialButton cancelButton,
            SimpleErrorOrSuccess errorView, MaterialTextView footerView, MaterialTextView helperView) {
        super(bindingComponent, root, nameItem, emailInput, saveButton, fieldGroup, phoneItem, dividerView,
                progressBar, statusView, titleView, passwordInput, hintView, separatorView, cancelButton, errorView,
                footerView, helperView);
    }
}
