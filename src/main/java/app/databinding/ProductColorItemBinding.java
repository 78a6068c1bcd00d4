/*
 * Concrete ColorItemBindingBase that stores the color item it is given but writes no view. Its
 * only state is the dirty bits, which invalidateAll sets to 0x2 and executeBindings clears.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import app.navargs.colorsheet.ProductColorViewModel;
import com.lanvifen.androidapp.utils.widget.ProductColorView;

/**
 * No view is written by this binding. executeBindings() only clears the dirty bits, so hasPendingBindings() reports pending work
 * until the next pass.
 */
public final class ProductColorItemBinding extends ColorItemBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    // These ids map views without binding tags to slots 1 to 4.
    sViewsWithIds.put(R.id.color_view,1);
    sViewsWithIds.put(R.id.order_id_value,2);
    sViewsWithIds.put(R.id.product_color_item_slot3,3);
    sViewsWithIds.put(R.id.divider,4);
  }

  /**
   * Zero until invalidateAll(), which the constructor doesn't call.
   */
  public long dirtyFlags;
  public ProductColorItemBinding(DataBindingComponent component, View $root,
                              ProductColorView object, View object1,
                              ImageView object2, TextView object3) {
    super(component, $root, object, object1, object2, object3);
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

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable is registered, so every field change is ignored.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    // Any variable id is taken as the color item, and a non-ProductColorViewModel throws
    // ClassCastException. No bit is set and no rebind is requested, so the new item alone starts
    // no pass.
    this.colorItem=(ProductColorViewModel) object;
    return true;
  }

}
