/*
 * Holds a product variant row's icon, title, color picker, subtitle, divider and root layout in
 * public final fields, along with a FacetItemHolder slot that subclasses fill through
 * setViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.FacetItemHolder;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.ProductColorView;

public abstract class ProductVariantBinding extends ViewDataBinding {

    public static final int defaultIndex = 0;

    public final ImageView iconImage;
    public final MaterialTextView titleText;
    public final ProductColorView colorPicker;
    public final MaterialTextView subtitleText;
    public final View divider;
    public final ConstraintLayout rootLayout;

    /**
     * Null after construction. Nothing in this class writes it.
     */
    public FacetItemHolder viewModel;

    public ProductVariantBinding(
            DataBindingComponent component, View view,
            ImageView iconImage,
            MaterialTextView titleText,
            ProductColorView colorPicker,
            MaterialTextView subtitleText,
            View divider,
            ConstraintLayout rootLayout
    ) {
        // 1 reserves one observable local field, unlike the other bindings here, which pass 0. A
        // subclass registers it under local id 0.
        super(component, view, 1);
        this.iconImage = iconImage;
        this.titleText = titleText;
        this.colorPicker = colorPicker;
        this.subtitleText = subtitleText;
        this.divider = divider;
        this.rootLayout = rootLayout;
    }

    public abstract void setViewModel(FacetItemHolder model);
}
