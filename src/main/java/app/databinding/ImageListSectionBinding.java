/*
 * Concrete binding over ListHeaderBinding's icon, list and title that binds no data.
 * executeBindings just clears mDirtyFlags, onFieldChange returns false, and setVariable casts its
 * argument to SizeListBottomSheetViewModel and keeps nothing. The flags only make
 * hasPendingBindings true between invalidateAll and the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.R;

import sizeguide.sheet.SizeListBottomSheetViewModel;

public final class ImageListSectionBinding extends ListHeaderBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0. Only invalidateAll(), which sets 0x2, makes it nonzero, and the constructor does not call it.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.gestures_section_lay, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.text_view, 3);
  }

  @Override
  public final void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object viewModel) {
    // Any variableId is accepted. A non-null argument of another type throws ClassCastException.
    SizeListBottomSheetViewModel sheetViewModel = (SizeListBottomSheetViewModel) viewModel;
    return true;
  }

  public ImageListSectionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatImageView icon,
      RecyclerView list, AppCompatTextView title) {
    // The views go to ListHeaderBinding unchanged. Nothing here clears tags or requests a first
    // rebind, so mDirtyFlags stays 0.
    super(bindingComponent, root, icon, list, title);
  }
}
