/*
 * Base for a card binding: final references to a badge view, an image, title and subtitle text
 * views and the card itself. It adds a CardViewModel slot that is left unassigned for subclasses
 * to fill. It observes no model fields, and exposes the subtitle through a second accessor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.product.adapter.CardViewModel;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Abstract base class for card layout data bindings.
 */
public abstract class CardItemBinding extends ViewDataBinding {

    public static final int UNSET;

    /**
     * Starts null; only a subclass's setVariable gives it a value.
     */
    public CardViewModel viewModel;

    public final View badgeView;

    public final ImageView imageView;

    public final MaterialTextView titleView;

    public final MaterialTextView subtitleView;

    public final MaterialCardView cardView;

    static {
        UNSET = 0;
    }

    public CardItemBinding(DataBindingComponent binding,
                           View root,
                           View badgeView,
                           ImageView imageView,
                           MaterialTextView titleView,
                           MaterialTextView subtitleView,
                           MaterialCardView cardView) {
        // With a local field count of 0, no observable of the card model can be registered from
        // this binding.
        super(binding, root, 0);
        this.badgeView = badgeView;
        this.imageView = imageView;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.cardView = cardView;
    }

    /** The material card's description text (the subtitle under its name). */
    public MaterialTextView getMaterialDescription() {
        // Returns the same instance as the public subtitleView field.
        return subtitleView;
    }

}
