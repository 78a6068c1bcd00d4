/*
 * Takes the nine views of an address form already resolved and hands them to ListScreenBinding.
 * Its only state is dirtyFlags, guarded by synchronized(this). invalidateAll() sets it and
 * schedules a rebind, hasPendingBindings() reports whether it is nonzero, and executeBindings()
 * zeroes it. A rebind request is therefore answered without touching any view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;


/**
 * Binds no values: u() ignores the view model, m() observes nothing and executeBindings() only clears flags.
 */
public final class AddressFormBinding2 extends ListScreenBinding {
    /**
     * Maps nine layout ids to slot indices 1 through 9, filled once when the class loads.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Nonzero means a rebind is pending; it is 0 after construction and after each
     * executeBindings().
     */
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.address_form2_slot1, 1);
        sViewsWithIds.put(R.id.address_form2_slot2, 2);
        sViewsWithIds.put(R.id.address_form2_slot3, 3);
        sViewsWithIds.put(R.id.address_form2_slot4, 4);
        sViewsWithIds.put(R.id.address_form2_slot5, 5);
        sViewsWithIds.put(R.id.address_form2_slot6, 6);
        sViewsWithIds.put(R.id.address_form2_slot7, 7);
        sViewsWithIds.put(R.id.address_form2_slot8, 8);
        sViewsWithIds.put(R.id.address_form2_slot9, 9);
    }

    /**
     * Unlike the view-inflating constructors, this one leaves dirtyFlags at 0 until invalidateAll() runs.
     */
    public AddressFormBinding2(final androidx.databinding.DataBindingComponent _bindingComponent, final View view, final MaterialButton btnContinue, final Group layoutSaveButton, final ImageView leadingIconCity, final ImageView leadingIconState, final TextInputLayout layoutCity, final RecyclerView listView, final TextInputEditText streetEditText, final TextView tvSearchHint, final View youThere) {
        super(_bindingComponent, view, btnContinue, layoutSaveButton, leadingIconCity, leadingIconState, layoutCity, listView, streetEditText, tvSearchHint, youThere);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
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
            // Replaces rather than ORs the flags; executeBindings() never tests a particular bit,
            // so only nonzero matters.
            this.dirtyFlags = 1L;
        }
        // Called after the lock is released, so the library's scheduling does not run while this
        // binding is locked.
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // Returning false tells the library that no flag changed, so no field notice leads to a
        // rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // The id is ignored and the object is neither cast nor kept, so any value, null included,
        // is accepted.
        return true;
    }
}
