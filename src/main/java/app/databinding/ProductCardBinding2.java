/*
 * Concrete TextItemBindingBase that keeps only dirty-bit bookkeeping: invalidateAll sets 0x1 and
 * requests a rebind, executeBindings clears it, and no variable or observable feeds any view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.textview.MaterialTextView;

/**
 * executeBindings() only clears the dirty bits, and no view is written here.
 */
public final class ProductCardBinding2 extends TextItemBindingBase {
  /**
   * Maps three view ids to slots 1 to 3. The constructor here receives its views already resolved.
   */
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();


  static {
    sViewsWithIds.put(R.id.image_at26,1);
    sViewsWithIds.put(R.id.title_view,2);
    sViewsWithIds.put(R.id.title_text,3);
  }

  /**
   * Starts at 0 because the constructor doesn't call invalidateAll(), so hasPendingBindings() is
   * false until something invalidates.
   */
  public long dirtyFlags;
  public ProductCardBinding2(View $root, ImageView object, ConstraintLayout object1,
                          DataBindingComponent component, MaterialTextView object2,
                          MaterialTextView object3) {
    super($root, object, object1, component, object2, object3);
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
   * invalidateAll() marks bit 0x1, so hasPendingBindings() stays true until executeBindings() runs.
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
    // Nothing is registered, so no field change marks this binding dirty.
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object object) {
    // Accepts every variable id and object, storing nothing and setting no bit.
    return true;
  }

}
