/*
 * Abstract binding for a filterable list screen. It holds two RecyclerViews, a loading bar, error
 * and success views, a nested ToggleBinding, and the FilterViewModel. The constructor stores the
 * views it is given and reserves one local observable slot.
 */
package app.databinding;

import android.view.View;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.utils.widget.SimpleErrorOrSuccess;
import com.lanvifen.androidapp.utils.widget.WidgetErrorView;

import app.productlisting.FilterViewModel;

public abstract class ErrorListBinding extends androidx.databinding.ViewDataBinding
{
    public FilterViewModel mViewModel;
    public final SimpleErrorOrSuccess errorView;
    public final WidgetErrorView errorWidget;
    public final ContentLoadingProgressBar progressBar;
    public final RecyclerView recyclerView;
    public final RecyclerView secondRecyclerView;
    public final SimpleErrorOrSuccess successView;
    /**
     * Held as a binding object of its own rather than as a single view.
     */
    public final ToggleBinding toggle;
    
    public ErrorListBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, SimpleErrorOrSuccess errorView,
            WidgetErrorView errorWidget, ContentLoadingProgressBar progressBar, RecyclerView recyclerView,
            RecyclerView secondRecyclerView, SimpleErrorOrSuccess successView, ToggleBinding toggle) {
        // 1 reserves one local observable slot, id 0, in ViewDataBinding.
        super(bindingComponent, view, 1);
        this.errorView = errorView;
        this.errorWidget = errorWidget;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.secondRecyclerView = secondRecyclerView;
        this.successView = successView;
        this.toggle = toggle;
    }
}
