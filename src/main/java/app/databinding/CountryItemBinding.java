/*
 * Binds a country row's flag image and name to the Country held in a CountryHolder's country
 * ObservableField. setViewModel(), a change to that field and invalidateAll() set dirty bits and
 * request a rebind. executeBindings() copies and clears the bits under the lock and registers the
 * field as observed slot 0 through updateRegistrationOfCountry(). It then passes the flag URL to
 * rightIcon and the name to textView. With a null holder, field or country, both values are passed
 * as null.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.ui2.PushSelfShowHelper;
import app.localization.CountryHolder;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.Country;

public final class CountryItemBinding extends ImageActionBinding {

    /**
     * Two entries: index 3 for R.id.country_item_slot3 and index 4 for R.id.divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.country_item_slot3, 3);
        sViewsWithIds.put(R.id.divider, 4);
    }

    /**
     * Bits: 0x1 means the country value changed, 0x2 means the view model was replaced, 0x4 is a
     * full rebind from invalidateAll(). executeBindings() acts when any of them is set (mask 0x7).
     */
    public long mDirtyFlags;

    /**
     * Passes every view to ImageActionBinding as given. No dirty bit is set here.
     */
    public CountryItemBinding(
            androidx.databinding.DataBindingComponent bindingComponent,
            View rootView,
            ImageView leftIcon,
            ImageView rightIcon,
            MaterialTextView textView,
            View divider,
            ConstraintLayout root) {
        super(bindingComponent, rootView, leftIcon, rightIcon, textView, divider, root);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets only 0x4. Since 4 & 0x7 = 4, the next executeBindings() rebinds both views.
                mDirtyFlags = 4;
        }
        this.requestRebind();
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
    public final boolean setVariable(int variableId, Object variable)
    {
        // variableId is not checked. Any value is cast to CountryHolder, and another type throws
        // ClassCastException.
        setViewModel((CountryHolder) variable);
        return true;
    }

    @Override
    public final void setViewModel(CountryHolder ViewModel) {
        // Assigned before bit 0x2 is set, so the pass that requestRebind() schedules reads the new
        // holder.
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells this binding's property listeners about the change under property id 5.
        notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the one registered by updateRegistrationOfCountry(). Other ids
                // return false and schedule nothing.
                return onChangeViewModelCountryValue((androidx.databinding.ObservableField) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCountryValue(androidx.databinding.ObservableField ViewModelCountryValue, int fieldId) {
        // A set() on the ObservableField notifies with field id 0, which marks bit 0x1. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and reset happen under one lock, so a bit set during the pass is kept for the next.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField viewModelCountryValue = null;
        CountryHolder viewModel = this.viewModel;
        Country viewModelCountryValueGetValue = null;
        String viewModelCountryValueGetValueName = null;
        String viewModelCountryValueGetValueFlagImageUrl = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.country
                    viewModelCountryValue = viewModel.country;
                }

                // When the holder is null this is called with null, which detaches the listener
                // from the previous holder's field.
                updateRegistrationOfCountry(viewModelCountryValue);

                if (viewModelCountryValue != null) {
                    // read viewModel.country's current value
                    viewModelCountryValueGetValue = (Country) viewModelCountryValue.get();
                }

            // Name and flag URL are read together, so both views always show the same Country.
            if (viewModelCountryValueGetValue != null) {
                viewModelCountryValueGetValueName = viewModelCountryValueGetValue.getName();
                viewModelCountryValueGetValueFlagImageUrl = viewModelCountryValueGetValue.getFlagImageUrl();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The flag URL goes to rightIcon, not leftIcon, even when the URL is null.
            PushSelfShowHelper.loadImageOrPlaceholder(this.rightIcon, viewModelCountryValueGetValueFlagImageUrl);
            TextViewBindingAdapter.setText(this.textView, viewModelCountryValueGetValueName);
        }
    }

    /**
     * The slot id 0 must match the case in onFieldChange(). If the two differ, changes to country
     * would no longer mark bit 0x1.
     */
    private void updateRegistrationOfCountry(androidx.databinding.ObservableField country) {
        updateRegistration(0, country);
    }

}
