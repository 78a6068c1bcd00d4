/*
 * Abstract binding for a row with a divider, an icon, a thumbnail and two texts, with a static
 * inflate helper that returns the row's binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class ImageTextItemBinding extends ViewDataBinding {
  public static final int noIncludeId = 0;
  public final View dividerView;
  public final ImageView iconView;
  public final ImageView thumbView;
  public final TextView countView;
  public final TextView nameView;

  /**
   * The imageView parameter is stored as thumbView.
   */
  public ImageTextItemBinding(DataBindingComponent component, View root, View dividerView,
                           ImageView iconView, ImageView imageView, TextView countView,
                           TextView nameView) {
    super(component, root, 0);
    this.dividerView=dividerView;
    this.iconView=iconView;
    this.thumbView=imageView;
    this.countView=countView;
    this.nameView=nameView;
  }

  // Inflates the row layout (R.layout.item_added_discount_or_gift_card_code) the checkout's option lists use.
  public static ImageTextItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The layout's generated binding is returned as ImageTextItemBinding, so it must be this type
    // or a subclass. With attachToParent false, parent only supplies layout params and the row is
    // not added to it.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_added_discount_or_gift_card_code, parent, attachToParent);
  }
}
