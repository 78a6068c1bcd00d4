/*
 * Concrete CartItemBinding2 that stores the ObservableStateHolderD it is given in the parent's
 * viewModel field but binds nothing from it. Its dirty bits only track invalidateAll() (0x2) until
 * executeBindings() clears them.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.adapters2.ObservableStateHolderD;
import com.google.android.material.textview.MaterialTextView;

/**
 * executeBindings() only clears the dirty bits. titleView is not written from the view model here.
 */
public final class ProductTitleBinding extends CartItemBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // These ids map views without binding tags to slots 1 to 4.
    sViewsWithIds.put(R.id.root_layout,1);
    sViewsWithIds.put(R.id.row_layout_slot1,2);
    sViewsWithIds.put(R.id.product_title_slot3,3);
    sViewsWithIds.put(R.id.product_title_slot4,4);
  }
  public long dirtyFlags;
  public ProductTitleBinding(View $root, ConstraintLayout object,
                             DataBindingComponent component, MaterialTextView object1) {
    // Arguments are forwarded in the parent's own order: root, root layout, component, title.
    super($root, object, component, object1);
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
   * Bit 0x2 is the only bit this class sets, so hasPendingBindings() is true until the next executeBindings().
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 2;
    }
    this.requestRebind();
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    // No observable is registered, so field changes never mark this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    // A value that isn't an ObservableStateHolderD throws ClassCastException. No bit is set and no
    // rebind is requested, so setting the view model alone starts no pass.
    this.viewModel=(ObservableStateHolderD)object;
    return true;
  }

}
