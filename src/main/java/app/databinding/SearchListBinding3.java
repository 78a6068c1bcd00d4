/*
 * Search screen binding that passes eight views through to SearchListBindingBase. sViewsWithIds
 * assigns indexes 1 to 8 to the layout's view ids. The methods only keep the flag protocol going:
 * invalidateAll() sets flag 2 and requests a rebind, setVariable() stores the SearchViewModel, and
 * onFieldChange() answers false.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import searchitems.SearchViewModel;

/**
 * Search list binding. It stores the SearchViewModel but binds no expressions, so executeBindings() only clears
 * the pending flag.
 */
public final class SearchListBinding3 extends SearchListBindingBase {

    /**
     * Eight entries at indexes 1 to 8. Index 0 is not listed.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.root_layout, 1);
        sViewsWithIds.put(R.id.checkout4_status_view, 2);
        sViewsWithIds.put(R.id.search_view, 3);
        sViewsWithIds.put(R.id.header_view, 4);
        sViewsWithIds.put(R.id.search_list3_slot5, 5);
        sViewsWithIds.put(R.id.search_list3_slot6, 6);
        sViewsWithIds.put(R.id.error_view, 7);
        sViewsWithIds.put(R.id.progress_bar, 8);
    }

    public long mDirtyFlags;

    /**
     * Passes the views to SearchListBindingBase as given. No flag is set here.
     */
    public SearchListBinding3(
            androidx.databinding.DataBindingComponent bindingComponent,
            View rootView,
            View headerView,
            View footerView,
            SimpleErrorOrSuccess statusView,
            ContentLoadingProgressBar progressBar,
            ConstraintLayout contentLayout,
            RecyclerView resultsList,
            SearchView searchView,
            WidgetErrorView errorView) {
        super(bindingComponent, rootView, headerView, footerView, statusView, progressBar, contentLayout, resultsList, searchView, errorView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Sets the flags to 2. hasPendingBindings() then reports true until executeBindings() resets them to 0.
                mDirtyFlags = 2;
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
        // Stored without a dirty bit or requestRebind(), because nothing is bound from it. Any
        // variableId is accepted, and another type throws ClassCastException.
        this.mViewModel = (SearchViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable is registered, so every change is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
