/*
 * Concrete binding for a RelativeLayout row of two buttons and five labels tied to a
 * DeleteAccountViewModel. The public constructor resolves ten view slots through sViewsWithIds and
 * passes the buttons and labels to ActionButtonsBindingBase in a fixed order. It then schedules a
 * first rebind. Rebinding only resets the dirty flags, so the model is stored but written to no
 * view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import ui.account.deletion.DeleteAccountViewModel;

public final class ButtonRowBinding2 extends ActionButtonsBindingBase {

    /**
     * Nine ids map to slots 1 to 9, and slot 0 is the root; the super call takes slots 8 and 9 as
     * the two buttons and slots 2, 4, 5, 6 and 7 as the labels, in that order.
     */
    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    public ButtonRowBinding2(View view) {
        // The layout's views are mapped once and handed on to the private constructor.
        this(view, ViewDataBinding.mapBindings(null, view, 10, null, sViewsWithIds));
    }

    private ButtonRowBinding2(View view, Object[] bindings) {
        super((DataBindingComponent) null, view, (MaterialButton) bindings[8], (MaterialButton) bindings[9], (AppCompatTextView) bindings[2], (AppCompatTextView) bindings[4], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[7]);
        // Every bit is set only briefly; invalidateAll below overwrites it with 2.
        this.mDirtyFlags = -1;
        RelativeLayout relativeLayout = (RelativeLayout) bindings[0];
        relativeLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Writes the base class's model field. The variable id is not checked, and a non-null
        // value of another type throws ClassCastException.
        this.model = (DeleteAccountViewModel) baseViewModel;
        return true;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.button_row2_slot1, 1);
        sViewsWithIds.put(R.id.label_one, 2);
        sViewsWithIds.put(R.id.button_row2_slot3, 3);
        sViewsWithIds.put(R.id.label_two, 4);
        sViewsWithIds.put(R.id.label_three, 5);
        sViewsWithIds.put(R.id.label_four, 6);
        sViewsWithIds.put(R.id.label_five, 7);
        sViewsWithIds.put(R.id.button_row2_primary_button, 8);
        sViewsWithIds.put(R.id.button_row2_secondary_button, 9);
    }
}
