/*
 * Minimal binding around a single LinearLayout, with no model and no observed fields.
 * invalidateAll marks it dirty and requests a rebind, and executeBindings only clears that mark.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class EmptyLayoutBinding extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  /**
   * 0 after construction, 1 after invalidateAll and 0 again after executeBindings;
   * hasPendingBindings checks nothing else.
   */
  public long dirtyFlags;

  public final LinearLayout container;

  static {
    DEFAULT_INDEX = 0;
  }

  public EmptyLayoutBinding(final DataBindingComponent _bindingComponent, final View _root,
      final LinearLayout container) {
    super(_bindingComponent, _root, 0);
    this.container = container;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }
    super.requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (!(this.dirtyFlags == 0L)) { return true; }
    }
   return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0L;
      return;
    }
  }

  @Override
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, final Object value) {
    // Accepts every variable id and value, stores nothing and returns true.
    return true;
  }
}
