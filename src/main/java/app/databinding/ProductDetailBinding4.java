/*
 * Concrete ImageTextItemBinding with no bound data: invalidateAll sets bit 0x1 and requests a
 * rebind, executeBindings clears it, and every variable is accepted and dropped.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;


public final class ProductDetailBinding4 extends ImageTextItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Five view ids mapped to slots 1 to 5, for views found by id rather than by binding tag.
    sViewsWithIds.put(R.id.product_detail4_slot1,1);
    sViewsWithIds.put(R.id.product_detail4_slot2,2);
    sViewsWithIds.put(R.id.product_detail4_slot3,3);
    sViewsWithIds.put(R.id.radio_choice_slot4,4);
    sViewsWithIds.put(R.id.icon_image,5);
  }

  /**
   * Zero after construction, since the constructor doesn't call invalidateAll().
   */
  public long dirtyFlags;
  public ProductDetailBinding4(DataBindingComponent component, View $root,
                               View object, ImageView object1,
                               ImageView object2, TextView object3,
                               TextView object4) {
    // Forwards views in the parent's order: object is the divider, object1 the icon, object2 the
    // thumbnail, object3 the count and object4 the name.
    super(component, $root, object, object1, object2, object3, object4);
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0){
        return true;
      }
    }
    return false;
  }

  /**
   * invalidateAll() sets bit 0x1, and executeBindings() clears it without writing any view.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    // Returns true for any id without storing the object.
    return true;
  }

}
