/*
 * Abstract binding for a swipeable cart row that keeps references to the row's item view, its two
 * side images, the swipe container and the content layout. Instances come from inflate, which has
 * DataBindingUtil build the binding for the item_cart layout.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout;
import com.lanvifen.androidapp.utils.widget.CartItemView;

public abstract class CartItemBinding3 extends ViewDataBinding {
  /**
   * Set to 0 in the static block; nothing in this class reads it.
   */
  public static final int DEFAULT_INDEX;

  public final CartItemView cartItemView;

  public final ImageView leftImage;

  public final ImageView rightImage;

  public final SwipeRevealLayout swipeLayout;

  public final ConstraintLayout contentLayout;

  static {
    DEFAULT_INDEX = 0;
  }

  public CartItemBinding3(final DataBindingComponent _bindingComponent, final View _root,
      final CartItemView cartItemView,
      final ImageView leftImage, final ImageView rightImage,
      final SwipeRevealLayout swipeLayout, final ConstraintLayout contentLayout) {
    // A local field count of 0 means no observables are tracked for this row.
    super(_bindingComponent, _root, 0);
    this.cartItemView = cartItemView;
    this.leftImage = leftImage;
    this.rightImage = rightImage;
    this.swipeLayout = swipeLayout;
    this.contentLayout = contentLayout;
  }

  // Inflates the cart row (R.layout.item_cart) the cart list creates.
  public static CartItemBinding3 inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    // The generic return type is inferred from the assignment, so the binding that DataBindingUtil
    // builds for item_cart must be a CartItemBinding3, or this throws ClassCastException.
    return androidx.databinding.DataBindingUtil.inflate(inflater, com.lanvifen.androidapp.R.layout.item_cart, parent, attachToParent);
  }
}
