/*
 * Concrete list-header binding that takes its views through the constructor and stores a model
 * without reading it. invalidateAll sets bit 1 and asks for a rebind, executeBindings only clears
 * the flags, and setVariable just assigns mModel. Setting a model therefore neither marks the
 * binding dirty nor changes any view.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.adapters2.ObservableStateHolderI;

import com.google.android.material.textview.MaterialTextView;

public final class ListHeaderDetailBinding extends ListHeaderBinding2 {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.header_text_slot1, 1);
  }

  /**
   * Starts at 0, so the binding reports no pending work until invalidateAll is called.
   */
  public long mDirtyFlags;

  public ListHeaderDetailBinding(final View root, final ConstraintLayout rootLayout,
      final DataBindingComponent bindingComponent, final MaterialTextView titleText) {
    super(root, rootLayout, bindingComponent, titleText);
  }

  @Override
  public final void invalidateAll() {
      synchronized(this) {
              mDirtyFlags = 2L;
      }
      requestRebind();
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
  public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
    return false;
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
        mDirtyFlags = 0;
        return;
    }
  }

  @Override
  public final boolean setVariable(int variableId, final Object variable)  {
    // Any variable id is accepted. A value that is not an ObservableStateHolderI throws
    // ClassCastException, and null is stored as is.
    mModel = (ObservableStateHolderI) variable;
    return true;
  }

}
