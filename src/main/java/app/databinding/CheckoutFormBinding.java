package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

/**
 * Holds the checkout form views. Every field is final and set once from the constructor, which
 * does not check for null.
 */
public abstract class CheckoutFormBinding extends n_2 {

    /**
     * Public constant 0; nothing in this class reads it.
     */
    public static final int defaultIndex = 0;

    public final TextInputLayout phoneLayout;
    public final ConstraintLayout formLayout;
    public final TextInputWithSimpleError firstNameInput;
    public final TextInputWithSimpleError lastNameInput;
    public final TextInputWithSimpleError emailInput;
    public final MaterialTextView titleText;
    public final ConstraintLayout phoneContainer;
    public final TextInputWithSimpleError passwordInput;
    public final TextInputWithSimpleError confirmPasswordInput;
    public final TextInputLayout dobLayout;
    public final TextInputWithSimpleError addressInput;
    public final TextInputWithSimpleError cityInput;
    public final TextInputWithSimpleError postcodeInput;
    public final TextInputWithSimpleError countryInput;
    public final EditText phoneEditText;
    public final MaterialTextView errorText;
    public final ConstraintLayout termsContainer;
    public final TextInputWithSimpleError stateInput;
    public final TextInputWithSimpleError companyInput;
    public final MaterialCheckBox termsCheckBox;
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
     * two of the same type, such as passwordInput and confirmPasswordInput or termsText and
     * policyText, still compiles but binds the wrong view.
     */
    public CheckoutFormBinding(
            e_2 component, View view,
            TextInputLayout phoneLayout,
            ConstraintLayout formLayout,
            TextInputWithSimpleError firstNameInput,
            TextInputWithSimpleError lastNameInput,
            TextInputWithSimpleError emailInput,
            MaterialTextView titleText,
            ConstraintLayout phoneContainer,
            TextInputWithSimpleError passwordInput,
            TextInputWithSimpleError confirmPasswordInput,
            TextInputLayout dobLayout,
            TextInputWithSimpleError addressInput,
            TextInputWithSimpleError cityInput,
            TextInputWithSimpleError postcodeInput,
            TextInputWithSimpleError countryInput,
            EditText phoneEditText,
            MaterialTextView errorText,
            ConstraintLayout termsContainer,
            TextInputWithSimpleError stateInput,
            TextInputWithSimpleError companyInput,
            MaterialCheckBox termsCheckBox,
            CountryCodePicker countryCodePicker,
            View topDivider,
            View bottomDivider,
            MaterialButton submitButton,
            MaterialTextView termsText,
            MaterialTextView policyText,
            MaterialTextView helperText,
            MaterialTextView footerText
    ) {
        super(0, view, component);
        this.phoneLayout = phoneLayout;
        this.formLayout = formLayout;
        this.firstNameInput = firstNameInput;
        this.lastNameInput = lastNameInput;
        this.emailInput = emailInput;
        this.titleText = titleText;
        this.phoneContainer = phoneContainer;
        this.passwordInput = passwordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.dobLayout = dobLayout;
        this.addressInput = addressInput;
        this.cityInput = cityInput;
        this.postcodeInput = postcodeInput;
        this.countryInput = countryInput;
        // phoneEditText is passed separately from phoneLayout and stored as given; this class does
        // not link the two.
        this.phoneEditText = phoneEditText;
        this.errorText = errorText;
        this.termsContainer = termsContainer;
        this.stateInput = stateInput;
        this.companyInput = companyInput;
        this.termsCheckBox = termsCheckBox;
        this.countryCodePicker = countryCodePicker;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
        this.submitButton = submitButton;
        this.termsText = termsText;
        this.policyText = policyText;
        this.helperText = helperText;
        this.footerText = footerText;
    }

}
