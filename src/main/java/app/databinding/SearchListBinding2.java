package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.base.BaseViewModel;
import app.search.brands.ViewModelScope;

public final class SearchListBinding2 extends SearchBinding2 {


    public static final SparseIntArray sViewsWithIds1;

    static {
        sViewsWithIds1 = new SparseIntArray();
        sViewsWithIds1.put(2131363279, 1);
        sViewsWithIds1.put(2131362429, 2);
        sViewsWithIds1.put(2131362510, 3);
        sViewsWithIds1.put(2131363570, 4);
        sViewsWithIds1.put(2131363243, 5);
    }

    /**
     * This binding writes nothing to views, so d() only clears the flags.
     */
    @Override
    public final void d() {
        synchronized (this) {
             long dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
    }
    @Override
    public final boolean g() {
        synchronized (this) {
             return dirtyFlags != 0;
        }
    }
    @Override
    public final void i() {
        synchronized (this) {
            this. dirtyFlags = 2L;
        }
        o();
    }
    @Override
    public final boolean m(int i, int i1, Object object) {
        return false;
    }
    @Override
    public final boolean u(BaseViewModel baseViewModel) {
         // Stores the view model without setting a flag, so no rebind is scheduled. Any type other
         // than ViewModelScope fails the cast.
         this.viewModel = (ViewModelScope) baseViewModel;
        return true;
    }
  public long dirtyFlags;
    public SearchListBinding2(e_2 bindingComponent, View root, ConstraintLayout container, View divider, ConstraintLayout emptyState, RecyclerView list, SearchView searchView, TextView title) {
        super(bindingComponent, root, container, divider, emptyState,list,searchView,title);
    }
}
