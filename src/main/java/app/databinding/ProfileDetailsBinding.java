/*
 * Fills an account detail screen from an AccountDetailViewModel's five ObservableFields. Each
 * field is registered under a local id from 0 to 4, and each id owns one dirty bit from 0x1 to
 * 0x10. A new view model sets 0x20, and invalidateAll() sets 0x40. executeBindings() reads and
 * resets the bits, reads only the fields whose mask matches, and writes only the views tied to
 * those fields. A change in one field therefore rewrites just its views. Field changes come in
 * through onFieldChange() and the onChangeFlag helpers, which set the bits.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.User;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

import account.detail.AccountDetailViewModel;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui2.PushSelfShowHelper;

public final class ProfileDetailsBinding extends DetailBinding {
    /**
     * Only slots 10 to 28 have an id entry here. mapBindings() is told 29 slots, 0 to 28.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Starts with every bit set. The constructor's invalidateAll() call replaces this with 0x40 before the
     * first bind.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slots 2 and 3 are kept in this class because DetailBinding's constructor is not given them.
     * executeBindings() writes the user's last name and mobile number into them.
     */
    public final MaterialTextView mboundView2;
    public final MaterialTextView mboundView3;

    static {
        sViewsWithIds.put(R.id.status_view, 10);
        sViewsWithIds.put(R.id.error_text, 11);
        sViewsWithIds.put(R.id.profile_details_slot12, 12);
        sViewsWithIds.put(R.id.zip_text, 13);
        sViewsWithIds.put(R.id.country_text, 14);
        sViewsWithIds.put(R.id.profile_details_total_text, 15);
        sViewsWithIds.put(R.id.profile_details_close_icon, 16);
        sViewsWithIds.put(R.id.state_text, 17);
        sViewsWithIds.put(R.id.profile_details_slot18, 18);
        sViewsWithIds.put(R.id.profile_details_price_text, 19);
        sViewsWithIds.put(R.id.profile_details_discount_text, 20);
        sViewsWithIds.put(R.id.profile_details_slot21, 21);
        sViewsWithIds.put(R.id.flag_icon, 22);
        sViewsWithIds.put(R.id.phone_text, 23);
        sViewsWithIds.put(R.id.profile_details_slot24, 24);
        sViewsWithIds.put(R.id.profile_details_slot25, 25);
        sViewsWithIds.put(R.id.shipping_text, 26);
        sViewsWithIds.put(R.id.avatar, 27);
        sViewsWithIds.put(R.id.helper_text, 28);
    }

    public ProfileDetailsBinding(View view) {
        // 29 slots, because the highest index used is 28.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 29, null, sViewsWithIds));
    }

    private ProfileDetailsBinding(View view, Object[] bindings) {
        // Arguments follow DetailBinding's parameter order, so slots appear out of sequence. For
        // example, slot 5 is the first view argument and slot 23 the third.
        super(null, view, (MaterialTextView) bindings[5], (MaterialTextView) bindings[6],
                (MaterialTextView) bindings[23], (ImageView) bindings[27], (MaterialTextView) bindings[4],
                (MaterialTextView) bindings[1], (MaterialTextView) bindings[13], (MaterialTextView) bindings[14],
                (MaterialTextView) bindings[17], (ImageView) bindings[22], (MaterialTextView) bindings[19],
                (MaterialTextView) bindings[20], (MaterialTextView) bindings[15], (MaterialTextView) bindings[9],
                (MaterialTextView) bindings[26], (LinearLayout) bindings[8], (ImageView) bindings[7],
                (SimpleErrorOrSuccess) bindings[10], (AppCompatTextView) bindings[28],
                (MaterialTextView) bindings[11], (ImageView) bindings[16]);
        // Clears the tags on each view that executeBindings() writes, after mapBindings() has used
        // them to find the views.
        nameText.setTag(null);
        emailText.setTag(null);
        addressText.setTag(null);
        cityText.setTag(null);
        ((NestedScrollView) bindings[0]).setTag(null);
        mboundView2 = (MaterialTextView) bindings[2];
        mboundView2.setTag(null);
        mboundView3 = (MaterialTextView) bindings[3];
        mboundView3.setTag(null);
        taxText.setTag(null);
        summaryLayout.setTag(null);
        statusIcon.setTag(null);
        setRootTag(view);
        // Runs last, after every view field is assigned and untagged, and schedules the first full
        // bind.
        invalidateAll();
    }

    /**
     * Handles local field 3, the shipping address text. Only fieldId 0, a whole-value change such
     * as an ObservableField set(), sets the bit and returns true; any other id changes nothing.
     */
    public final boolean onChangeFlagEight(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 8L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 0, the shipping-differs Boolean. Bit 0x1 selects only the two visibility
     * updates.
     */
    public final boolean onChangeFlagOne(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
                return true;
            }
        }
        return false;
    }

    /**
     * Handles local field 1, the loaded User. Bit 0x2 selects only the four user text views.
     */
    public final boolean onChangeFlagTwo(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 2L;
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Reading and resetting under the lock means a change flagged while the rest of this
            // method runs sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // Read once so the whole pass works on one view model.
        AccountDetailViewModel viewModel = this.viewModel;
        boolean shippingDifferent = false;
        String billingAddress;
        String shippingAddress;
        String mobileNumber;
        String lastName;
        String firstName;
        String addressLabel;
        String email;
        // 0x7f covers all seven bits. With none set, every string stays null and no mask below
        // matches, so no view is touched.
        if ((0x7fL & dirtyFlags) != 0L) {
            // 0x61 is field 0's bit plus the new-view-model bit (0x20) and the full-invalidate bit
            // (0x40). 0x62, 0x64, 0x68 and 0x70 follow the same pattern for bits 0x2 to 0x10.
            if ((dirtyFlags & 0x61L) != 0L) {
                androidx.databinding.ObservableField isShippingDifferent;
                if (viewModel != null) {
                    isShippingDifferent = viewModel.isShippingDifferent();
                } else {
                    isShippingDifferent = null;
                }
                // Registering null drops any listener left on the previous view model's field. A
                // non-null field routes its changes to onFieldChange(0, ...).
                updateRegistration(0, isShippingDifferent);
                // safeUnbox turns a null Boolean into false, so a missing model, field or value
                // gives false.
                shippingDifferent = androidx.databinding.ViewDataBinding.safeUnbox(
                        isShippingDifferent != null ? (Boolean) isShippingDifferent.get() : null);
            }
            // Stays null unless mask 0x62 matches, which makes the four user strings null too.
            // Those views are only written under that same mask, so no stale null is applied.
            User user = null;
            if ((dirtyFlags & 0x62L) != 0L) {
                androidx.databinding.ObservableField loadingState;
                if (viewModel != null) {
                    loadingState = viewModel.getLoadingState();
                } else {
                    loadingState = null;
                }
                updateRegistration(1, loadingState);
                if (loadingState != null) {
                    user = (User) loadingState.get();
                }
            }
            // A null User, from no view model, no field or no value yet, makes all four strings
            // null, and null is what the four views receive.
            if (user != null) {
                email = user.getEmail();
                mobileNumber = user.getMobileNumber();
                firstName = user.getFirstName();
                lastName = user.getLastName();
            } else {
                lastName = null;
                email = null;
                mobileNumber = null;
                firstName = null;
            }
            if ((dirtyFlags & 0x64L) != 0L) {
                androidx.databinding.ObservableField billingAddressText;
                if (viewModel != null) {
                    billingAddressText = viewModel.getBillingAddressText();
                } else {
                    billingAddressText = null;
                }
                updateRegistration(2, billingAddressText);
                if (billingAddressText != null) {
                    billingAddress = (String) billingAddressText.get();
                } else {
                    billingAddress = null;
                }
            } else {
                billingAddress = null;
            }
            if ((dirtyFlags & 0x68L) != 0L) {
                androidx.databinding.ObservableField shippingAddressText;
                if (viewModel != null) {
                    shippingAddressText = viewModel.getShippingAddressText();
                } else {
                    shippingAddressText = null;
                }
                updateRegistration(3, shippingAddressText);
                if (shippingAddressText != null) {
                    shippingAddress = (String) shippingAddressText.get();
                } else {
                    shippingAddress = null;
                }
            } else {
                shippingAddress = null;
            }
            if ((dirtyFlags & 0x70L) != 0L) {
                androidx.databinding.ObservableField addressLabelField;
                if (viewModel != null) {
                    addressLabelField = viewModel.getAddressLabel();
                } else {
                    addressLabelField = null;
                }
                updateRegistration(4, addressLabelField);
                if (addressLabelField != null) {
                    addressLabel = (String) addressLabelField.get();
                } else {
                    addressLabel = null;
                }
            } else {
                addressLabel = null;
            }
        } else {
            email = null;
            firstName = null;
            addressLabel = null;
            billingAddress = null;
            lastName = null;
            mobileNumber = null;
            shippingAddress = null;
        }
        // Each view is written only when its own mask matches. Example: a billing text change sets
        // 0x4, so dirtyFlags is 0x4, only the 0x64 test passes, and only emailText is rewritten.
        if ((dirtyFlags & 0x70L) != 0L) {
            // Pairings follow the code: nameText gets addressLabel, emailText gets billingAddress,
            // and taxText gets shippingAddress.
            TextViewBindingAdapter.setText(nameText, addressLabel);
        }
        if ((dirtyFlags & 0x64L) != 0L) {
            TextViewBindingAdapter.setText(emailText, billingAddress);
        }
        if ((dirtyFlags & 0x62L) != 0L) {
            // The User's values go to addressText (email), cityText (first name), mboundView2
            // (last name) and mboundView3 (mobile number).
            TextViewBindingAdapter.setText(addressText, email);
            TextViewBindingAdapter.setText(cityText, firstName);
            TextViewBindingAdapter.setText(mboundView2, lastName);
            TextViewBindingAdapter.setText(mboundView3, mobileNumber);
        }
        if ((dirtyFlags & 0x68L) != 0L) {
            TextViewBindingAdapter.setText(taxText, shippingAddress);
        }
        if ((dirtyFlags & 0x61L) != 0L) {
            // Both views are driven by the same boolean.
            PushSelfShowHelper.setVisibleOrGone(summaryLayout, shippingDifferent);
            PushSelfShowHelper.setVisibleOrGone(statusIcon, shippingDifferent);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 64 (0x40) matches every mask in executeBindings(), so the next pass recomputes and rewrites all
            // views.
            mDirtyFlags = 64L;
        }
        // Schedules the rebind rather than binding at once.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration() ids in executeBindings(): 0 shipping-differs, 1
        // user, 2 billing text, 3 shipping text, 4 address label.
        if (localFieldId == 0) {
            androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
            return onChangeFlagOne(fieldId);
        }
        if (localFieldId == 1) {
            androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
            return onChangeFlagTwo(fieldId);
        }
        if (localFieldId == 2) {
            androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
            return onChangeFlagFour(fieldId);
        }
        if (localFieldId == 3) {
            androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
            return onChangeFlagEight(fieldId);
        }
        // Any id other than 0 to 4 is ignored.
        if (localFieldId != 4) {
            return false;
        }
        androidx.databinding.ObservableField observable = (androidx.databinding.ObservableField) object;
        // Same rule as the helper methods: only fieldId 0 sets bit 0x10, here for the address
        // label.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object viewModel) {
        // A view model of another type throws ClassCastException here. Null is accepted, and the
        // next executeBindings() then sets the bound text views to null.
        this.viewModel = (AccountDetailViewModel) viewModel;
        synchronized (this) {
            // 0x20 is in every field mask, so the next pass rereads all five fields from the new
            // view model and moves each registration to it.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(5);
        // Setting the bit alone would not run a pass; this schedules one.
        requestRebind();
        return true;
    }

    /**
     * Handles local field 2, the billing address text. Bit 0x4 selects only emailText.
     */
    public final boolean onChangeFlagFour(int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 4L;
                return true;
            }
        }
        return false;
    }
}
