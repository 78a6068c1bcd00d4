package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of item_filter_sticky_brand: the header text of a group in the category and brand lists.
 */
public class CategoryTreeHeaderBinding extends ViewDataBinding {
  public final TextView textHeader;
  /** The group's nested list of sub-categories (found by id, it has no binding expression). */
  public final RecyclerView listSubCategories;

  private static final SparseIntArray VIEW_IDS = new SparseIntArray();

  static {
    VIEW_IDS.put(com.lanvifen.androidapp.R.id.list_sub_categories, 2);
  }

  public long dirtyFlags = -1L;

  public CategoryTreeHeaderBinding(View root) {
    // The layout tags view 1 binding_1; the sub-category list (2) is found by its id.
    this(root, mapBindings(null, root, 3, null, VIEW_IDS));
  }

  private CategoryTreeHeaderBinding(View root, Object[] bindings) {
    super(null, root, 0);
    this.textHeader = (TextView) bindings[1];
    this.listSubCategories = (RecyclerView) bindings[2];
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
