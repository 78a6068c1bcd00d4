/*
 * Base for a video-item binding that holds an image, a VideoPlayer and the root ConstraintLayout
 * as final fields supplied by the subclass constructor.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.lanvifen.androidapp.utils.widget.VideoPlayer;

public abstract class VideoBindingBase extends ViewDataBinding {
  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final VideoPlayer videoPlayer;

  public VideoBindingBase(DataBindingComponent dataBindingComponent, View root, ImageView imageView,
      VideoPlayer videoPlayer, ConstraintLayout rootLayout) {
    // Passes 0, so ViewDataBinding tracks no observable local fields for this base.
    super(dataBindingComponent, root, 0);
    this.imageView = imageView;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
  }
}
