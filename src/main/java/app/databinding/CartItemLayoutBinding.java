/*
 * Concrete cart-row binding that receives ready-made views through its constructor instead of
 * looking them up. It carries no model: setVariable accepts and drops any value, and
 * executeBindings only clears the dirty flag. Its one pending state therefore lasts from
 * invalidateAll until the next executeBindings.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;


import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout;
import com.lanvifen.androidapp.utils.widget.CartItemView;

public final class CartItemLayoutBinding extends CartItemBinding3 {
  /**
   * Id-to-slot table filled in the static block; this class's constructor does not use it.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.cart_item_layout_slot1, 1);
    sViewsWithIds.put(R.id.cart_item_layout_slot2, 2);
    sViewsWithIds.put(R.id.root_layout, 3);
    sViewsWithIds.put(R.id.cart_item_layout_slot4, 4);
  }

  /**
   * Starts at 0, unlike the -1 start in the bindings that map their own views, so
   * hasPendingBindings returns false until invalidateAll sets bit 0.
   */
  public long mDirtyFlags;

  public CartItemLayoutBinding(final DataBindingComponent bindingComponent,
      final View root, final CartItemView cartItemView, final ImageView leftImage,
      final ImageView rightImage, final SwipeRevealLayout swipeLayout,
      final ConstraintLayout contentLayout) {
    super(bindingComponent, root, cartItemView, leftImage, rightImage, swipeLayout, contentLayout);
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 1L;
      }
      requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
      synchronized(this) {
          if (mDirtyFlags != 0) {
              return true;
          }
      }
      return false;
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable)  {
    // Always returns true without storing the value, so setting any variable id reports success
    // and changes nothing.
    return true;
  }

}
