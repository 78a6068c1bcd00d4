package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import com.lanvifen.androidapp.R;

import app.ui.base.BaseViewModel;
import sizeguide.sheet.SizeListBottomSheetViewModel;

public final class ImageListSectionBinding extends ListHeaderBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0. Only i(), which sets 0x2, makes it nonzero, and the constructor does not call it.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.gestures_section_lay, 1);
    sViewsWithIds.put(R.id.image_view, 2);
    sViewsWithIds.put(R.id.text_view, 3);
  }

  @Override
  public final void d() {
    synchronized(this) {
      mDirtyFlags = 0L;
    }
  }

  @Override
  public final boolean g() {
    synchronized(this) {
      if (mDirtyFlags == 0L) {
        return false;
      }
    }
    return true;
  }

  @Override
  public final void i() {
    synchronized(this) {
      mDirtyFlags = 0x2L;
    }
    o();
  }

  @Override
  public final boolean m(int localFieldId, int fieldId, Object object) {
    return false;
  }

  @Override
  public final boolean u(BaseViewModel viewModel) {
    // Anything other than a SizeListBottomSheetViewModel throws ClassCastException, while null
    // passes. The result is always true.
    SizeListBottomSheetViewModel sheetViewModel = (SizeListBottomSheetViewModel) viewModel;
    return true;
  }

  /**
   * Forwards the three views in the base class's parameter order.
   */
  public ImageListSectionBinding(androidx.databinding.e_2 bindingComponent, View root, AppCompatImageView icon,
      RecyclerView list, AppCompatTextView title) {
    super(bindingComponent, root, icon, list, title);
  }
}
