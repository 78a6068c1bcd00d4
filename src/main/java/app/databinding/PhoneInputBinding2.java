/*
 * Binds a phone-number entry layout to an EditUserInfoViewModel's loading flag and phone number.
 * onFieldChange(), setVariable() and invalidateAll() set bits in dirtyFlags under the lock.
 * executeBindings() snapshots and clears those bits, then refreshes only what they cover: overlay,
 * error, helper and button visibility from the loading flag; the edit text from the number; and
 * the click and text listeners on a full rebind. onDismiss() turns the loading flag off in the
 * view model.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.hbb20.CountryCodePicker;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.TextInputWithSimpleError;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.dispatch.DispatchHolder;
import app.ui.click.ClickCallback;
import app.ui2.PushSelfShowHelper;
import editUserInfo.EditUserInfoViewModel;
import listener.PhoneInputEventHandler;

public final class PhoneInputBinding2 extends PhoneInputBinding implements PhoneInputEventHandler {
    /**
     * Slots 6 to 13 are found by id through this table; slots 1 to 5 are found by their layout
     * tags.
     */
    public static final SparseIntArray sViewsWithIds;
    public final DispatchHolder textWatcher;
    // Dirty bits: 1 = loading state, 2 = phone number, 4 = view model, 8 = full rebind
    public long dirtyFlags;
    public final View overlayView;
    public final ClickCallback clickListener;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.phone_input2_phone_input, 6);
        sViewsWithIds.put(R.id.phone_input2_email_input, 7);
        sViewsWithIds.put(R.id.separator, 8);
        sViewsWithIds.put(R.id.phone_input2_root_layout, 9);
        sViewsWithIds.put(R.id.country_code_picker, 10);
        sViewsWithIds.put(R.id.divider, 11);
        sViewsWithIds.put(R.id.phone_input2_label_text, 12);
        sViewsWithIds.put(R.id.phone_input2_footer_text, 13);
    }

    public PhoneInputBinding2(final View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 14, null, sViewsWithIds));
    }

    private PhoneInputBinding2(final View view, final Object[] bindings) {
        super(null, view, (CountryCodePicker) bindings[10], (ConstraintLayout) bindings[9], (View) bindings[11], (TextInputWithSimpleError) bindings[6], (View) bindings[8], (TextInputWithSimpleError) bindings[7], (EditText) bindings[2], (SimpleErrorOrSuccess) bindings[5], (MaterialTextView) bindings[3], (MaterialButton) bindings[4], (MaterialTextView) bindings[12], (MaterialTextView) bindings[13]);
        // Built before invalidateAll() so that it exists when the bit-8 pass installs it on the
        // edit text.
        this.textWatcher = new DispatchHolder(this);
        // Every bit is set, so hasPendingBindings() reports pending work. invalidateAll() below narrows this to 8.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag((Object) null);
        this.overlayView = (View) bindings[1];
        this.overlayView.setTag((Object) null);
        this.editText.setTag((Object) null);
        this.errorView.setTag((Object) null);
        this.helperText.setTag((Object) null);
        this.continueButton.setTag((Object) null);
        this.setRootTag(view);
        // Created before invalidateAll(), so it is non-null whenever a bit-8 rebind installs it.
        this.clickListener = new ClickCallback(this);
        // Sets bit 8, which matches all three masks in executeBindings(): 8 & 0xD, 8 & 0xE and 8 &
        // 0x8 are each nonzero. The first pass therefore registers both fields, sets visibility
        // and text, and installs the listeners.
        this.invalidateAll();
    }

    @Override
    public final void onDismiss() {
        // With no view model this does nothing. Otherwise, setting the field to false, if it was
        // not already false, comes back through slot 0 and sets bit 1.
        final EditUserInfoViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            final androidx.databinding.ObservableField loadingState = viewModel.getLoadingState();
            final Boolean value = Boolean.FALSE;
            loadingState.set(value);
            viewModel.getShowLoadingEvent().postValue(value);
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Snapshot and clear under the lock, so bits set while the body runs are kept for the
            // next pass instead of being lost.
            this.dirtyFlags = 0L;
        }
        final EditUserInfoViewModel viewModel = this.mViewModel;
        boolean flag = false;
        String strValue = null;
        boolean b2;
        boolean flag3;
        // 0xF covers bits 1, 2, 4 and 8; when none of them is set, both booleans stay false and
        // none of the blocks below runs.
        if ((dirtyFlags & 0xFL) != 0x0L) {
            boolean safeUnbox;
            if ((dirtyFlags & 0xDL) != 0x0L) {
                androidx.databinding.ObservableField loadingState3 = null;
                if (viewModel != null) {
                    loadingState3 = viewModel.getLoadingState();
                }
                // Re-registers slot 0 to the current loading field, so its later changes call
                // onFieldChange(0, ...); with no view model, the slot is passed null.
                this.updateRegistration(0, loadingState3);
                // safeUnbox maps a null field or null value to false, so a missing loading state
                // hides the loading UI.
                safeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(loadingState3 != null ? (Boolean) loadingState3.get() : null);
                if (!safeUnbox) {
                    flag = true;
                }
            } else {
                safeUnbox = false;
            }
            if ((dirtyFlags & 0xEL) != 0x0L) {
                androidx.databinding.ObservableField phoneNumber3 = null;
                if (viewModel != null) {
                    phoneNumber3 = viewModel.getPhoneNumber();
                }
                // Slot 1 tracks the phone-number field the same way; strValue stays null when the
                // field or the view model is missing.
                this.updateRegistration(1, phoneNumber3);
                if (phoneNumber3 != null) {
                    strValue = (String) phoneNumber3.get();
                }
            }
            b2 = safeUnbox;
            flag3 = flag;
        } else {
            b2 = false;
            flag3 = false;
        }
        if ((dirtyFlags & 0xDL) != 0x0L) {
            // For example, loading true shows the overlay and error view and hides the helper text
            // and continue button; loading false does the reverse.
            PushSelfShowHelper.setVisibleOrGone(this.overlayView, b2);
            PushSelfShowHelper.setVisibleOrGone(this.errorView, b2);
            PushSelfShowHelper.setVisibleOrGone((View) this.helperText, flag3);
            PushSelfShowHelper.setVisibleOrGone((View) this.continueButton, flag3);
        }
        if ((dirtyFlags & 0x8L) != 0x0L) {
            // Listeners are set only on bit 8, so setVariable() alone (bit 4) does not reinstall
            // them.
            this.overlayView.setOnClickListener((View.OnClickListener) this.clickListener);
            TextViewBindingAdapter.setTextWatcher(this.editText, null, null, null, this.textWatcher);
        }
        if ((dirtyFlags & 0xEL) != 0x0L) {
            // The library adapter skips the update when the text already matches.
            TextViewBindingAdapter.setText(this.editText, strValue);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending 1, 2 or 4 bit is dropped; 8 alone already
            // runs every block.
            this.dirtyFlags = 8L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Slot 0 is the loading field and slot 1 the phone number, as registered in
        // executeBindings(); any other slot returns false.
        if (n != 0) {
            boolean b = false;
            if (n != 1) {
                return false;
            }
            final androidx.databinding.ObservableField phoneNumber = (androidx.databinding.ObservableField) o;
            // Only field id 0 marks the number dirty; other ids return false.
            if (n2 == 0) {
                synchronized (this) {
                    this.dirtyFlags |= 2L;
                    b = true;
                }
            }
            return b;
        }
        final androidx.databinding.ObservableField loadingState = (androidx.databinding.ObservableField) o;
        return this.onFieldChangeViewModelLoadingState(n2);
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        this.mViewModel = (EditUserInfoViewModel) baseViewModel;
        synchronized (this) {
            // Bit 4 re-reads and re-registers both fields but leaves the listeners alone.
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(5);
        this.requestRebind();
        return true;
    }

    public final boolean onFieldChangeViewModelLoadingState(final int n) {
        boolean b = false;
        if (n == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
                b = true;
            }
        }
        return b;
    }
}
