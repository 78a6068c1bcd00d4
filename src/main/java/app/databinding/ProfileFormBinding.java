/*
 * Concrete form binding that maps its views by id from an inflated tree and shows the view model's
 * email text in titleText. setVariable stores the model, marks bit 1 and requests a rebind.
 * executeBindings then fetches the model's email ObservableField, registers it as observable 0 and
 * writes its current value. Later changes to that field reach onFieldChange, which sets bit 0 and
 * schedules another pass, so titleText follows the email text until the model is replaced.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import app.account.login.SignUpViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

public final class ProfileFormBinding extends FormBaseBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot numbers here must match the casts in the private constructor. Slot 0 is the root, and
    // slot 1, titleText, is absent from this table; the constructor clears that view's tag after
    // mapping.
    sViewsWithIds.put(R.id.checkout2_error_view, 2);
    sViewsWithIds.put(R.id.profile_form_subtitle_text, 3);
    sViewsWithIds.put(R.id.profile_form_status_view, 4);
    sViewsWithIds.put(R.id.password_input, 5);
    sViewsWithIds.put(R.id.name_input, 6);
    sViewsWithIds.put(R.id.hint_text, 7);
    sViewsWithIds.put(R.id.profile_form_primary_button, 8);
    sViewsWithIds.put(R.id.profile_form_email_input, 9);
    sViewsWithIds.put(R.id.phone_input, 10);
    sViewsWithIds.put(R.id.confirm_input, 11);
    sViewsWithIds.put(R.id.profile_form_footer_text, 12);
    sViewsWithIds.put(R.id.profile_form_secondary_button, 13);
    sViewsWithIds.put(R.id.progress_bar, 14);
  }

  // bit 0: the model's email text, bit 1: the model, bit 2: everything
  public long mDirtyFlags = -1L;

  public ProfileFormBinding(final View root) {
      // 15 slots: the root at 0, titleText at 1, and the thirteen ids in the table at 2 to 14.
      this(root, ViewDataBinding.mapBindings(null, root, 15, null, sViewsWithIds));
  }

  private ProfileFormBinding(final View root, final Object[] bindings) {
      // Slots go in FormBaseBinding's parameter order. For example, primaryButton takes slot 8 and
      // resultStatus slot 2, and the root at slot 0 must be a NestedScrollView.
      super(null, root
      , (MaterialButton) bindings[8], (MaterialButton) bindings[13], (MaterialTextView) bindings[1], (MaterialTextView) bindings[3], (TextInputWithSimpleError) bindings[9], (TextInputWithSimpleError) bindings[5], (SimpleErrorOrSuccess) bindings[4], (ContentLoadingProgressBar) bindings[14], (TextInputWithSimpleError) bindings[10], (MaterialTextView) bindings[7], (MaterialTextView) bindings[12], (TextInputWithSimpleError) bindings[6], (TextInputWithSimpleError) bindings[11], (SimpleErrorOrSuccess) bindings[2]);
      this.titleText.setTag(null);
      ((NestedScrollView) bindings[0]).setTag(null);
      setRootTag(root);
      // Runs last, so the first rebind sees every field set; since mDirtyFlags started at -1, this
      // narrows it to bit 2.
      invalidateAll();
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              // Bit 2 marks a full rebind, and the 0x7 mask in executeBindings treats it the same
              // as bits 0 and 1.
              mDirtyFlags = 4L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    boolean changed = false;
    // Only local slot 0, the email field registered in executeBindings, exists.
    if (localFieldId != 0) {
        return false;
    }
    androidx.databinding.ObservableField modelEmailText = (androidx.databinding.ObservableField) object;
    // field id 0 stands for a change of any property
    if (fieldId == 0) {
        synchronized(this) {
                // Bit 0 plus a true return makes ViewDataBinding request the rebind that refreshes
                // titleText.
                mDirtyFlags |= 0x1L;
                changed = true;
        }
    }
    return changed;
  }

  @Override
  public final void executeBindings() {
    long dirtyFlags = 0;
    // The flags are copied and cleared under the lock, so a change during the pass is kept for the
    // next one.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    // localize variables for thread safety
    androidx.databinding.ObservableField modelEmailText = null;
    java.lang.String modelEmailTextValue = null;
    // The model is read once into a local, so a concurrent setVariable cannot swap it partway
    // through this pass.
    app.account.login.SignUpViewModel model = mModel;

    if ((dirtyFlags & 0x7L) != 0) {

            if (model != null) {
                modelEmailText = model.getEmailText();
            }
            // Runs even when the model or its email field is null, which removes the listener from
            // any earlier field, so an old model's email changes no longer reach this binding.
            updateRegistration(0, modelEmailText);

            if (modelEmailText != null) {
                // The cast assumes the field holds a String; another type throws
                // ClassCastException.
                modelEmailTextValue = (java.lang.String) modelEmailText.get();
            }
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model or no email field, null is passed to titleText.
        TextViewBindingAdapter.setText(this.titleText, modelEmailTextValue);
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable)  {
    // variableId is ignored, so any id sets the model; a value that is not a SignUpViewModel
    // throws ClassCastException.
    mModel = (app.account.login.SignUpViewModel) variable;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    // Reports property id 5 to this binding's listeners after bit 1 is marked, then schedules
    // executeBindings; the method always returns true.
    notifyPropertyChanged(5);
    super.requestRebind();
    return true;
  }

}
