/*
 * Base for a category row binding that holds an icon, a title, a subtitle and the row layout. Its
 * CategoryItemState is set through the abstract setViewModel(). One observable slot is reserved
 * for subclasses.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.CategoryItemState;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base class for category binding.
 */
public abstract class PagerItemBinding extends ViewDataBinding {

    public static final int UNSET;

    public CategoryItemState viewModel;

    public final ImageView iconView;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    public final ConstraintLayout rowLayout;

    static {
        UNSET = 0;
    }

    /**
     * The DataBindingComponent comes fourth here, after the root and two views, unlike the other
     * bindings, so callers must follow this order.
     */
    public PagerItemBinding(View root,
                               ImageView iconView,
                               ConstraintLayout rowLayout,
                               DataBindingComponent binding,
                               MaterialTextView titleView,
                               MaterialTextView subtitleView) {

        // The 1 reserves slot 0 for an observed field of the category state.
        super(binding, root, 1);

        this.iconView = iconView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.rowLayout = rowLayout;
    }

    public abstract void setViewModel(CategoryItemState viewModel);

}
