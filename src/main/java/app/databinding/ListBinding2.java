/*
 * Abstract holder for a titled list: a RecyclerView, its container and two text views, plus a
 * FeedViewModel that subclasses bind through setViewModel.
 */
package app.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

import app.feed.FeedViewModel;

public abstract class ListBinding2 extends ViewDataBinding {

    public  static final int ID_NONE = 0x0;

    public FeedViewModel viewModel;

    public final RecyclerView listView;
    public final ConstraintLayout container;
    public final MaterialTextView subtitleView;

    public final MaterialTextView titleView;


    public ListBinding2(DataBindingComponent bindingComponent, View view, RecyclerView recyclerView, ConstraintLayout constraintLayout, MaterialTextView textView, MaterialTextView textView2) {
        // One local field slot is reserved for subclasses to observe a field with.
        super(bindingComponent, view, 1);
        this.listView = recyclerView;
        this.container = constraintLayout;
        // textView becomes the title and textView2 the subtitle.
        this.titleView = textView;
        this.subtitleView = textView2;
    }

    public abstract void setViewModel(FeedViewModel viewModel);
}
