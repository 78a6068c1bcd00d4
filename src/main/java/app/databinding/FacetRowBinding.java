/*
 * Base for a facet row binding that holds a title, an icon, a count text, a divider and the row
 * layout. It adds the FacetViewModel that subclasses set through setViewModel(). It reserves one
 * observable slot, so the model's item field can be watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.FacetViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base class for single image/text data binding.
 */
public abstract class FacetRowBinding extends ViewDataBinding {

    public static final int UNSET;

    // variables

    public FacetViewModel viewModel;

    // views

    public final MaterialTextView titleView;
    public final ImageView iconView;
    public final MaterialTextView countView;

    public final View dividerView;
    public final ConstraintLayout rowLayout;

    static {
        UNSET = 0;
    }

    public FacetRowBinding(DataBindingComponent binding, View root,
                              MaterialTextView titleView,
                              ImageView iconView,
                              MaterialTextView countView,
                              View dividerView,
                              ConstraintLayout rowLayout) {
        // The 1 is the local field count, which gives subclasses slot 0 for updateRegistration.
        super(binding, root, 1);
        this.titleView = titleView;
        this.iconView = iconView;
        this.countView = countView;
        this.dividerView = dividerView;
        this.rowLayout = rowLayout;
    }

    /**
     * FacetRowBindingImpl stores the model, marks bit 2 dirty and requests a rebind.
     */
    public abstract void setViewModel(FacetViewModel model);

}
