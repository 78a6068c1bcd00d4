package app.databinding;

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
     * Maps eight layout ids to view slots 1 to 8.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(2131363221, 1);
        sViewsWithIds.put(2131362533, 2);
        sViewsWithIds.put(2131363279, 3);
        sViewsWithIds.put(2131362521, 4);
        sViewsWithIds.put(2131363258, 5);
        sViewsWithIds.put(2131362519, 6);
        sViewsWithIds.put(2131363767, 7);
        sViewsWithIds.put(2131362836, 8);
    }

    public long mDirtyFlags;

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
        // The cast throws for any other view model type; null is stored as is. No flag is set
        // here.
        this.mViewModel = (SearchViewModel) variable;
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so every change notification is ignored.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

}
