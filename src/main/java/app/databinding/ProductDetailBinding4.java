package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

/**
 * Views pass through to ImageTextItemBinding in the order divider, icon, thumb, count, name.
 */
public final class ProductDetailBinding4 extends ImageTextItemBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(2131362122,1);
    sViewsWithIds.put(2131362743,2);
    sViewsWithIds.put(2131363547,3);
    sViewsWithIds.put(2131363551,4);
    sViewsWithIds.put(2131362732,5);
  }

  public long dirtyFlags;
  public ProductDetailBinding4(e_2 component, View $root,
                               View object, ImageView object1,
                               ImageView object2, TextView object3,
                               TextView object4) {
    super(component, $root, object, object1, object2, object3, object4);
  }

  @Override
  public final void d() {
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  @Override
  public final boolean g() {
    synchronized (this) {
      if (dirtyFlags != 0){
        return true;
      }
    }
    return false;
  }

  /**
   * i() sets bit 0x1, and d() clears it without writing any view.
   */
  @Override
  public final void i() {
    synchronized (this) {
      dirtyFlags = 1;
    }
    this.o();
  }

  @Override
  public final boolean m(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  /**
   * Accepts any argument, including null, keeps nothing, and always returns true.
   */
  @Override
  public final boolean u(final BaseViewModel object) {
    return true;
  }

}
