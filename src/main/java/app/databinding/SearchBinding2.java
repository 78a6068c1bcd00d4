package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.search.brands.ViewModelScope;

/**
 * Abstract view holder whose subclasses supply executeBindings(), hasPendingBindings(), invalidateAll(), m() and u(). View fields are final
 * and set once here. viewModel stays mutable and starts null.
 */
public abstract class SearchBinding2 extends ViewDataBinding {




    public ViewModelScope viewModel;


    public SearchBinding2(DataBindingComponent bindingComponent, View root, ConstraintLayout container, View divider, ConstraintLayout emptyState, RecyclerView list, SearchView searchView, TextView title) {
        super(bindingComponent, root, 0);
        this.container = container;
        this.divider = divider;
        this.emptyState = emptyState;
        this.list = list;
        this.searchView = searchView;
        this.title = title;


    }

public final View divider;
public final ConstraintLayout container;

    public final ConstraintLayout emptyState;
    public final RecyclerView list;
    public final TextView title;
    public final SearchView searchView;


}
