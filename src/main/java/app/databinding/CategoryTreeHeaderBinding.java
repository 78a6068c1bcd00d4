package app.databinding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * The binding of item_filter_sticky_brand: the header text of a group in the category and brand lists.
 */
public class CategoryTreeHeaderBinding extends ViewDataBinding {
  public final TextView textHeader;

  public long dirtyFlags = -1L;

  public CategoryTreeHeaderBinding(View root) {
    // The layout tags views 1 to 1 binding_1 to binding_1.
    this(root, mapBindings(null, root, 2, null, null));
  }

  private CategoryTreeHeaderBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.textHeader = (TextView) bindings[1];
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
