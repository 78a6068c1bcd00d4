/*
 * Keeps the account menu's app bar, guest section and footer in step with one observable Boolean
 * on AccountViewModel. setVariable() and invalidateAll() record a flag and call requestRebind().
 * onFieldChange() records a flag and returns true, so ViewDataBinding rebinds. executeBindings()
 * then drains the flags, registers on bindingState again and pushes its value to the views. Every
 * read and write of the flags holds the lock on this.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.AccountMenuItem;

import app.account.AccountViewModel;
import app.ui2.PushSelfShowHelper;

/**
 * Sets the visibility of the app bar, guest section and footer from viewModel.bindingState.
 * pendingFlags bits: 0x1 when the state reports field 0 changed, 0x2 when a new view model is set,
 * 0x4 set by invalidateAll().
 */
public final class AccountMenuBinding4 extends AccountMenuBinding3 {
    // view ids mapped to their binding indexes
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.toolbar, 4);
        viewIds.put(R.id.web_view_title, 5);
        viewIds.put(R.id.account_menu4_slot6, 6);
        viewIds.put(R.id.account_menu4_slot7, 7);
        viewIds.put(R.id.account_menu4_slot8, 8);
        viewIds.put(R.id.account_menu4_slot9, 9);
        viewIds.put(R.id.tertiary_button, 10);
        viewIds.put(R.id.account_menu4_slot11, 11);
        viewIds.put(R.id.account_menu4_slot12, 12);
        viewIds.put(R.id.account_menu4_slot13, 13);
        viewIds.put(R.id.account_menu4_slot14, 14);
        viewIds.put(R.id.account_menu4_slot15, 15);
        viewIds.put(R.id.account_menu4_slot16, 16);
        viewIds.put(R.id.account_menu4_slot17, 17);
        viewIds.put(R.id.account_menu4_slot18, 18);
        viewIds.put(R.id.account_menu4_slot19, 19);
        viewIds.put(R.id.account_menu4_slot20, 20);
        viewIds.put(R.id.account_menu4_slot21, 21);
        viewIds.put(R.id.account_menu4_slot22, 22);
        viewIds.put(R.id.account_menu4_slot23, 23);
        viewIds.put(R.id.account_menu4_slot24, 24);
    }
    /**
     * Shared by all five overrides; every access in this class holds the lock on this, which also
     * keeps reads and writes of the 64-bit long whole.
     */
    public long pendingFlags;

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
            // Takes and clears the flags in one locked step. A change reported while the views are
            // being updated then sets a new bit and leads to another pass instead of being lost.
            synchronized(this) {
                    dirtyFlags = pendingFlags;
                    pendingFlags = 0;
            }
        AccountViewModel viewModel = this.viewModel;
        boolean viewModelBindingStateGetValueInvOptUnbox = false;
        java.lang.Boolean viewModelBindingStateGetValue = null;
        boolean viewModelBindingStateGetValueInvertedOptUnbox = false;
        androidx.databinding.ObservableField viewModelBindingState = null;
        boolean viewModelBindingStateGetValueInvert = false;

        // Mask 0x7 covers all three bits, so any one of them rereads the state. For example, invalidateAll()
        // leaves 0x4, and 0x4 & 0x7 = 4.
        if ((dirtyFlags & 0x7L) != 0) {
                // With a null view model the state stays null, and updateRegistration() below then
                // removes any listener that an earlier model left on local field 0.
                if (viewModel != null) {
                    // read viewModel.bindingState
                    viewModelBindingState = viewModel.getBindingState();
                }
                // Listens on the current ObservableField as local field 0, so its later changes
                // reach onFieldChange() with localFieldId 0; this is redone on each pass so that a
                // replaced view model is followed.
                updateRegistration(0, viewModelBindingState);


                if (viewModelBindingState != null) {
                    // read viewModel.bindingState.getValue()
                    viewModelBindingStateGetValue = (java.lang.Boolean) viewModelBindingState.get();
                }
                // safeUnbox maps null to false, so a missing view model, field or value all give
                // false to the app bar and guest section and true to the footer.
                viewModelBindingStateGetValueInvOptUnbox = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBindingStateGetValue);
                // read !viewModel.bindingState.getValue()
                viewModelBindingStateGetValueInvert = !viewModelBindingStateGetValueInvOptUnbox;
                viewModelBindingStateGetValueInvertedOptUnbox = viewModelBindingStateGetValueInvert;
        }
        if ((dirtyFlags & 0x7L) != 0) {
                // The footer always receives the opposite of the other two: state true gives
                // appBar true, guestSection true and footerSection false.
                PushSelfShowHelper.setVisibleOrGone(this.appBar, viewModelBindingStateGetValueInvOptUnbox);
                PushSelfShowHelper.setVisibleOrGone(this.guestSection, viewModelBindingStateGetValueInvOptUnbox);
                PushSelfShowHelper.setVisibleOrGone(this.footerSection, viewModelBindingStateGetValueInvertedOptUnbox);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
                if (pendingFlags != 0) {
                    return true;
                }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so it drops 0x1 or 0x2. Nothing is lost, because
                // executeBindings() treats every bit in the 0x7 mask the same way.
                pendingFlags = 0x4L;
        }
                requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
                switch(localFieldId) {
                        // local field 0 is viewModel.bindingState
                        case 0: {
                            androidx.databinding.ObservableField viewModelBindingState = (androidx.databinding.ObservableField) object;
                            // fieldId 0 is the whole-object notice that ObservableField.set()
                            // sends; any other id returns false and triggers no rebind.
                            if (fieldId == 0) {
                                synchronized(this) {
                                        pendingFlags |= 0x1L;
                                }
                                // Returning true tells ViewDataBinding to request a rebind, which
                                // later runs executeBindings() with 0x1 set.
                                return true;
                            }
                            return false;
                        }
                }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object model) {
        // Stores the model for any variableId. An object that is not an AccountViewModel throws
        // ClassCastException, while null is kept and handled by executeBindings().
        this.viewModel = (AccountViewModel) model;
                synchronized(this) {
                        pendingFlags |= 0x2L;
                }
                // Notifies this binding's listeners of property id 5 before the views are rebound.
                notifyPropertyChanged(5);
                requestRebind();
        return true;
    }

    /**
     * Only hands the views to AccountMenuBinding3. pendingFlags starts at 0, so nothing is pending
     * until setVariable() or invalidateAll() runs.
     */
    public AccountMenuBinding4(androidx.databinding.DataBindingComponent component, View root, ConstraintLayout container,
            AppBarLayout appBar, AccountMenuItem firstItem, AccountMenuItem secondItem, AccountMenuItem thirdItem,
            AccountMenuItem fourthItem, LinearLayout guestSection, AccountMenuItem fifthItem,
            AccountMenuItem sixthItem, AccountMenuItem seventhItem, AccountMenuItem eighthItem,
            AccountMenuItem ninthItem, LinearLayout footerSection, AccountMenuItem tenthItem,
            AccountMenuItem eleventhItem, MaterialButton primaryButton, MaterialButton secondaryButton,
            MaterialTextView titleText, MaterialTextView subtitleText) {
        super(component, root, container, appBar, firstItem, secondItem, thirdItem, fourthItem, guestSection,
                fifthItem, sixthItem, seventhItem, eighthItem, ninthItem, footerSection, tenthItem, eleventhItem,
                primaryButton, secondaryButton, titleText, subtitleText);
    }

}
