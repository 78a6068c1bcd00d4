/*
 * Colours the action button of a reset-password form by whether the view model reports an email
 * error. setVariable stores the ResetPasswordViewModel and flags a rebind; executeBindings
 * observes its emailError field, unboxes the value and passes it to
 * PushSelfShowHelper.setButtonColors. Later emailError changes come back through onFieldChange,
 * which sets a flag so the next executeBindings repeats the read.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import app.login.ResetPasswordViewModel;
import app.ui2.PushSelfShowHelper;

public final class TextInputProgressBinding extends TextFieldBinding {

    /**
     * Maps three view ids to slots 2 to 4.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_text, 2);
        sViewsWithIds.put(R.id.password_input, 3);
        sViewsWithIds.put(R.id.progress_bar, 4);
    }




    /**
     * Bit 1 marks an emailError change, bit 2 a new view model, bit 4 a full rebind from invalidateAll().
     */
    public long dirtyFlags;
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }


        ResetPasswordViewModel  viewModel = this.viewModel;
        Boolean emailError = null;
        boolean ColorError = false;


        // Mask 7 covers bits 1, 2 and 4, so a field change, a new view model or invalidateAll()
        // each trigger the read.
        if ((dirtyFlags & 7L) != 0L) {
            androidx.databinding.ObservableField ViewState= viewModel != null ? viewModel.getEmailError() : null;


            // Registered as local field 0, which is how emailError changes reach onFieldChange
            // with that index.
            updateRegistration(0, ViewState);

            emailError= ViewState != null ? (Boolean) ViewState.get(): null;
        }
        if ((dirtyFlags & 7L) != 0L) {
            // safeUnbox turns a null emailError, from a missing view model, field or value, into
            // false. Example: a view model whose emailError holds true ends in
            // setButtonColors(actionButton, true).
            ColorError = safeUnbox(emailError);
        }
        if ((dirtyFlags & 7L) != 0L) {
            PushSelfShowHelper.setButtonColors(this.actionButton,ColorError);
        }

    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int i1) {
        // Only local field 0, the emailError field, is handled; other indexes return false.
        switch (localFieldId) {

            case 0:
                androidx.databinding.ObservableField ViewState = (androidx.databinding.ObservableField) object;
                // Field id 0 is the whole-value change an ObservableField reports; other ids do
                // not mark the binding dirty.
                if (i1 == 0) {
                    synchronized (this) {
                        dirtyFlags |= 1L;
                    }
                    return true;
                }
                return false;
        }
        return false;
    }

    /**
     * Does not call invalidateAll(), so dirtyFlags stays 0 until setVariable or invalidateAll()
     * sets a bit.
     */
    public TextInputProgressBinding(DataBindingComponent component, View root,  MaterialTextView labelText, TextInputWithSimpleError textInputField,  ContentLoadingProgressBar watermark, MaterialButton actionButton) {
        super(component, root,labelText,textInputField,watermark,actionButton);
    }
    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // A type other than ResetPasswordViewModel fails the cast. Setting bit 2 forces a rebind
        // on the next executeBindings().
        this.viewModel = (ResetPasswordViewModel) viewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
