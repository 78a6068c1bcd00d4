/*
 * Abstract binding base for a sign-up style form, holding its buttons, texts, inputs, status views
 * and progress bar, plus a SignUpViewModel slot. ProfileFormBinding maps the views by id, passes
 * them here in parameter order, and writes the model's email text into titleText. Other code works
 * on the form through these public fields.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.account.login.SignUpViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

public abstract class FormBaseBinding extends ViewDataBinding {
  public final MaterialButton primaryButton;

  public final MaterialButton secondaryButton;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final TextInputWithSimpleError emailInput;

  public final TextInputWithSimpleError passwordInput;

  public final SimpleErrorOrSuccess statusView;

  public final ContentLoadingProgressBar progressBar;

  public final TextInputWithSimpleError phoneInput;

  public final MaterialTextView hintText;

  public final MaterialTextView footerText;

  public final TextInputWithSimpleError nameInput;

  public final TextInputWithSimpleError confirmInput;

  public final SimpleErrorOrSuccess resultStatus;

  /**
   * Assigned by the subclass's setVariable. The subclass's executeBindings reads it into a local
   * once per pass, so a later assignment is seen only on the next rebind.
   */
  public SignUpViewModel mModel;

  /**
   * Arguments are matched by position. Several share a type (five TextInputWithSimpleError, two
   * MaterialButton, four MaterialTextView), so swapping two of them still compiles but puts views
   * into the wrong fields.
   */
  public FormBaseBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final MaterialButton primaryButton, final MaterialButton secondaryButton,
      final MaterialTextView titleText, final MaterialTextView subtitleText,
      final TextInputWithSimpleError emailInput,
      final TextInputWithSimpleError passwordInput,
      final SimpleErrorOrSuccess statusView, final ContentLoadingProgressBar progressBar,
      final TextInputWithSimpleError phoneInput, final MaterialTextView hintText,
      final MaterialTextView footerText, final TextInputWithSimpleError nameInput,
      final TextInputWithSimpleError confirmInput,
      final SimpleErrorOrSuccess resultStatus) {
    // A local field count of 1 reserves observable slot 0, which ProfileFormBinding uses for the
    // model's email text; registering a second observable would need a larger count.
    super(_bindingComponent, _root, 1);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.emailInput = emailInput;
    this.passwordInput = passwordInput;
    this.statusView = statusView;
    this.progressBar = progressBar;
    this.phoneInput = phoneInput;
    this.hintText = hintText;
    this.footerText = footerText;
    this.nameInput = nameInput;
    this.confirmInput = confirmInput;
    this.resultStatus = resultStatus;
  }
}
