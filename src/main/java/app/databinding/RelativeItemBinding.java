/*
 * Abstract binding for a carousel item with a RelativeLayout container and a label. It holds a
 * RecyclerItemState, set through the abstract setItemState and read back through getViewModel.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textview.MaterialTextView;

import carousel.RecyclerItemState;

public abstract class RelativeItemBinding extends ViewDataBinding {
    public final RelativeLayout container;
    public RecyclerItemState itemState;
    public final MaterialTextView label;
    public static final int layoutVersion = 0;

    public RelativeItemBinding(DataBindingComponent dataBindingComponent, View view, RelativeLayout relativeLayout, MaterialTextView materialTextView) {
        // One observable local field is reserved for a registration made by the concrete binding.
        super(dataBindingComponent, view, 1);
        this.container = relativeLayout;
        this.label = materialTextView;
    }

    public abstract void setItemState(RecyclerItemState recyclerItemState);

    /** The row state under the name the carousel row's click listener reads. */
    public RecyclerItemState getViewModel() {
        return itemState;
    }
}
