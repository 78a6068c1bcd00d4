/*
 * Declares four views of a layout bound to FeedViewModel, a RecyclerView, a ConstraintLayout and
 * two TextViews, as final fields, plus a mutable view model field.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedViewModel;

public abstract class RecyclerBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView itemList;

    public final ConstraintLayout container;

    public final TextView titleText;

    public final TextView subtitleText;

    public FeedViewModel viewModel;

    public static final int ROOT_INDEX = 0;


    public RecyclerBinding(androidx.databinding.DataBindingComponent component, View root,
            RecyclerView itemList,
            ConstraintLayout container,
            TextView titleText,
            TextView subtitleText) {
        // ROOT_INDEX goes to ViewDataBinding as the local field count, so no observable fields are
        // tracked.
        super(component, root, ROOT_INDEX);
                this.itemList = itemList;
                this.container = container;
                this.titleText = titleText;
                this.subtitleText = subtitleText;
    }
}
