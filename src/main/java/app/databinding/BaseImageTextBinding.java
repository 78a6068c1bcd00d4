package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * An icon beside a text.
 */
public abstract class BaseImageTextBinding extends ViewDataBinding {
  public final ImageView imageView;

  public final TextView textView;

  public BaseImageTextBinding(DataBindingComponent bindingComponent, View root, ImageView imageView, TextView textView) {
    super(bindingComponent, root, 0);
    this.imageView = imageView;
    this.textView = textView;
  }
}
