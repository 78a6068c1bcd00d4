/*
 * Runs one of two search-screen actions for the shipping-country fragment, chosen by the kind
 * given at construction: kind 0 empties the search field and removes its focus, and any other kind
 * navigates to the language screen. It implements Function0 so it can be passed wherever a
 * no-argument Kotlin callback is expected.
 */
package app.shipping;

import com.lanvifen.androidapp.R;
import androidx.navigation.fragment.NavHostFragment;

import app.databinding.SearchListBinding;
import androidx.navigation.ActionOnlyNavDirections;
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment;

import android.view.View;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ShippingCountryAction implements Function0<Unit> {

    public final int kind;
    public final ShippingCountryFragment fragment;

    public ShippingCountryAction(ShippingCountryFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        if (this.kind == 0) {
            ShippingCountryFragment fragment2 = this.fragment;
            // The binding is null when no view is bound, so each step checks it and does nothing
            // in that case.
            SearchListBinding binding = (SearchListBinding) fragment2.getBinding();
            if (binding != null) {
                TextView searchField = binding.searchField;
                if (searchField != null) {
                    searchField.setText("");
                }
            }
            SearchListBinding binding2 = (SearchListBinding) fragment2.getBinding();
            if (binding2 != null) {
                View searchFieldView = binding2.searchField;
                if (searchFieldView != null) {
                    searchFieldView.clearFocus();
                }
            }
        } else {
            // Navigation goes through the fragment's NavController using only the action id, with
            // no arguments.
            ActionOnlyNavDirections target = new ActionOnlyNavDirections(R.id.action_shippingCountryFragment_to_languageFragment);
            NavHostFragment.findNavController(this.fragment).navigate(target);
        }
        return Unit.INSTANCE;
    }
}
