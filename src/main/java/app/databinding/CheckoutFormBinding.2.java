package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.lanvifen.androidapp.R;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import app.ui.base.BaseViewModel;

public final class CheckoutFormBinding extends SignUpFormBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, then i() in the constructor replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
    // Slots 1 to 32 are keyed by view id here. Slot 0 is the root NestedScrollView, which is
    // tagged in the constructor.
    sViewsWithIds.put(R.id.checkout_scroll_lay, 1);
    sViewsWithIds.put(R.id.familyNameSigninInput, 2);
    sViewsWithIds.put(R.id.address_two, 3);
    sViewsWithIds.put(R.id.address_one, 4);
    sViewsWithIds.put(R.id.phoneInputContainer, 5);
    sViewsWithIds.put(R.id.phoneNumberSignupEditText, 6);
    sViewsWithIds.put(R.id.phoneNo_textInputLayout, 7);
    sViewsWithIds.put(R.id.phone_ccp, 8);
    sViewsWithIds.put(R.id.divider, 9);
    sViewsWithIds.put(R.id.phone, 10);
    sViewsWithIds.put(R.id.phoneEditText, 11);
    sViewsWithIds.put(R.id.full_name_container, 12);
    sViewsWithIds.put(R.id.fullnameEditText, 13);
    sViewsWithIds.put(R.id.full_name_textInputLayout, 14);
    sViewsWithIds.put(R.id.address_one_layout, 15);
    sViewsWithIds.put(R.id.address_one_input, 16);
    sViewsWithIds.put(R.id.address_one_edit_text, 17);
    sViewsWithIds.put(R.id.address_two_layout, 18);
    sViewsWithIds.put(R.id.address_two_input, 19);
    sViewsWithIds.put(R.id.address_two_edit_text, 20);
    sViewsWithIds.put(R.id.city, 21);
    sViewsWithIds.put(R.id.city_input, 22);
    sViewsWithIds.put(R.id.cityNameSigninEditText, 23);
    sViewsWithIds.put(R.id.postalCodeSigninInput, 24);
    sViewsWithIds.put(R.id.zipCodeSignupEditText, 25);
    sViewsWithIds.put(R.id.country_selector_container, 26);
    sViewsWithIds.put(R.id.country_input, 27);
    sViewsWithIds.put(R.id.company_input, 28);
    sViewsWithIds.put(R.id.aboutCompanyEditText, 29);
    sViewsWithIds.put(R.id.password_input_container, 30);
    sViewsWithIds.put(R.id.passwordEditText, 31);
    sViewsWithIds.put(R.id.checkout_form_root, 32);
  }

  public CheckoutFormBinding(View view) {
    // The constructor reads indices 0 to 32, thirty-three in all, which matches the 33 passed
    // here.
    this(view, androidx.databinding.n_2.l(view, 33, null, sViewsWithIds));
  }

  private CheckoutFormBinding(View root, Object[] bindings) {
    // Views are passed to the base class by parameter position, and the indices are not in slot
    // order. Many arguments share a type, such as TextInputWithSimpleError and MaterialTextView,
    // so a swapped index still compiles but lands in the wrong field.
    super(null, root, (TextInputLayout) bindings[30], (ConstraintLayout) bindings[21],
        (TextInputWithSimpleError) bindings[28], (TextInputWithSimpleError) bindings[23],
        (TextInputWithSimpleError) bindings[24], (MaterialTextView) bindings[27],
        (ConstraintLayout) bindings[26], (TextInputWithSimpleError) bindings[25],
        (TextInputWithSimpleError) bindings[29], (TextInputLayout) bindings[18],
        (TextInputWithSimpleError) bindings[16], (TextInputWithSimpleError) bindings[4],
        (TextInputWithSimpleError) bindings[2], (TextInputWithSimpleError) bindings[3],
        (EditText) bindings[10], (MaterialTextView) bindings[15], (ConstraintLayout) bindings[14],
        (TextInputWithSimpleError) bindings[13], (TextInputWithSimpleError) bindings[17],
        (MaterialCheckBox) bindings[20], (CountryCodePicker) bindings[8], (View) bindings[9],
        (View) bindings[6], (MaterialButton) bindings[32], (MaterialTextView) bindings[1],
        (MaterialTextView) bindings[22], (MaterialTextView) bindings[11],
        (MaterialTextView) bindings[12]);
    // these views are only type-checked, the base class keeps no reference to them
    TextInputEditText passwordEditText = (TextInputEditText) bindings[31];
    TextInputEditText addressTwoEditText = (TextInputEditText) bindings[19];
    ConstraintLayout phoneInputContainer = (ConstraintLayout) bindings[5];
    ConstraintLayout phoneNoLayout = (ConstraintLayout) bindings[7];
    ((NestedScrollView) bindings[0]).setTag(null);
    t(root);
    i();
  }

  @Override
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void i() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(BaseViewModel viewModel) {
    return true;
  }
}
