package app.databinding;

import android.view.View;

import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

import ui.support.LocalizedViewModel;

/**
 * Abstract base class for single list data bindings.
 */
public abstract class ListBinding extends n_2 {

    public LocalizedViewModel viewModel;

    public final RecyclerView recyclerView;

    /**
     * The list view is final. viewModel is public and starts unset until a subclass assigns it.
     */
    public ListBinding(e_2 binding,
                       View root,
                       RecyclerView recyclerView) {
        super(0, root, binding);
        this.recyclerView = recyclerView;
    }
}
