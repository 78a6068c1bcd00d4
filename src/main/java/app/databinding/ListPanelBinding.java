/*
 * Abstract binding that stores an image, a divider, a RecyclerView and a title text passed in by a
 * concrete subclass such as ImagePanelBinding, which resolves them from its layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class ListPanelBinding extends ViewDataBinding {
    public final ImageView image;
    public final View divider;
    public final RecyclerView recycler;
    public final MaterialTextView title;

    public ListPanelBinding(DataBindingComponent dataBindingComponent, View view, ImageView imageView, View view2, RecyclerView recyclerView, MaterialTextView materialTextView) {
        // Zero observable local fields are tracked.
        super(dataBindingComponent, view, 0);
        this.image = imageView;
        this.divider = view2;
        this.recycler = recyclerView;
        this.title = materialTextView;
    }
}
