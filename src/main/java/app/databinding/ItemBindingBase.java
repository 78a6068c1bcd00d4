/*
 * Base for a facet-item binding with fixed image, layout, title and subtitle views. It also has a
 * mutable item field and an abstract setViewModel that subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.adapter2.FacetViewModel2;

import com.google.android.material.textview.MaterialTextView;

public abstract class ItemBindingBase extends ViewDataBinding {
  public static final int DEFAULT_FLAG = 0;

  public final ImageView imageView;

  public FacetViewModel2 item;

  public final ConstraintLayout rootLayout;

  public final MaterialTextView subtitleView;

  public final MaterialTextView titleView;

  /**
   * The DataBindingComponent comes fourth in this parameter list but is passed first to
   * ViewDataBinding.
   */
  public ItemBindingBase(View root, ImageView imageView,
      ConstraintLayout rootLayout, DataBindingComponent dataBindingComponent,
      MaterialTextView titleView, MaterialTextView subtitleView) {
    // A local field count of 1 reserves one observer slot, where the other base bindings here pass
    // 0.
    super(dataBindingComponent, root, 1);
    this.imageView = imageView;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.rootLayout = rootLayout;
  }

  public abstract void setViewModel(FacetViewModel2 item);
}
