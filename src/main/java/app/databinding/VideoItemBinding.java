package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;

import app.ui.base.BaseViewModel;

import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import video.VideoItemViewModel;

public final class VideoItemBinding extends VideoBindingBase {
  // Layout view ids mapped to their binding slot
  public static final SparseIntArray viewIndexes = new SparseIntArray();

  public long pendingFlags;

  static {
    viewIndexes.put(2131363733, 1);
    viewIndexes.put(2131362097, 2);
  }

  /**
   * i() is not called here, so pendingFlags stays at 0 and g() returns false until i() sets 0x2.
   */
  public VideoItemBinding(e_2 dataBindingComponent, View root, ImageView imageView,
      VideoPlayer videoPlayer, ConstraintLayout rootLayout) {
    super(dataBindingComponent, root, imageView, videoPlayer, rootLayout);
  }

  @Override
  public final boolean m(int fieldId, int binderMode, Object binderValue) {
    return false;
  }

  @Override
  public final boolean u(BaseViewModel variable) {
    // Only the type is checked: a different BaseViewModel subtype throws ClassCastException, and
    // the cast value is then dropped.
    final VideoItemViewModel itemViewModel = (VideoItemViewModel) variable;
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
