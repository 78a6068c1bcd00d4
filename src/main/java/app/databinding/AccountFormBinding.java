/*
 * Holds direct references to the views of an account form layout plus a LoginViewModel slot, for
 * subclasses that implement the binding cycle. The constructor takes the views in a fixed
 * positional order that differs from the field declaration order, and stores each in a final
 * field, so callers must pass them exactly in constructor order. Passing 0 to the superclass
 * reserves no observable slots, so nothing here registers for change callbacks.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.login2.LoginViewModel;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

/**
 * Account form binding.
 */
public abstract class AccountFormBinding extends ViewDataBinding {

    /**
     * Not final and not set by the constructor; it stays null until a subclass's setVariable
     * assigns it.
     */
    public LoginViewModel viewModel;

    public final MaterialButton saveButton;
    public final MaterialButton cancelButton;

    public final MaterialTextView titleView;
    public final MaterialTextView footerView;

    public final MaterialTextView helperView;
    public final MaterialTextView hintView;

    public final AccountMenuItem nameItem;
    public final AccountMenuItem phoneItem;
    public final TextInputWithSimpleError emailInput;
    public final TextInputWithSimpleError passwordInput;

    public final View dividerView;
    public final View separatorView;
    public final Group fieldGroup;

    public final ContentLoadingProgressBar progressBar;
    public final SimpleErrorOrSuccess errorView;
    public final SimpleErrorOrSuccess statusView;

    /**
     * Several parameters share a type: two buttons, four text views, two inputs, two menu items,
     * two status views and two plain views. Swapping two of them in a call still compiles but
     * binds the wrong view to a field.
     */
    public AccountFormBinding(DataBindingComponent binding, View root,
                                 AccountMenuItem nameItem,
                                 TextInputWithSimpleError emailInput,
                                 MaterialButton saveButton,
                                 Group fieldGroup,
                                 AccountMenuItem phoneItem,
                                 View dividerView,
                                 ContentLoadingProgressBar progressBar,
                                 SimpleErrorOrSuccess statusView,
                                 MaterialTextView titleView,
                                 TextInputWithSimpleError passwordInput,
                                 MaterialTextView hintView,
                                 View separatorView,
                                 MaterialButton cancelButton,
                                 SimpleErrorOrSuccess errorView,
                                 MaterialTextView footerView,
                                 MaterialTextView helperView) {
        // The 0 is the local field count, so this binding keeps no slots for observing fields of
        // its model.
        super(binding, root, 0);
        this.nameItem = nameItem;
        this.emailInput = emailInput;
        this.saveButton = saveButton;
        this.fieldGroup = fieldGroup;
        this.phoneItem = phoneItem;
        this.dividerView = dividerView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.titleView = titleView;
        this.passwordInput = passwordInput;
        this.hintView = hintView;
        this.separatorView = separatorView;
        this.cancelButton = cancelButton;
        this.errorView = errorView;
        this.footerView = footerView;
        this.helperView = helperView;
    }
}
