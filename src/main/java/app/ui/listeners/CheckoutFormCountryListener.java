package app.ui.listeners;

import app.databinding.CheckoutFormBinding;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.TextView;

import app.util3.AppUtils;

import com.lanvifen.androidapp.utils.widget.CheckoutFormView;

/**
 * When the country changes, swaps the phone formatter and hint to match the newly selected
 * country.
 */
public final class CheckoutFormCountryListener implements com.hbb20.CountryCodePicker.OnCountryChangeListener, com.hbb20.CountryCodePicker.PhoneNumberValidityChangeListener {
    public final CheckoutFormView view;

    public CheckoutFormCountryListener(CheckoutFormView checkoutFormView) {
        this.view = checkoutFormView;
    }

    @Override
    public final void onCountrySelected() {
        CheckoutFormBinding checkoutFormBinding;
        CheckoutFormView checkoutFormView = this.view;
        // The old watcher is removed first; otherwise both the old and new country formats would
        // run on each edit.
        checkoutFormView.binding.phoneEditText.removeTextChangedListener(checkoutFormView.phoneNumberWatcher);
        checkoutFormBinding = checkoutFormView.binding;
        checkoutFormView.phoneNumberWatcher = new PhoneNumberFormattingTextWatcher(checkoutFormBinding.countryCodePicker.getSelectedCountryNameCode());
        TextView textView = checkoutFormBinding.phoneEditText;
        textView.addTextChangedListener(checkoutFormView.phoneNumberWatcher);
        com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
        String selectedCountryNameCode = checkoutFormBinding.countryCodePicker.getSelectedCountryNameCode();
        // "SE" is used for the example number when no country is selected.
        if (selectedCountryNameCode == null) {
            selectedCountryNameCode = "SE";
        }
        com.google.i18n.phonenumbers.Phonenumber.PhoneNumber exampleNumber = phoneNumberUtil.getExampleNumber(selectedCountryNameCode);
        if (exampleNumber != null) {
            com.google.i18n.phonenumbers.PhoneNumberUtil phoneNumberUtil2 = com.google.i18n.phonenumbers.PhoneNumberUtil.getInstance();
            exampleNumber.clearNumberOfLeadingZeros();
            String formatted = phoneNumberUtil2.getNationalSignificantNumber(exampleNumber);
            // The formatted example number becomes the hint after normalizeTrailingZero. No hint
            // is set when the library has no example for the region.
            textView.setHint(AppUtils.normalizeTrailingZero(formatted));
        }
    }

    @Override
    public final void onValidityChanged(boolean z) {
        int i = CheckoutFormView.DEFAULT_FLAG;
        this.view.getClass();
    }
}
