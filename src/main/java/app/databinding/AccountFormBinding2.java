/*
 * Declares the typed view references and the AuthViewModel slot for an account form layout, as a
 * ViewDataBinding base that a subclass binds. Each view arrives through the constructor and is
 * stored once in a final field, which callers read directly. viewModel is the only field that can
 * change after construction.
 */
package app.databinding;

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

public abstract class AccountFormBinding2 extends androidx.databinding.ViewDataBinding {
    public final MaterialButton saveButton;

    public final TextInputWithSimpleError emailInput;

    public final TextInputWithSimpleError passwordInput;

    public final MaterialButton loginButton;

    public final AccountMenuItem accountMenu;

    public final ConstraintLayout rootLayout;

    public final ContentLoadingProgressBar progressBar;

    public final MaterialTextView titleText;

    public final TextInputWithSimpleError confirmInput;

    public final TextInputWithSimpleError nameInput;

    public final MaterialCheckBox termsCheckbox;

    public final MaterialTextView errorText;

    public final AccountMenuItem profileMenu;

    public final SimpleErrorOrSuccess statusView;

    public final MaterialCheckBox newsletterCheckbox;

    public final MaterialTextView footerText;

    public final MaterialTextView linkText;

    public final MaterialTextView helpText;

    /**
     * Stays null until the implementing class's setVariable stores a value. Nothing in this class
     * reads it.
     */
    public AuthViewModel viewModel;

    /**
     * Views are matched to fields only by position, so callers must pass them in field order:
     * button to saveButton, textInput to emailInput, and so on through textView4 to helpText.
     * Swapping two arguments of the same type still compiles but wires the wrong view into the
     * field.
     */
    public AccountFormBinding2(androidx.databinding.DataBindingComponent dataBinder, View root, MaterialButton button, TextInputWithSimpleError textInput, TextInputWithSimpleError textInput1, MaterialButton button1, AccountMenuItem accountMenuItem, ConstraintLayout constraintLayout, ContentLoadingProgressBar progressBar, MaterialTextView textView, TextInputWithSimpleError textInput2, TextInputWithSimpleError textInput3, MaterialCheckBox checkBox, MaterialTextView textView1, AccountMenuItem accountMenuItem1, SimpleErrorOrSuccess errorOrSuccess, MaterialCheckBox checkBox1, MaterialTextView textView2, MaterialTextView textView3, MaterialTextView textView4) {
        // The third argument is the number of observed-field slots this binding tracks, and 0
        // reserves none.
        super(dataBinder, root, 0);
        this.saveButton = button;
        this.emailInput = textInput;
        this.passwordInput = textInput1;
        this.loginButton = button1;
        this.accountMenu = accountMenuItem;
        this.rootLayout = constraintLayout;
        this.progressBar = progressBar;
        this.titleText = textView;
        this.confirmInput = textInput2;
        this.nameInput = textInput3;
        this.termsCheckbox = checkBox;
        this.errorText = textView1;
        this.profileMenu = accountMenuItem1;
        this.statusView = errorOrSuccess;
        this.newsletterCheckbox = checkBox1;
        this.footerText = textView2;
        this.linkText = textView3;
        this.helpText = textView4;
    }
}
