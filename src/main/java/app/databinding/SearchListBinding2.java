/*
 * Concrete SearchBinding2 for a search screen: views arrive through the constructor, setVariable
 * stores a ViewModelScope in the inherited viewModel, and the dirty flags track only whether
 * invalidateAll() has run since the last executeBindings().
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.search.brands.ViewModelScope;

public final class SearchListBinding2 extends SearchBinding2 {


    /**
     * Maps the search view, overlay, container, empty text and one more id to slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new SparseIntArray();
        sViewsWithIds1.put(R.id.search_view, 1);
        sViewsWithIds1.put(R.id.overlay, 2);
        sViewsWithIds1.put(R.id.container, 3);
        sViewsWithIds1.put(R.id.empty_text, 4);
        sViewsWithIds1.put(R.id.search_list2_slot5, 5);
    }

    /**
     * This binding writes nothing to views, so executeBindings() only clears the flags.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
             long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
             return dirtyFlags != 0;
        }
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced; any nonzero value keeps
            // hasPendingBindings() true.
            this. dirtyFlags = 2L;
        }
        requestRebind();
    }
    @Override
    public final boolean onFieldChange(int i, Object object, int i1) {
        return false;
    }
    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
         // Ignores variableId; another type throws ClassCastException, null clears the view model,
         // and no rebind is requested.
         this.viewModel = (ViewModelScope) baseViewModel;
        return true;
    }
  /**
   * Starts at 0; the constructor does not call invalidateAll().
   */
  public long dirtyFlags;
    public SearchListBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout container, View divider, ConstraintLayout emptyState, RecyclerView list, SearchView searchView, TextView title) {
        // Arguments are forwarded in the same order SearchBinding2 assigns them.
        super(bindingComponent, root, container, divider, emptyState,list,searchView,title);
    }
}
