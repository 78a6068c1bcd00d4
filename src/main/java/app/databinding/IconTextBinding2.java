/*
 * Abstract binding that holds an icon image and a label text, with no model and no observed
 * fields.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTextBinding2 extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  public final ImageView iconImage;

  public final TextView labelText;

  static {
    DEFAULT_INDEX = 0;
  }

  public IconTextBinding2(final DataBindingComponent _bindingComponent, final View _root,
      final ImageView iconImage,
      final TextView labelText) {
    // A local field count of 0 means nothing is observed.
    super(_bindingComponent, _root, 0);
    this.iconImage = iconImage;
    this.labelText = labelText;
  }
}
