package app.databinding;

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
    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363653, 1);
        sViewsWithIds.put(2131363623, 2);
        sViewsWithIds.put(2131362750, 3);
        sViewsWithIds.put(2131362726, 4);
        sViewsWithIds.put(2131362804, 5);
        sViewsWithIds.put(2131363563, 6);
        sViewsWithIds.put(2131362202, 7);
        sViewsWithIds.put(2131363247, 8);
        sViewsWithIds.put(2131362661, 9);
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
            // Bit 1 is the only bit this class ever sets.
            this.dirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, final Object viewModel) {
        // Accepts any view model, including null, and keeps no reference to it.
        return true;
    }
}
