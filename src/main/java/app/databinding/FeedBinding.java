/*
 * Holds an image, a title text, a subtitle text and a RecyclerView, with 0 observed fields passed
 * to ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class FeedBinding extends ViewDataBinding {

    public final ImageView imageView;
    public final MaterialTextView titleText;
    public final MaterialTextView subtitleText;
    public final RecyclerView recyclerView;

    /**
     * Parameter order is image, title, list, subtitle, which differs from the field order;
     * FeedBindingImpl passes slots 3, 2, 4 and 1 in that order.
     */
    public FeedBinding(final DataBindingComponent bindingComponent, final View root,
                       final ImageView imageView, final MaterialTextView titleText,
                       final RecyclerView recyclerView,
                       final MaterialTextView subtitleText) {
        super(bindingComponent, root, 0);
        this.imageView = imageView;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.subtitleText = subtitleText;
    }

}
