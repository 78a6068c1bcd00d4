/*
 * Base for an image card binding: final references to a header view, an item RecyclerView, an
 * image, a caption and the card. It adds an ImageCardViewModel slot for subclasses. The
 * constructor assigns the views in parameter order and reserves no observable slots, so the model
 * cannot be watched through this base.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.product.ImageCardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base class for single image card data bindings.
 */
public abstract class ImageCardBinding extends ViewDataBinding {

    public static final int UNSET;

    // variables

    public ImageCardViewModel viewModel;

    // views

    public final View headerView;
    public final RecyclerView itemList;
    public final ImageView imageView;
    public final MaterialTextView captionView;

    public final MaterialCardView cardView;

    static {
        UNSET = 0;
    }

    public ImageCardBinding(DataBindingComponent binding, View root,
                            View headerView,
                            RecyclerView itemList,
                            ImageView imageView,
                            MaterialTextView captionView,
                            MaterialCardView cardView) {
        // A local field count of 0 means no observable slots.
        super(binding, root, 0);
        this.headerView = headerView;
        this.itemList = itemList;
        this.imageView = imageView;
        this.captionView = captionView;
        this.cardView = cardView;
    }

}
