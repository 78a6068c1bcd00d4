package app.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.e_2;
import androidx.databinding.n_2;

import com.lanvifen.androidapp.utils.widget.VideoPlayer;

public abstract class VideoBindingBase extends n_2 {
  public final ImageView imageView;

  public final ConstraintLayout rootLayout;

  public final VideoPlayer videoPlayer;

  /**
   * Views arrive already resolved. The parameters put videoPlayer before rootLayout, although the
   * fields are declared the other way round.
   */
  public VideoBindingBase(e_2 dataBindingComponent, View root, ImageView imageView,
      VideoPlayer videoPlayer, ConstraintLayout rootLayout) {
    super(0, root, dataBindingComponent);
    this.imageView = imageView;
    this.videoPlayer = videoPlayer;
    this.rootLayout = rootLayout;
  }
}
