package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * d() only clears the dirty bits, and no view is written here.
 */
public final class ProductCardBinding2 extends TextItemBindingBase {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    sViewsWithIds.put(2131362712,1);
    sViewsWithIds.put(2131363608,2);
    sViewsWithIds.put(2131362398,3);
  }

  public long dirtyFlags;
  public ProductCardBinding2(View $root, ImageView object, ConstraintLayout object1,
                          e_2 component, MaterialTextView object2,
                          MaterialTextView object3) {
    super($root, object, object1, component, object2, object3);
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
   * i() marks bit 0x1, so g() stays true until d() runs.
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
   * Ignores the argument, so any object or null is accepted and the result is always true.
   */
  @Override
  public final boolean u(final BaseViewModel object) {
    return true;
  }

}
