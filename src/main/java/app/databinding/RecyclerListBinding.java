/*
 * Holds a list layout's title and subtitle texts, its LinearLayout container and RecyclerView,
 * together with the ListViewModel. The constructor only stores the views it is passed and
 * registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListViewModel;

import com.google.android.material.textview.MaterialTextView;

public abstract class RecyclerListBinding extends ViewDataBinding {
  /**
   * Null until RecyclerListBindingImpl's setVariable stores one.
   */
  public ListViewModel mViewModel;

  @NonNull
  public final MaterialTextView subtitleText;

  @NonNull
  public final MaterialTextView titleText;

  @NonNull
  public final LinearLayout contentLayout;

  @NonNull
  public final RecyclerView itemList;

  public RecyclerListBinding(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView subtitleText, MaterialTextView titleText, LinearLayout contentLayout,
      RecyclerView itemList) {
    super(_bindingComponent, _root, 0);
    this.subtitleText = subtitleText;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.itemList = itemList;
  }
}
