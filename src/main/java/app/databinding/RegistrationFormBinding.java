/*
 * Abstract binding base for a shipping-info form. It holds final references to the edit texts,
 * input layouts, error-aware inputs, checkbox, texts, submit button and address container, plus an
 * EditShippingInfoViewModel slot. A subclass maps the views and passes them into the constructor
 * by position. Role-named getters return fields whose names differ from the role, so a field's own
 * name does not tell which input it holds.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import shippinginfo.EditShippingInfoViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

public abstract class RegistrationFormBinding extends ViewDataBinding {
  public final TextInputEditText emailInput;

  public final TextInputLayout emailLayout;

  public final TextInputWithSimpleError firstNameInput;

  public final TextInputWithSimpleError lastNameInput;

  public final TextInputWithSimpleError phoneInput;

  public final TextInputWithSimpleError addressInput;

  public final TextInputWithSimpleError cityInput;

  public final TextInputWithSimpleError postcodeInput;

  public final MaterialCheckBox termsCheckBox;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final MaterialButton submitButton;

  public final TextInputEditText confirmInput;

  public final TextInputLayout confirmLayout;

  public final MaterialTextView errorText;

  public final TextInputWithSimpleError zipInput;

  public final TextInputWithSimpleError stateInput;

  public final TextInputWithSimpleError countryInput;

  public final LinearLayout addressContainer;

  public final TextInputWithSimpleError extraInput1;

  public final TextInputWithSimpleError extraInput2;

  public final TextInputWithSimpleError extraInput3;

  /**
   * Nothing in this class assigns or reads it.
   */
  public EditShippingInfoViewModel mModel;

  /**
   * Arguments are matched by position, and many share a type: twelve TextInputWithSimpleError,
   * three MaterialTextView, two TextInputEditText and two TextInputLayout. Swapping two of the
   * same type still compiles but stores the views in the wrong fields, and the role getters below
   * then return the wrong inputs.
   */
  public RegistrationFormBinding(final DataBindingComponent _bindingComponent,
      final View _root,
      final TextInputEditText emailInput, final TextInputLayout emailLayout,
      final TextInputWithSimpleError firstNameInput,
      final TextInputWithSimpleError lastNameInput,
      final TextInputWithSimpleError phoneInput,
      final TextInputWithSimpleError addressInput,
      final TextInputWithSimpleError cityInput,
      final TextInputWithSimpleError postcodeInput,
      final MaterialCheckBox termsCheckBox, final MaterialTextView titleText,
      final MaterialTextView subtitleText, final MaterialButton submitButton,
      final TextInputEditText confirmInput, final TextInputLayout confirmLayout,
      final MaterialTextView errorText, final TextInputWithSimpleError zipInput,
      final TextInputWithSimpleError stateInput,
      final TextInputWithSimpleError countryInput,
      final LinearLayout addressContainer,
      final TextInputWithSimpleError extraInput1,
      final TextInputWithSimpleError extraInput2,
      final TextInputWithSimpleError extraInput3) {
    // A local field count of 11 reserves eleven observable slots, indexes 0 to 10, for a subclass
    // to register; this class registers none.
    super(_bindingComponent, _root, 11);
    this.emailInput = emailInput;
    this.emailLayout = emailLayout;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.phoneInput = phoneInput;
    this.addressInput = addressInput;
    this.cityInput = cityInput;
    this.postcodeInput = postcodeInput;
    this.termsCheckBox = termsCheckBox;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.submitButton = submitButton;
    this.confirmInput = confirmInput;
    this.confirmLayout = confirmLayout;
    this.errorText = errorText;
    this.zipInput = zipInput;
    this.stateInput = stateInput;
    this.countryInput = countryInput;
    this.addressContainer = addressContainer;
    this.extraInput1 = extraInput1;
    this.extraInput2 = extraInput2;
    this.extraInput3 = extraInput3;
  }

  /*
   * The shipping-info form's role names, as EditShippingInfoFragment fills the inputs: the billing
   * street is cityInput; the shipping first name, last name, street, postal code and city are
   * stateInput, countryInput, extraInput2, extraInput3 and zipInput.
   */
  public final TextInputWithSimpleError getStreetInput() {
    // Each getter returns the stored field itself, so the getter and the field name the same view,
    // and writing through either changes the same input. Renaming or reordering a field means
    // checking the getter that returns it.
    return cityInput;
  }

  public final TextInputWithSimpleError getShippingFirstNameInput() {
    return stateInput;
  }

  public final TextInputWithSimpleError getShippingLastNameInput() {
    return countryInput;
  }

  public final TextInputWithSimpleError getShippingStreetInput() {
    return extraInput2;
  }

  public final TextInputWithSimpleError getShippingZipInput() {
    return extraInput3;
  }

  public final TextInputWithSimpleError getShippingCityInput() {
    // Returns zipInput, while the shipping postal code comes from extraInput3 through
    // getShippingZipInput, so the two zip-related names point at different views.
    return zipInput;
  }
}
