/*
 * Holds a list screen's start and end icons, its RecyclerView and its title in public final
 * fields, set once in the constructor. ListItemBindingImpl finds the views and supplies them.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListItemBinding extends ViewDataBinding {

    public final ImageView startIcon;
    public final ImageView endIcon;
    public final RecyclerView itemList;
    public final MaterialTextView titleText;

    public ListItemBinding(DataBindingComponent component, View view,
                           ImageView startIcon,
                           ImageView endIcon,
                           RecyclerView itemList,
                           MaterialTextView titleText
    ) {
        // 0 observable local fields are registered for this layout.
        super(component, view, 0);
        this.startIcon = startIcon;
        this.endIcon = endIcon;
        this.itemList = itemList;
        this.titleText = titleText;
    }

}
