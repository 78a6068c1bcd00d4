/*
 * Holds the checkout form's views in public final fields and can also build itself from an
 * inflated root. The one-argument constructor runs mapBindings over 33 slots keyed by
 * sViewsWithIds, and the private constructor casts those slots into the long public constructor.
 * No view is bound to data: invalidateAll sets mDirtyFlags to 0x1 and requests a rebind, and
 * executeBindings only clears it under the instance lock. The getters at the end return existing
 * fields under other names, so one view can be reached through two names.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;
import android.util.SparseIntArray;
import androidx.core.widget.NestedScrollView;
import com.google.android.material.textfield.TextInputEditText;
import com.lanvifen.androidapp.R;

public class CheckoutFormBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final TextInputLayout phoneLayout;
    public final ConstraintLayout formLayout;
    public final TextInputWithSimpleError cbsCityOtherCheckoutForm;
    public final TextInputWithSimpleError cbsFirstnameOtherCheckoutForm;
    public final TextInputWithSimpleError cbsSurnameOtherCheckoutForm;
    public final MaterialTextView cbsCountryOtherCheckoutForm;
    public final ConstraintLayout phoneContainer;
    public final TextInputWithSimpleError cbsStreetOtherCheckoutForm;
    public final TextInputWithSimpleError cbsZipCodeOtherCheckoutForm;
    public final TextInputLayout dobLayout;
    public final TextInputWithSimpleError cbsCityCheckoutForm;
    public final TextInputWithSimpleError cbsEmailCheckoutForm;
    public final TextInputWithSimpleError cbsFirstnameCheckoutForm;
    public final TextInputWithSimpleError cbsSurnameCheckoutForm;
    public final EditText phoneEditText;
    public final MaterialTextView cbsCountryCheckoutForm;
    public final ConstraintLayout termsContainer;
    public final TextInputWithSimpleError cbsStreetCheckoutForm;
    public final TextInputWithSimpleError cbsZipCodeCheckoutForm;
    public final MaterialCheckBox cbsSwitchCheckoutForm;
    public final CountryCodePicker countryCodePicker;
    public final View topDivider;
    public final View bottomDivider;
    public final MaterialButton submitButton;
    public final MaterialTextView termsText;
    public final MaterialTextView policyText;
    public final MaterialTextView helperText;
    public final MaterialTextView footerText;

    /**
     * Argument order must match callers exactly. Eleven parameters are TextInputWithSimpleError,
     * six are MaterialTextView, three are ConstraintLayout and two are TextInputLayout. Swapping
     * two of the same type, such as cbsStreetOtherCheckoutForm and cbsZipCodeOtherCheckoutForm or
     * termsText and policyText, still compiles but binds the wrong view.
     */
    public CheckoutFormBinding(
            DataBindingComponent component, View view,
            TextInputLayout phoneLayout,
            ConstraintLayout formLayout,
            TextInputWithSimpleError cbsCityOtherCheckoutForm,
            TextInputWithSimpleError cbsFirstnameOtherCheckoutForm,
            TextInputWithSimpleError cbsSurnameOtherCheckoutForm,
            MaterialTextView cbsCountryOtherCheckoutForm,
            ConstraintLayout phoneContainer,
            TextInputWithSimpleError cbsStreetOtherCheckoutForm,
            TextInputWithSimpleError cbsZipCodeOtherCheckoutForm,
            TextInputLayout dobLayout,
            TextInputWithSimpleError cbsCityCheckoutForm,
            TextInputWithSimpleError cbsEmailCheckoutForm,
            TextInputWithSimpleError cbsFirstnameCheckoutForm,
            TextInputWithSimpleError cbsSurnameCheckoutForm,
            EditText phoneEditText,
            MaterialTextView cbsCountryCheckoutForm,
            ConstraintLayout termsContainer,
            TextInputWithSimpleError cbsStreetCheckoutForm,
            TextInputWithSimpleError cbsZipCodeCheckoutForm,
            MaterialCheckBox cbsSwitchCheckoutForm,
            CountryCodePicker countryCodePicker,
            View topDivider,
            View bottomDivider,
            MaterialButton submitButton,
            MaterialTextView termsText,
            MaterialTextView policyText,
            MaterialTextView helperText,
            MaterialTextView footerText
    ) {
        // The 0 means no observable local fields are registered, which fits onFieldChange always
        // returning false.
        super(component, view, 0);
        this.phoneLayout = phoneLayout;
        this.formLayout = formLayout;
        this.cbsCityOtherCheckoutForm = cbsCityOtherCheckoutForm;
        this.cbsFirstnameOtherCheckoutForm = cbsFirstnameOtherCheckoutForm;
        this.cbsSurnameOtherCheckoutForm = cbsSurnameOtherCheckoutForm;
        this.cbsCountryOtherCheckoutForm = cbsCountryOtherCheckoutForm;
        this.phoneContainer = phoneContainer;
        this.cbsStreetOtherCheckoutForm = cbsStreetOtherCheckoutForm;
        this.cbsZipCodeOtherCheckoutForm = cbsZipCodeOtherCheckoutForm;
        this.dobLayout = dobLayout;
        this.cbsCityCheckoutForm = cbsCityCheckoutForm;
        this.cbsEmailCheckoutForm = cbsEmailCheckoutForm;
        this.cbsFirstnameCheckoutForm = cbsFirstnameCheckoutForm;
        this.cbsSurnameCheckoutForm = cbsSurnameCheckoutForm;
        this.phoneEditText = phoneEditText;
        this.cbsCountryCheckoutForm = cbsCountryCheckoutForm;
        this.termsContainer = termsContainer;
        this.cbsStreetCheckoutForm = cbsStreetCheckoutForm;
        this.cbsZipCodeCheckoutForm = cbsZipCodeCheckoutForm;
        this.cbsSwitchCheckoutForm = cbsSwitchCheckoutForm;
        this.countryCodePicker = countryCodePicker;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.submitButton = submitButton;
        this.termsText = termsText;
        this.policyText = policyText;
        this.helperText = helperText;
        this.footerText = footerText;
    }


  /**
   * Initialized at its declaration, ahead of the static block that fills it. Java runs the two in
   * source order.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at -1, then invalidateAll() in the constructor replaces it with 0x1.
   */
  public long mDirtyFlags = -1L;

  static {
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
    // 33 is one more than the largest slot, 32. Slot 0 is the root, which the private constructor
    // casts to NestedScrollView.
    this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 33, null, sViewsWithIds));
  }

  private CheckoutFormBinding(View root, Object[] bindings) {
    // Slots are not in field order. For example, slot 30 (R.id.password_input_container) becomes
    // phoneLayout and slot 21 (R.id.city) becomes formLayout. Each cast must match the view's type
    // in the layout, or construction throws ClassCastException.
    this(null, root, (TextInputLayout) bindings[30], (ConstraintLayout) bindings[21],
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
    setRootTag(root);
    // Runs last, so the scheduled rebind sees a fully built binding, and hasPendingBindings stays
    // true until that pass clears the flags.
    invalidateAll();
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
      // Returns false only for exactly 0. The -1 start value and 0x1 both count as pending.
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable field is ever registered, so every change report is declined.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Accepts any variable id and value without storing it, and reports it as handled.
    return true;
  }

  // The different-address block and its check box label under the names the check box listener
  // reads.
  public ConstraintLayout getAlternativeAddressRoot() {
    // formLayout is the view in slot 21, R.id.city.
    return formLayout;
  }

  public MaterialTextView getAddressLabel() {
    // termsText is the view in slot 1, R.id.checkout_scroll_lay.
    return termsText;
  }

  // The country selectors (billing, other address) and their rows, the other address's title and
  // the order button under the names the checkout screen reads.
  public View getBillingStateRegionRoot() {
    // This getter and getBillingStateRegion return the same object, so the row and the selector
    // are one view. Visibility or text changed through either name affects both.
    return cbsCountryCheckoutForm;
  }

  public MaterialTextView getBillingStateRegion() {
    return cbsCountryCheckoutForm;
  }

  public View getAlternativeStateRegionRoot() {
    // Returns the same object as getAlternativeStateRegion, so the row and the selector are one
    // view here too.
    return cbsCountryOtherCheckoutForm;
  }

  public MaterialTextView getAlternativeStateRegion() {
    return cbsCountryOtherCheckoutForm;
  }

  public MaterialTextView getAlternativeDeliveryTitle() {
    // policyText is the view in slot 22, R.id.city_input.
    return policyText;
  }

  public MaterialButton getPlaceOrder() {
    // submitButton is the view in slot 32, R.id.checkout_form_root.
    return submitButton;
  }
}
