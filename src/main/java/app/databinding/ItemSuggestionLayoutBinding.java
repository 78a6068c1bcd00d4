/*
 * Binds item_suggestion_layout by passing its list and empty-state text, already found by the
 * caller, to AbstractRecyclerBinding. No expression runs, so the bind methods only track the dirty
 * flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The binding of item_suggestion_layout: a list with its empty-state text.
 */
public class ItemSuggestionLayoutBinding extends AbstractRecyclerBinding {
  /** The layout tags its bound views binding_N, so no view needs an id here. */
  public static final SparseIntArray viewsWithIds = null;

  public long dirtyFlags = -1L;

  public ItemSuggestionLayoutBinding(DataBindingComponent bindingComponent, View root, RecyclerView itemsList, TextView emptyText) {
    super(bindingComponent, root, itemsList, emptyText);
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

  /**
   * Sets only the low bit and schedules a rebind; that rebind's executeBindings clears the flag
   * again.
   */
  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 1L;
    }
    requestRebind();
  }

  /**
   * No observable field is registered, so no change can arrive here, and false tells the runtime
   * that no rebind is needed.
   */
  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    return false;
  }
}
