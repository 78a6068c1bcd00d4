/*
 * Concrete list binding that receives its views ready-made and keeps only a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it without touching
 * any view, and setVariable stores the ListViewModel.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ListViewModel;

import com.google.android.material.textview.MaterialTextView;

public final class RecyclerListBindingImpl extends RecyclerListBinding {
  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    // Slot indexes start at 1 because slot 0 belongs to the root in ViewDataBinding's view
    // mapping.
    sViewsWithIds.put(R.id.account_menu_impl_slot1, 1);
    sViewsWithIds.put(R.id.recycler_list_impl_slot2, 2);
    sViewsWithIds.put(R.id.title_text, 3);
  }

  /**
   * Defaults to 0, so nothing is pending until invalidateAll sets it to 2.
   */
  public long mDirtyFlags;

  public RecyclerListBindingImpl(DataBindingComponent _bindingComponent, View _root,
      MaterialTextView subtitleText, MaterialTextView titleText, LinearLayout contentLayout,
      RecyclerView itemList) {
    super(_bindingComponent, _root, subtitleText, titleText, contentLayout, itemList);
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
        mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // The cast comes before the assignment: a value of another type throws ClassCastException and
    // leaves mViewModel unchanged.
    this.mViewModel = (ListViewModel) viewModel;
    return true;
  }
}
