package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.e_2;

import app.navargs.colorsheet.ProductColorViewModel;
import app.ui.base.BaseViewModel;
import com.lanvifen.androidapp.utils.widget.ProductColorView;

/**
 * No view is written by this binding. d() only clears the dirty bits, so g() reports pending work
 * until the next pass.
 */
public final class ProductColorItemBinding extends ColorItemBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    sViewsWithIds.put(2131362296,1);
    sViewsWithIds.put(2131363548,2);
    sViewsWithIds.put(2131362751,3);
    sViewsWithIds.put(2131362427,4);
  }

  public long dirtyFlags;
  public ProductColorItemBinding(e_2 component, View $root,
                              ProductColorView object, View object1,
                              ImageView object2, TextView object3) {
    super(component, $root, object, object1, object2, object3);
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

  @Override
  public final void i() {
    synchronized (this) {
      // Bit 0x2 is the only bit this class ever sets.
      dirtyFlags = 2;
    }
    this.o();
  }

  @Override
  public final boolean m(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  /**
   * The cast throws ClassCastException for any other view model type. Null is stored as is, and no
   * dirty bit is set.
   */
  @Override
  public final boolean u(final BaseViewModel object) {
    this.colorItem=(ProductColorViewModel) object;
    return true;
  }

}
