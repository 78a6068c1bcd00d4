/*
 * Holds the views of a phone and email entry form with a country code picker, error view and
 * continue button, plus a public EditUserInfoViewModel slot; the superclass is given 2 as its
 * local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import editUserInfo.EditUserInfoViewModel;

public abstract class PhoneInputBinding extends androidx.databinding.ViewDataBinding {
    public EditUserInfoViewModel mViewModel;
    public final CountryCodePicker countryCodePicker;
    public final ConstraintLayout rootLayout;
    public final View divider;
    public final TextInputWithSimpleError phoneInput;
    public final View separator;
    public final TextInputWithSimpleError emailInput;
    public final EditText editText;
    public final SimpleErrorOrSuccess errorView;
    public final MaterialTextView helperText;
    public final MaterialButton continueButton;
    public final MaterialTextView labelText;
    public final MaterialTextView footerText;

    /**
     * Parameters map to fields as follows: the first TextInputWithSimpleError is phoneInput and
     * the second emailInput, view2 is divider and view3 is separator, and the three
     * MaterialTextViews become helperText, labelText and footerText.
     */
    public PhoneInputBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, CountryCodePicker countryCodePicker, ConstraintLayout constraintLayout, View view2, TextInputWithSimpleError textInputWithSimpleError, View view3, TextInputWithSimpleError textInputWithSimpleError2, EditText editText, SimpleErrorOrSuccess simpleErrorOrSuccess, MaterialTextView materialTextView, MaterialButton materialButton, MaterialTextView materialTextView2, MaterialTextView materialTextView3) {
        // 2 is the number of local field ids, 0 and 1, that this binding may register with
        // updateRegistration.
        super(bindingComponent, view, 2);
        this.continueButton = materialButton;
        this.countryCodePicker = countryCodePicker;
        this.divider = view2;
        this.editText = editText;
        this.emailInput = textInputWithSimpleError2;
        this.errorView = simpleErrorOrSuccess;
        this.footerText = materialTextView3;
        this.helperText = materialTextView;
        this.labelText = materialTextView2;
        this.phoneInput = textInputWithSimpleError;
        this.rootLayout = constraintLayout;
        this.separator = view3;
    }
}
