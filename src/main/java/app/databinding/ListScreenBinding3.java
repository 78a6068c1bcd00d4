/*
 * Abstract binding for a list screen that holds an image, a RecyclerView, a divider, an action
 * button, and title and subtitle texts. It also has a FilterViewModel slot that starts as null.
 * The constructor stores each view and registers no observable fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.filter.FilterViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public abstract class ListScreenBinding3 extends ViewDataBinding {
    /**
     * The constructor does not assign this; ListScreenContentBinding fills it in setVariable().
     */
    public FilterViewModel viewModel;
    public final ImageView imageView;
    public final RecyclerView recyclerView;
    public final View divider;
    public final MaterialButton actionButton;
    public final MaterialTextView titleView;
    public final MaterialTextView subtitleView;

    /**
     * Parameter order differs from field order: the second View becomes the divider and the DataBindingComponent
     * component comes fourth. Swapping the title and subtitle arguments still compiles.
     */
    public ListScreenBinding3(View view, View view2, ImageView imageView, DataBindingComponent eComponent, RecyclerView
            recyclerView, MaterialButton materialButton, MaterialTextView textView, MaterialTextView
                                         textView2) {
        // The root is the first argument. The DataBindingComponent comes from fourth place and is
        // passed on first.
        super(eComponent, view, 0);
        this.imageView = imageView;
        this.recyclerView = recyclerView;
        this.divider = view2;
        this.actionButton = materialButton;
        this.titleView = textView;
        this.subtitleView = textView2;
    }
}
