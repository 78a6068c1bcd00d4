package app.databinding;

import android.util.SparseIntArray;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import app.pdp.location.LocalizedViewModel;
import app.ui.base.BaseViewModel;

import com.google.android.material.textview.MaterialTextView;

/**
 * Inflated binding with no observed fields and no bound data. Bit 0x2 only records that i() ran.
 */
public final class ListItemBindingImpl extends ListItemBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(2131363642, 1);
        sViewsWithIds.put(2131362097, 2);
        sViewsWithIds.put(2131363608, 3);
        sViewsWithIds.put(2131362275, 4);
        sViewsWithIds.put(2131362841, 5);
    }

    public long dirtyFlags = -1;

    public ListItemBindingImpl(android.view.View root) {
        // Six slots, one past the highest index 5 in sViewsWithIds.
        this(root, n_2.l(root, 6, null, sViewsWithIds));
    }

    private ListItemBindingImpl(android.view.View root, Object[] bindings) {
        // Slot 2 is startIcon, 4 endIcon, 5 itemList and 3 titleText, matching the ListItemBinding
        // parameter order.
        super(null, root, (ImageView) bindings[2], (ImageView) bindings[4], (RecyclerView) bindings[5], (MaterialTextView) bindings[3]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        t(root);
        i();
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        o();
    }

    @Override
    public final boolean g() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean m(final int localFieldId, final int fieldId, java.lang.Object object) {
        return false;
    }

    @Override
    public final boolean u(BaseViewModel viewModel) {
        // The cast throws ClassCastException for other view model types. The model is not stored.
        LocalizedViewModel localizedViewModel = (LocalizedViewModel) viewModel;
        return true;
    }

    @Override
    public final void d() {
        synchronized (this) {
            // Only clears the flags; no view is updated.
            this.dirtyFlags = 0;
        }
    }
}
