/*
 * Implements the account form binding with a dirty-flag field but no bound expressions.
 * invalidateAll marks bit 1 and schedules a rebind, hasPendingBindings reports whether any bit is
 * set, and executeBindings only clears the flags. setVariable stores the AuthViewModel and
 * onFieldChange declines every field, so a binding pass leaves the views as inflated. The flags
 * are only read and written under synchronized(this).
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import app.login.signup.AuthViewModel;

public final class AccountFormBindingImpl extends AccountFormBinding2 {
    /**
     * Maps each layout view id to its slot index, 1 through 18, in the bindings array. The root
     * view is not listed.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.account_form_impl_slot1, 1);
        VIEW_IDS.put(R.id.account_form_impl_slot2, 2);
        VIEW_IDS.put(R.id.account_form_impl_slot3, 3);
        VIEW_IDS.put(R.id.password_input, 4);
        VIEW_IDS.put(R.id.account_form_impl_slot5, 5);
        VIEW_IDS.put(R.id.phone_input, 6);
        VIEW_IDS.put(R.id.account_form_impl_slot7, 7);
        VIEW_IDS.put(R.id.account_form_impl_account_form_impl_slot8, 8);
        VIEW_IDS.put(R.id.account_form_impl_account_form_impl_slot9, 9);
        VIEW_IDS.put(R.id.account_form_impl_account_form_impl_slot10, 10);
        VIEW_IDS.put(R.id.account_form_impl_slot11, 11);
        VIEW_IDS.put(R.id.secondary_button, 12);
        VIEW_IDS.put(R.id.account_form_impl_account_form_impl_slot13, 13);
        VIEW_IDS.put(R.id.account_form_impl_slot10, 14);
        VIEW_IDS.put(R.id.account_form_impl_slot13, 15);
        VIEW_IDS.put(R.id.account_menu4_slot8, 16);
        VIEW_IDS.put(R.id.status_view, 17);
        VIEW_IDS.put(R.id.progress_bar, 18);
    }

    /**
     * Only invalidateAll sets a bit, and it writes 0b10. A value of 0 means nothing is pending.
     */
    public long dirtyFlags;

    public AccountFormBindingImpl(androidx.databinding.DataBindingComponent component, View root, MaterialButton button, TextInputWithSimpleError textInput, TextInputWithSimpleError textInput1, MaterialButton button1, AccountMenuItem accountMenuItem, ConstraintLayout constraintLayout, ContentLoadingProgressBar progressBar, MaterialTextView textView, TextInputWithSimpleError textInput2, TextInputWithSimpleError textInput3, MaterialCheckBox checkBox, MaterialTextView textView1, AccountMenuItem accountMenuItem1, SimpleErrorOrSuccess errorOrSuccess, MaterialCheckBox checkBox1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4) {
        super(component, root, button, textInput, textInput1, button1, accountMenuItem, constraintLayout, progressBar, textView, textInput2, textInput3, checkBox, textView1, accountMenuItem1, errorOrSuccess, checkBox1, textView2, textView3, textView4);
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
        this.viewModel = (AuthViewModel) object;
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
