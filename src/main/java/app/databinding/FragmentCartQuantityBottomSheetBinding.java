/*
 * Binds fragment_cart_quantity_bottom_sheet by handing its six tagged views to
 * AbstractHeaderBinding. It binds no expression, so its bind cycle only resets a flag word.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.textview.MaterialTextView;

/**
 * The binding of fragment_cart_quantity_bottom_sheet: the header views and list of AbstractHeaderBinding.
 */
public class FragmentCartQuantityBottomSheetBinding extends AbstractHeaderBinding {
  /**
   * The value -1 marks every bit dirty until the first executeBindings sets it to 0. invalidateAll
   * sets it to 1, which hasPendingBindings still reports as pending.
   */
  public long dirtyFlags = -1L;

  public FragmentCartQuantityBottomSheetBinding(View root) {
    // The layout tags views 1 to 6 binding_1 to binding_6.
    this(root, mapBindings(null, root, 7, null, null));
  }

  private FragmentCartQuantityBottomSheetBinding(View root, Object[] bindings) {
    // The slot numbers follow the binding_N tags: bindings[1] is the first ImageView and
    // bindings[6] is the list. If the layout moved a tag, the cast would get the wrong view and
    // throw ClassCastException.
    super(null, root, (ImageView) bindings[1], (View) bindings[2], (ImageView) bindings[3], (MaterialTextView) bindings[4], (MaterialTextView) bindings[5], (RecyclerView) bindings[6]);
    ((ConstraintLayout) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0L;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
