/*
 * Wraps a single RecyclerView with a LocalizedViewModel slot that stays null until a subclass
 * assigns it; no model fields are observed.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import ui.support.LocalizedViewModel;

/**
 * Abstract base class for single list data bindings.
 */
public abstract class ListBinding extends ViewDataBinding {

    public LocalizedViewModel viewModel;

    public final RecyclerView recyclerView;

    public ListBinding(DataBindingComponent binding,
                       View root,
                       RecyclerView recyclerView) {
        // The 0 reserves no observable slots for this binding.
        super(binding, root, 0);
        this.recyclerView = recyclerView;
    }
}
