/*
 * Binds the sign-up screen to a SignUpViewModel. Its four ObservableField strings (placeholder,
 * submit, title and subtitle text) are registered as local fields 0 to 3; a change to any of them
 * sets one dirty bit, and executeBindings() redraws only the views tied to set bits. The public
 * constructor maps the 24-slot view array once, hands the views to ProfileEditBinding and forces a
 * first full rebind. setVariable() swaps the model and marks every group for re-reading.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.alsavia.SignUpViewModel;
import app.ui2.PushSelfShowHelper;

public final class ProfileEditScreenBinding extends ProfileEditBinding {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 placeholder, 2 submit, 4 title, 8 subtitle, 16 model replaced, 32 full rebind;
     * changed under this object's lock after construction.
     */
    public long mDirtyFlags;

    public ProfileEditScreenBinding(View view) {
        // 24 slots: 0 is the root, 1 to 4 are the views this class writes, and 5 to 23 come from
        // the id table.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 24, null, sViewsWithIds));
    }

    // Receives the views mapped once from the root so they can be passed to the superclass.
    private ProfileEditScreenBinding(View view, Object[] bindings) {
        // Slot order is not parameter order: the close icon is slot 1, the action text slot 2, the
        // title slot 3 and the message slot 4, and the two ConstraintLayouts are slots 11 and 9.
        super(null, view, (ImageView) bindings[6], (View) bindings[19], (ConstraintLayout) bindings[11], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2], (SimpleErrorOrSuccess) bindings[16], (View) bindings[22], (MaterialToolbar) bindings[5], (ConstraintLayout) bindings[9], (MaterialButton) bindings[17], (TextInputEditText) bindings[15], (TextInputLayout) bindings[14], (Group) bindings[18], (TextView) bindings[13], (Group) bindings[23], (TextView) bindings[12], (TextView) bindings[21], (MaterialTextView) bindings[7]);
        // -1 is replaced by 32 in invalidateAll() before the constructor returns.
        this.mDirtyFlags = -1L;
        // Tags are cleared on the four views that executeBindings() writes to, and on the root.
        this.closeButton.setTag(null);
        this.titleText.setTag(null);
        this.messageText.setTag(null);
        this.actionText.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    static {
        // Layout ids to slots 5 to 23, shared by all instances; mapBindings uses it to place each
        // view in the array.
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.filter_screen_toolbar, 5);
        sparseIntArray.put(R.id.avatar_image, 6);
        sparseIntArray.put(R.id.profile_edit_screen_footer_text, 7);
        sparseIntArray.put(R.id.profile_edit_screen_slot8, 8);
        sparseIntArray.put(R.id.content_layout, 9);
        sparseIntArray.put(R.id.profile_edit_screen_slot10, 10);
        sparseIntArray.put(R.id.profile_edit_screen_root_layout, 11);
        sparseIntArray.put(R.id.label_text, 12);
        sparseIntArray.put(R.id.profile_edit_screen_hint_text, 13);
        sparseIntArray.put(R.id.input_layout, 14);
        sparseIntArray.put(R.id.input_field, 15);
        sparseIntArray.put(R.id.profile_edit_screen_error_view, 16);
        sparseIntArray.put(R.id.submit_button, 17);
        sparseIntArray.put(R.id.primary_group, 18);
        sparseIntArray.put(R.id.profile_edit_screen_divider, 19);
        sparseIntArray.put(R.id.address_form2_slot3, 20);
        sparseIntArray.put(R.id.counter_text, 21);
        sparseIntArray.put(R.id.profile_edit_screen_overlay, 22);
        sparseIntArray.put(R.id.secondary_group, 23);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask executeBindings() tests (49, 50, 52, 56), so all four views
            // are redrawn; the assignment also drops any bits already set.
            this.mDirtyFlags = 32L;
        }
        requestRebind();
    }

    // Local field ids: 0 = placeholder text, 1 = submit text, 2 = title text, 3 = subtitle text.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeItemPlaceholderText(i2);
        }
        if (i == 1) {
            return onChangeItemSubmitText(i2);
        }
        if (i == 2) {
            return onChangeItemTitleText(i2);
        }
        if (i != 3) {
            return false;
        }
        // Only property id 0, the whole-value notification an ObservableField sends on set, marks
        // the subtitle dirty.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 when the placeholder field reports a whole-value change; true makes the framework
     * schedule a rebind.
     */
    public final boolean onChangeItemPlaceholderText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemSubmitText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemTitleText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        androidx.databinding.ObservableField observableField;
        androidx.databinding.ObservableField observableField2;
        androidx.databinding.ObservableField observableField3;
        long j;
        String str;
        String str2;
        String str3;
        String str4;
        androidx.databinding.ObservableField observableField4;
        // Copy-then-clear under the lock: a change that arrives while the views are being updated
        // sets a fresh bit for the next pass.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        SignUpViewModel signUpViewModel = this.mViewModel;
        // 63 covers all six bits; with none set, every value stays null and no view below is
        // touched, because each later mask is a subset of 63.
        if ((63 & j) != 0) {
            // 49 = 32|16|1. Example: a title change sets j = 4; 4 & 49 = 0, 4 & 50 = 0, 4 & 52 = 4
            // and 4 & 56 = 0, so only the title is re-read and only actionText is set.
            if ((j & 49) != 0) {
                if (signUpViewModel != null) {
                    observableField4 = signUpViewModel.placeholderText;
                } else {
                    observableField4 = null;
                }
                // Registering id 0 attaches a listener to this field, or removes the old one when
                // the model or the field is null, so later changes reach onFieldChange() with i =
                // 0.
                updateRegistration(0, observableField4);
                if (observableField4 != null) {
                    str = (String) observableField4.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            if ((j & 50) != 0) {
                if (signUpViewModel != null) {
                    observableField3 = signUpViewModel.submitText;
                } else {
                    observableField3 = null;
                }
                updateRegistration(1, observableField3);
                if (observableField3 != null) {
                    str3 = (String) observableField3.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
            if ((j & 52) != 0) {
                if (signUpViewModel != null) {
                    observableField2 = signUpViewModel.titleText;
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str2 = (String) observableField2.get();
                } else {
                    str2 = null;
                }
            } else {
                str2 = null;
            }
            if ((j & 56) != 0) {
                if (signUpViewModel != null) {
                    observableField = signUpViewModel.subtitleText;
                } else {
                    observableField = null;
                }
                updateRegistration(3, observableField);
                if (observableField != null) {
                    str4 = (String) observableField.get();
                } else {
                    str4 = null;
                }
            } else {
                str4 = null;
            }
        } else {
            str4 = null;
            str = null;
            str2 = null;
            str3 = null;
        }
        if ((50 & j) != 0) {
            // closeButton's image comes from the submit text value through loadImageOrPlaceholder.
            PushSelfShowHelper.loadImageOrPlaceholder(this.closeButton, str3);
        }
        if ((56 & j) != 0) {
            // The subtitle value sets titleText's visibility before its text; both come from the
            // same string.
            PushSelfShowHelper.setVisibilityByText(this.titleText, str4);
            TextViewBindingAdapter.setText(this.titleText, str4);
        }
        // The placeholder value fills messageText, and below, the title value fills actionText.
        if ((j & 49) != 0) {
            TextViewBindingAdapter.setText(this.messageText, str);
        }
        if ((j & 52) != 0) {
            TextViewBindingAdapter.setText(this.actionText, str2);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ignores variableId; any non-null value that is not a SignUpViewModel throws
        // ClassCastException before the flags change.
        this.mViewModel = (SignUpViewModel) baseViewModel;
        synchronized (this) {
            // Bit 16 is in all four masks, so a new model re-reads and re-registers all four
            // fields, which drops the listeners on the old model's fields.
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(5);
        requestRebind();
        return true;
    }
}
