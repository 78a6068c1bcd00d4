/*
 * Holds the icon ImageView and TextView of a small icon-with-text layout. The constructor stores
 * both views as given and registers no observed fields with ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView textView;

  public IconTextBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView iconImage, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.textView = textView;
  }
}
