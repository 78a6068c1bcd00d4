/*
 * Holds the image, divider and recycler views of a layout binding as final fields, supplied once
 * by a subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public final View dividerView;

  public final RecyclerView recyclerView;

  public ImageRecyclerBindingBase(DataBindingComponent dataBindingComponent, View root,
      ImageView imageView, View dividerView, RecyclerView recyclerView) {
    // The 0 tells ViewDataBinding that this base tracks no observable local fields.
    super(dataBindingComponent, root, 0);
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }
}
