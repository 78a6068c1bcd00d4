/*
 * Holds a title and a subtitle text view with a ProductTextsViewModel slot.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import ui.product.materials.ProductTextsViewModel;

public abstract class ProductTextsBinding extends ViewDataBinding {
    public final AppCompatTextView subtitleText;
    public final AppCompatTextView titleText;
    public ProductTextsViewModel viewModel;

    /**
     * The first text view argument becomes subtitleText and the second titleText, the reverse of
     * their declared order.
     */
    public ProductTextsBinding(DataBindingComponent dataBindingComponent, View view, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2) {
        super(dataBindingComponent, view, 0);
        this.subtitleText = appCompatTextView;
        this.titleText = appCompatTextView2;
    }
}
