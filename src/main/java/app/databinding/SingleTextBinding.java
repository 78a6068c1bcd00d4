/*
 * Final binding for a layout with a single TextView and no view model. It stores the view, keeps a
 * dirty flag that invalidateAll sets to 1 and executeBindings clears, and accepts any variable
 * without storing it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;


public final class SingleTextBinding extends ViewDataBinding {
  /**
   * Zero at construction, and the constructor does not call invalidateAll, so nothing is pending
   * until a caller does.
   */
  public long mDirtyFlags;

  @NonNull
  public final TextView textView;

  public SingleTextBinding(DataBindingComponent _bindingComponent, View _root,
      TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    return true;
  }
}
