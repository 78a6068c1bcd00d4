/*
 * Declares the data-binding base for a feed block that shows a video or GIF. It holds the eleven
 * views of the layout as final fields, plus the FeedViewModel variable. Setting that variable and
 * running its expressions are left to the subclass. The subclass calls this constructor once with
 * the views already found, and the fields then stay fixed for the binding's life.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feed.FeedViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;
import pl.droidsonroids.gif.GifImageView;

/**
 * A feed block with a video or GIF, its thumbnail and play icon, and the texts over it.
 */
public abstract class BaseVideoItemBinding extends ViewDataBinding {
  public final GifImageView gifImage;

  public final AppCompatImageView videoThumbnailImg;

  public final MaterialTextView bodyText;

  public final MaterialTextView disclaimerText;

  public final ConstraintLayout ratioLayout;

  public final ImageView playIcon;

  public final MaterialTextView discountText;

  public final MaterialTextView titleText;

  public final VideoPlayer ytPlayerView;

  public final View videoOverlay;

  public final AppCompatImageView closeBtn;

  public FeedViewModel mViewModel;

  /**
   * The subclass implements this setter; the base class only declares the mViewModel field above
   * it.
   */
  public abstract void setViewModel(FeedViewModel viewModel);

  public BaseVideoItemBinding(GifImageView gifImage, AppCompatImageView videoThumbnailImg, MaterialTextView bodyText, MaterialTextView disclaimerText, ConstraintLayout ratioLayout, ImageView playIcon, MaterialTextView discountText, MaterialTextView titleText, VideoPlayer ytPlayerView, View videoOverlay, AppCompatImageView closeBtn, View root, DataBindingComponent bindingComponent) {
    // ViewDataBinding sizes its array of local field listeners from this 3, so the subclass can
    // watch at most three observable values, at slots 0 to 2.
    super(bindingComponent, root, 3);
    this.gifImage = gifImage;
    this.videoThumbnailImg = videoThumbnailImg;
    this.bodyText = bodyText;
    this.disclaimerText = disclaimerText;
    this.ratioLayout = ratioLayout;
    this.playIcon = playIcon;
    this.discountText = discountText;
    this.titleText = titleText;
    this.ytPlayerView = ytPlayerView;
    this.videoOverlay = videoOverlay;
    this.closeBtn = closeBtn;
  }
}
