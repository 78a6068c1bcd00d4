/*
 * Holds a label, a password input, a progress bar and an action button for the reset password
 * screen, plus a ResetPasswordViewModel slot.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login.ResetPasswordViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

public abstract class TextFieldBinding extends ViewDataBinding {
    public final MaterialButton actionButton;
    public final MaterialTextView labelText;
    public final TextInputWithSimpleError passwordInput;
    public final ContentLoadingProgressBar progressBar;
    public ResetPasswordViewModel viewModel;

    public TextFieldBinding(DataBindingComponent dataBindingComponent, View view, MaterialTextView materialTextView, TextInputWithSimpleError textInputWithSimpleError, ContentLoadingProgressBar contentLoadingProgressBar, MaterialButton materialButton) {
        // The 1 reserves one observable field slot in the base class.
        super(dataBindingComponent, view, 1);
        // Views are stored by position: label, input, progress bar, then button.
        this.labelText = materialTextView;
        this.passwordInput = textInputWithSimpleError;
        this.progressBar = contentLoadingProgressBar;
        this.actionButton = materialButton;
    }
}
