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
public final class CheckoutFormCountryListener implements V6.t_2, V6.r_2 {
    public final CheckoutFormView view;

    public CheckoutFormCountryListener(CheckoutFormView checkoutFormView) {
        this.view = checkoutFormView;
    }

    @Override
    public final void a() {
        CheckoutFormBinding checkoutFormBinding;
        CheckoutFormView checkoutFormView = this.view;
        // The old watcher is removed first; otherwise both the old and new country formats would
        // run on each edit.
        checkoutFormView.binding.phoneEditText.removeTextChangedListener(checkoutFormView.phoneNumberWatcher);
        checkoutFormBinding = checkoutFormView.binding;
        checkoutFormView.phoneNumberWatcher = new PhoneNumberFormattingTextWatcher(checkoutFormBinding.countryCodePicker.getSelectedCountryNameCode());
        TextView textView = checkoutFormBinding.phoneEditText;
        textView.addTextChangedListener(checkoutFormView.phoneNumberWatcher);
        G6.c_2 phoneNumberUtil = G6.c_2.e();
        String selectedCountryNameCode = checkoutFormBinding.countryCodePicker.getSelectedCountryNameCode();
        // "SE" is used for the example number when no country is selected.
        if (selectedCountryNameCode == null) {
            selectedCountryNameCode = "SE";
        }
        G6.h exampleNumber = phoneNumberUtil.d(selectedCountryNameCode);
        if (exampleNumber != null) {
            G6.c_2 phoneNumberUtil2 = G6.c_2.e();
            exampleNumber.g = false;
            exampleNumber.h = 1;
            String formatted = phoneNumberUtil2.c(exampleNumber);
            // The formatted example number becomes the hint after normalizeTrailingZero. No hint
            // is set when the library has no example for the region.
            textView.setHint(AppUtils.normalizeTrailingZero(formatted));
        }
    }

    @Override
    public final void b(boolean z) {
        int i = CheckoutFormView.DEFAULT_FLAG;
        this.view.getClass();
    }
}
