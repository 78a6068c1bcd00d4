/*
 * Binds the back-in-stock form's seven views to typed fields and holds a NotifyMeViewModel given
 * through setVariable. The constructor maps eight tagged views (the root plus seven), tags the
 * root with this binding and schedules a first pass. After that, invalidateAll raises the dirty
 * flag and executeBindings clears it. Two getters expose the input and the button under other
 * names for the e-mail change handler.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;
import app.notifyme.NotifyMeViewModel;

/**
 * The binding of fragment_notify_me: the back-in-stock sheet with its product icon, texts, e-mail input and submit button.
 */
public class FragmentNotifyMeBinding extends ViewDataBinding {
  public final ImageView closeIcon;

  public final ImageView searchIcon;

  public final MaterialTextView titleView;

  public final MaterialTextView subtitleView;

  public final MaterialTextView hintView;

  public final TextInputWithSimpleError inputField;

  public final MaterialButton submitButton;

  public NotifyMeViewModel viewModel;

  public long dirtyFlags = -1L;

  public FragmentNotifyMeBinding(View root) {
    // The layout tags views 1 to 7 binding_1 to binding_7.
    this(root, mapBindings(null, root, 8, null, null));
  }

  /**
   * Index 0 is the root layout; its binding tag is cleared before setRootTag claims the root for
   * this binding.
   */
  private FragmentNotifyMeBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.closeIcon = (ImageView) bindings[1];
    this.searchIcon = (ImageView) bindings[2];
    this.titleView = (MaterialTextView) bindings[3];
    this.subtitleView = (MaterialTextView) bindings[4];
    this.hintView = (MaterialTextView) bindings[5];
    this.inputField = (TextInputWithSimpleError) bindings[6];
    this.submitButton = (MaterialButton) bindings[7];
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    // dirtyFlags starts at -1 with all bits set, and the constructor's call here resets it to 1.
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    viewModel = (NotifyMeViewModel) variable;
    return true;
  }

  /* The names the email-change handler (ResultObserver kind 21) reads. */
  public final TextInputWithSimpleError getEmailInput() {
    return inputField;
  }

  public final MaterialButton getNotifyButton() {
    return submitButton;
  }
}
