/*
 * Concrete video-item binding built directly from views it is given, without calling mapBindings.
 * Its overrides coordinate only through pendingFlags under the binding's lock: invalidateAll sets
 * it and requests a rebind, and executeBindings clears it.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import basic.BasicViewModel;

public final class VideoItemBinding extends VideoBindingBase {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags;

  static {
    viewIndexes.put(R.id.video_item_slot1, 1);
    viewIndexes.put(R.id.start_icon, 2);
  }

  /**
   * invalidateAll() is not called here, so pendingFlags stays at 0 and hasPendingBindings() returns false until invalidateAll() sets 0x2.
   */
  public VideoItemBinding(DataBindingComponent dataBindingComponent, View root, ImageView imageView,
      VideoPlayer videoPlayer, ConstraintLayout rootLayout) {
    super(dataBindingComponent, root, imageView, videoPlayer, rootLayout);
  }

  @Override
  public final boolean onFieldChange(int fieldId, Object binderValue, int binderMode) {
    return false;
  }

  @Override
  public final boolean setVariable(int variableId, Object variable) {
    // Returns true for any variableId once the cast succeeds. A value that is not a BasicViewModel
    // throws ClassCastException, and null passes.
    final BasicViewModel itemViewModel = (BasicViewModel) variable;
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
      // Replaces any earlier bits with 0x2. The rebind request follows outside the lock.
      pendingFlags = 0x2;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      // The read shares the writers' lock because unsynchronized writes to a long need not be
      // atomic.
      if(pendingFlags != 0) {
        return true;
      }
      return false;
    }
  }
}
