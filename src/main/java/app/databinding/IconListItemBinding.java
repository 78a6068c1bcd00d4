/*
 * Holds the views of an icon list row: icon and arrow images, a divider, title and subtitle texts,
 * an inner ConstraintLayout, a nested RecyclerView and a plain TextView. It has no view model. The
 * constructor stores each view as given and passes the root to ViewDataBinding with zero observed
 * fields, leaving the rebind logic to IconListItemBindingImpl.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textview.MaterialTextView;

public abstract class IconListItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  /**
   * Typed as a plain View, so any view class from the layout fits here.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final RecyclerView itemList;

  @NonNull
  public final TextView textView;

  public IconListItemBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, View divider, ImageView arrowImage, MaterialTextView subtitleText,
      ConstraintLayout contentLayout, MaterialTextView titleText, RecyclerView itemList,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.divider = divider;
    this.arrowImage = arrowImage;
    this.subtitleText = subtitleText;
    this.contentLayout = contentLayout;
    this.titleText = titleText;
    this.itemList = itemList;
    this.textView = textView;
  }
}
