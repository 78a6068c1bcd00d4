/*
 * Abstract binding for a feed video item. It holds the GIF view, thumbnail, play icon, title and
 * subtitle, badge, duration text, player, overlay, close button and root layout, plus a
 * FeedViewModel slot. Subclasses must implement setModel, the declared entry point for a model;
 * this class neither reads nor writes mModel. The constructor reserves three observable slots for
 * a subclass to register.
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

public abstract class VideoPlayerBinding3 extends ViewDataBinding {
  public static final int DEFAULT_INDEX;

  /**
   * Public and non-final; nothing in this class assigns it, so it stays null until a subclass sets
   * it.
   */
  public FeedViewModel mModel;

  public final GifImageView gifImage;

  public final AppCompatImageView thumbnailImage;

  public final ImageView playIcon;

  public final MaterialTextView titleText;

  public final MaterialTextView subtitleText;

  public final ConstraintLayout rootLayout;

  public final ImageView badgeImage;

  public final MaterialTextView durationText;

  public final VideoPlayer videoPlayer;

  public final View overlayView;

  public final AppCompatImageView closeButton;

  static {
    DEFAULT_INDEX = 0;
  }

  public VideoPlayerBinding3(final DataBindingComponent _bindingComponent, final View _root,
      final GifImageView gifImage, final AppCompatImageView thumbnailImage,
      final ImageView playIcon, final MaterialTextView titleText,
      final MaterialTextView subtitleText, final ConstraintLayout rootLayout,
      final ImageView badgeImage, final MaterialTextView durationText,
      final VideoPlayer videoPlayer, final View overlayView,
      final AppCompatImageView closeButton) {
    // A local field count of 3 allows up to three observables, indexes 0 to 2, to be registered
    // through a subclass's updateRegistration calls.
    super(_bindingComponent, _root, 3);
    this.gifImage = gifImage;
    this.thumbnailImage = thumbnailImage;
    this.playIcon = playIcon;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.rootLayout = rootLayout;
    this.badgeImage = badgeImage;
    this.durationText = durationText;
    this.videoPlayer = videoPlayer;
    this.overlayView = overlayView;
    this.closeButton = closeButton;
  }

  /**
   * Abstract, so each concrete subclass decides how the model is stored and which views it
   * refreshes.
   */
  public abstract void setModel(final FeedViewModel model);
}
