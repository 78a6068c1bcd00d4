/*
 * Concrete binding over ProfileHeaderBinding's views that writes no data into them.
 * executeBindings only clears mDirtyFlags, onFieldChange never reports a change, and setVariable
 * discards its argument after a cast. The flags therefore only drive hasPendingBindings, which is
 * true from an invalidateAll until the next executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;

import app.pdp.addedtocart.LocalizedPresenter;

public final class ImageFilterBinding extends ProfileHeaderBinding {

  public static final SparseIntArray sViewsWithIds = new SparseIntArray();

  /**
   * Starts at 0. It becomes nonzero only through invalidateAll(), which this class's constructor does not
   * call.
   */
  public long mDirtyFlags;

  static {
    sViewsWithIds.put(R.id.cta_card, 1);
    sViewsWithIds.put(R.id.cta_glow, 2);
    sViewsWithIds.put(R.id.instagram_reference_section_lay, 3);
    sViewsWithIds.put(R.id.like_button, 4);
    sViewsWithIds.put(R.id.likes_count, 5);
    sViewsWithIds.put(R.id.likes_icon_container, 6);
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
      // 0x2 is the only bit this class's own methods set.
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
    // Every variableId is accepted and true is returned. An object that is not a
    // LocalizedPresenter throws ClassCastException, while null passes.
    LocalizedPresenter presenter = (LocalizedPresenter) viewModel;
    return true;
  }

  public ImageFilterBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, ConstraintLayout layout,
      ImageFilterView imageFilterView, MaterialTextView titleView, MaterialTextView subtitleView,
      ConstraintLayout container, MaterialTextView labelView) {
    // Only forwards the views. Because invalidateAll is not called here, hasPendingBindings stays
    // false until something invalidates.
    super(bindingComponent, root, layout, imageFilterView, titleView, subtitleView, container, labelView);
  }
}
