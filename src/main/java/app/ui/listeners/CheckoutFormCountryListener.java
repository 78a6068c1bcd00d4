/*
 * Listens to the checkout form's country code picker. On a new country it swaps the phone field's
 * formatting watcher for one bound to that country. It also sets the field's hint to
 * libphonenumber's example number for that country, in national format.
 */
package app.ui.listeners;

import app.databinding.CheckoutFormBinding;

import android.telephony.PhoneNumberFormattingTextWatcher;
import android.widget.TextView;

import com.google.i18n.phonenumbers.PhoneNumberUtil;
import com.google.i18n.phonenumbers.Phonenumber;
import com.hbb20.CountryCodePicker;

import app.util3.AppUtils;

import com.lanvifen.androidapp.utils.widget.CheckoutFormView;

public final class CheckoutFormCountryListener implements CountryCodePicker.OnCountryChangeListener, CountryCodePicker.PhoneNumberValidityChangeListener {
    public final CheckoutFormView view;

    public CheckoutFormCountryListener(CheckoutFormView checkoutFormView) {
        this.view = checkoutFormView;
    }

    @Override
    public final void onCountrySelected() {
        CheckoutFormBinding checkoutFormBinding;
        CheckoutFormView checkoutFormView = this.view;
        // The old watcher must be removed before the field is replaced; otherwise the previous
        // country's formatter would stay attached and both would reformat the text.
        checkoutFormView.getBinding().phoneEditText.removeTextChangedListener(checkoutFormView.getPhoneNumberWatcher());
        checkoutFormBinding = checkoutFormView.getBinding();
        checkoutFormView.setPhoneNumberWatcher(new PhoneNumberFormattingTextWatcher(checkoutFormBinding.countryCodePicker.getSelectedCountryNameCode()));
        TextView textView = checkoutFormBinding.phoneEditText;
        textView.addTextChangedListener(checkoutFormView.getPhoneNumberWatcher());
        PhoneNumberUtil phoneNumberUtil = PhoneNumberUtil.getInstance();
        String selectedCountryNameCode = checkoutFormBinding.countryCodePicker.getSelectedCountryNameCode();
        // A null country code falls back to "SE" for the hint only; the watcher above was built
        // from the picker's value as returned.
        if (selectedCountryNameCode == null) {
            selectedCountryNameCode = "SE";
        }
        Phonenumber.PhoneNumber exampleNumber = phoneNumberUtil.getExampleNumber(selectedCountryNameCode);
        // getExampleNumber returns null for a region it has no example for, and then the previous
        // hint stays.
        if (exampleNumber != null) {
            PhoneNumberUtil phoneNumberUtil2 = PhoneNumberUtil.getInstance();
            exampleNumber.clearNumberOfLeadingZeros();
            String formatted = phoneNumberUtil2.format(exampleNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL);
            textView.setHint(AppUtils.normalizeTrailingZero(formatted));
        }
    }

    @Override
    public final void onValidityChanged(boolean z) {
        this.view.getClass();
    }
}
