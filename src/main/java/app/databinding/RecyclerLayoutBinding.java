/*
 * Holds a RecyclerView, its RelativeLayout container and a title and subtitle in public final
 * fields, set once by the constructor. Two getters return existing fields under other names.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerLayoutBinding extends ViewDataBinding {

    public final RecyclerView itemList;
    public final RelativeLayout container;
    public final AppCompatTextView titleText;
    public final AppCompatTextView subtitleText;

    /**
     * titleText and subtitleText share a type, so swapping them compiles but exchanges the two
     * views.
     */
    public RecyclerLayoutBinding(
            DataBindingComponent component, View view,
            RecyclerView itemList,
            RelativeLayout container,
            AppCompatTextView titleText,
            AppCompatTextView subtitleText
    ) {
        // 0 observable local fields are registered.
        super(component, view, 0);
        this.itemList = itemList;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
    // The conversion chart sheet reads the list and its heading under these names.
    public RecyclerView getRecyclerview() { return itemList; }

    /**
     * The heading is titleText, not subtitleText.
     */
    public AppCompatTextView getConversionHeading() { return titleText; }

}
