/*
 * Holds fourteen views plus a FilterCategoriesViewModel slot: two ConstraintLayouts, two
 * RecyclerViews, four ImageViews, four MaterialTextViews, a MaterialButton and a plain View. The
 * constructor stores each argument in its field in parameter order and passes 0 observed fields to
 * ViewDataBinding, so changes in the model are not watched.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import categoryfilter.FilterCategoriesViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ProductDetailBinding5 extends ViewDataBinding {

    /**
     * This field holds the root2 argument, not the view passed to super. getRoot() from
     * ViewDataBinding still returns that other view, so the two may differ.
     */
    public final ConstraintLayout root;
    public final ImageView image;
    public final RecyclerView list;
    public final ImageView closeIcon;
    public final ImageView shareIcon;
    public final View divider;
    public final MaterialTextView title;
    public final MaterialButton actionButton;
    public final MaterialTextView subtitle;
    public final MaterialTextView price;
    public final ImageView thumbnail;
    public final RecyclerView gallery;
    public final ConstraintLayout footer;
    public final MaterialTextView footerText;

    /**
     * Null until assigned from outside; with 0 observed fields its changes are not watched.
     */
    public FilterCategoriesViewModel viewModel;

    public ProductDetailBinding5(final DataBindingComponent bindingComponent, final View root,
                                 final ConstraintLayout root2, final ImageView image,
                                 final RecyclerView list, final ImageView closeIcon,
                                 final ImageView shareIcon, final View divider,
                                 final MaterialTextView title,
                                 final MaterialButton actionButton, final MaterialTextView subtitle,
                                 final MaterialTextView price, final ImageView thumbnail,
                                 final RecyclerView gallery,
                                 final ConstraintLayout footer,
                                 final MaterialTextView footerText) {
        super(bindingComponent, root, 0);

        this.root = root2;
        this.image = image;
        this.list = list;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.divider = divider;
        this.title = title;
        this.actionButton = actionButton;
        this.subtitle = subtitle;
        this.price = price;
        this.thumbnail = thumbnail;
        this.gallery = gallery;
        this.footer = footer;
        this.footerText = footerText;
    }

}
