/*
 * Binding for a constraint-layout item whose only state is the pendingFlags word, read and written
 * under the binding's own lock. invalidateAll sets it and schedules a rebind, executeBindings
 * clears it, and hasPendingBindings reports whether it is nonzero.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.adapters2.ObservableStateHolderC;
import app.ui.base.BaseViewModel;

public final class ConstraintItemBinding extends ContainerBinding {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags;

  static {
    viewIndexes.put(R.id.constraint_item_slot1, 1);
    viewIndexes.put(R.id.constraint_item_slot2, 2);
  }

  /**
   * This constructor never calls invalidateAll(), so pendingFlags keeps its default 0 and hasPendingBindings() returns false
   * until invalidateAll() runs.
   */
  public ConstraintItemBinding(DataBindingComponent dataBindingComponent, View root,
      ConstraintLayout rootLayout) {
    super(dataBindingComponent, root, rootLayout);
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binderValue, int binderMode) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Accepts any variableId and returns true. The cast throws ClassCastException when the value
    // is not an ObservableStateHolderC, while null passes through.
    final ObservableStateHolderC itemViewModel = (ObservableStateHolderC) variable;
    return true;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // This assigns rather than ORs, so earlier bits are replaced. requestRebind runs only after
      // the lock is released.
      pendingFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
