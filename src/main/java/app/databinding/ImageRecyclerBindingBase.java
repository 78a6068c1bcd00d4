package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.e_2;
import androidx.databinding.n_2;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ImageRecyclerBindingBase extends n_2 {
  public final ImageView imageView;

  public final View dividerView;

  public final RecyclerView recyclerView;

  /**
   * Parameters follow field order: image, divider, recycler. All three fields are final and fixed
   * at construction.
   */
  public ImageRecyclerBindingBase(e_2 dataBindingComponent, View root,
      ImageView imageView, View dividerView, RecyclerView recyclerView) {
    super(0, root, dataBindingComponent);
    this.imageView = imageView;
    this.dividerView = dividerView;
    this.recyclerView = recyclerView;
  }
}
