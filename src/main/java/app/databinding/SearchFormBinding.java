/*
 * Completes the search list binding with a dirty-flag cycle that writes no view. invalidateAll()
 * sets a nonzero flag and requests a rebind, executeBindings() zeroes it, and hasPendingBindings()
 * reports which of the two happened last. setVariable() stores the SearchViewModel in the
 * inherited field.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.shipping.SearchViewModel;
import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;

/**
 * Declares no bound expressions. m() never reports a change and executeBindings() only clears the flags.
 */
public final class SearchFormBinding extends SearchListBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    // state
    public long mDirtyFlags;

    static {
        // Six ids are mapped to binding array indexes 1 to 6.
        sViewsWithIds.put(R.id.search_form_content_layout, 1);
        sViewsWithIds.put(R.id.image_at6, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.share_button, 4);
        sViewsWithIds.put(R.id.status_view, 5);
        sViewsWithIds.put(R.id.image_recycler, 6);
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings() true until executeBindings() resets the flags.
                mDirtyFlags = 2L;
        }
        // Requested after the lock is released.
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base observes no fields, so nothing is registered that could report here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The cast throws for a non-SearchViewModel, and null clears the model. The variable id is
        // ignored.
        mViewModel = (SearchViewModel) variable;
        return true;
    }

    public SearchFormBinding(DataBindingComponent bindingComponent, View root, ImageView iconView, RecyclerView itemList,
            EditText searchField, SimpleErrorOrSuccess statusView) {
        // Arguments pass through in base order: icon, list, search field, status view.
        super(bindingComponent, root, iconView, itemList, searchField, statusView);
    }
}
