package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.ui.adapters2.ObservableStateHolderC;
import app.ui.base.BaseViewModel;

public final class ConstraintItemBinding extends ContainerBinding {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags;

  static {
    viewIndexes.put(2131362287, 1);
    viewIndexes.put(2131362289, 2);
  }

  /**
   * This constructor never calls i(), so pendingFlags keeps its default 0 and g() returns false
   * until i() runs.
   */
  public ConstraintItemBinding(e_2 dataBindingComponent, View root,
      ConstraintLayout rootLayout) {
    super(dataBindingComponent, root, rootLayout);
  }

  @Override
  public final boolean m(int fieldId, int binderMode, Object binderValue) {
    return false;
  }

  @Override
  public final boolean u(BaseViewModel variable) {
    // The value is not kept, but the cast still throws ClassCastException for any other
    // BaseViewModel type.
    final ObservableStateHolderC itemViewModel = (ObservableStateHolderC) variable;
    return true;
  }

  @Override
  public final void d() {
    synchronized(this) {
      pendingFlags = 0;
      return;
    }
  }

  @Override
  public final void i() {
    synchronized(this) {
      pendingFlags = 0x2;
    }
    o();
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
