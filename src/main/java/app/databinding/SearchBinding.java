/*
 * Holds the ten views of a search layout plus a SearchViewModel slot that
 * SearchBindingImpl.setVariable() fills. The views are a SearchView, a RecyclerView, a TextView,
 * an overlay and a divider View, a container, an image, a button and two MaterialTextViews.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.brand.SearchViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class SearchBinding extends ViewDataBinding {

    public final ConstraintLayout container;
    public final MaterialButton actionButton;
    public final MaterialTextView titleText;

    public final SearchView searchView;
    public final TextView emptyText;
    public final MaterialTextView subtitleText;
    public final RecyclerView recyclerView;
    public final ImageView imageView;
    public final View divider;
    public final View overlay;

    /**
     * Null until setVariable() assigns it; with 0 observed fields its changes are not watched.
     */
    public SearchViewModel viewModel;

    /**
     * Parameter order is list, image, divider, overlay, container, button, title, search view,
     * empty text, subtitle; SearchBindingImpl passes slots 10, 2, 5, 7, 8, 12, 4, 6, 9 and 3 in
     * that order.
     */
    public SearchBinding(final DataBindingComponent bindingComponent, final View root,
                         final RecyclerView recyclerView, final ImageView imageView,
                         final View divider, final View overlay, final ConstraintLayout container,
                         final MaterialButton actionButton, final MaterialTextView titleText,
                         final SearchView searchView, final TextView emptyText,
                         final MaterialTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.recyclerView = recyclerView;
        this.imageView = imageView;
        this.divider = divider;
        this.overlay = overlay;
        this.container = container;
        this.actionButton = actionButton;
        this.titleText = titleText;
        this.searchView = searchView;
        this.emptyText = emptyText;
        this.subtitleText = subtitleText;
    }

}
