/*
 * Holds two ImageViews, two TextViews and a PairViewModel slot. The getters return the same view
 * instances as the fields under other names, so either path reaches the same view.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.items.PairViewModel;

public abstract class PairIconBinding extends ViewDataBinding {

    public static final int defaultValue = 0;
    public final ImageView leftIcon;
    public final ImageView rightIcon;
    public final TextView firstText;
    public final TextView secondText;

    /**
     * Public and mutable; nothing in this class assigns it, so it is null until code outside sets
     * it.
     */
    public PairViewModel viewModel;

    public PairIconBinding(final DataBindingComponent bindingComponent, final View root,
                           final ImageView leftIcon, final ImageView rightIcon,
                           final TextView firstText, final TextView secondText) {
        // 0 observed fields: changes inside viewModel are not watched.
        super(bindingComponent, root, 0);

        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    // The views under the names the checkout cart rows read: the product image and the
    // insufficient-stock icon, the size and the quantity texts.

    public ImageView getImgProduct() {
        return leftIcon;
    }

    public ImageView getImgInsufficientStock() {
        return rightIcon;
    }

    public TextView getSizeText() {
        return firstText;
    }

    public TextView getQuantityText() {
        return secondText;
    }
}
