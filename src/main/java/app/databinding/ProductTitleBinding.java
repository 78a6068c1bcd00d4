package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.ui.adapters2.ObservableStateHolderD;
import app.ui.base.BaseViewModel;
import com.google.android.material.textview.MaterialTextView;

/**
 * d() only clears the dirty bits. titleView is not written from the view model here.
 */
public final class ProductTitleBinding extends CartItemBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(2131363221,1);
    sViewsWithIds.put(2131362704,2);
    sViewsWithIds.put(2131363558,3);
    sViewsWithIds.put(2131363366,4);
  }
  public long dirtyFlags;
  public ProductTitleBinding(View $root, ConstraintLayout object,
                             e_2 component, MaterialTextView object1) {
    super($root, object, component, object1);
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
   * Bit 0x2 is the only bit this class sets, so g() is true until the next d().
   */
  @Override
  public final void i() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    this.o();
  }

  @Override
  public final boolean m(final int localFieldId, final int fieldId, final Object object) {
    return false;
  }

  /**
   * The cast throws ClassCastException for other types. Null is stored, and no dirty bit is set.
   */
  @Override
  public final boolean u(final BaseViewModel object) {
    this.viewModel=(ObservableStateHolderD)object;
    return true;
  }

}
