/*
 * Abstract binding for a feed video card. It holds the player, a GIF view, a thumbnail, a title
 * and subtitle, a controls row, an overlay and close and play buttons, plus the FeedViewModel a
 * subclass receives through setViewModel. It passes 2 local fields to the super constructor, so a
 * subclass can register up to two observables, under ids 0 and 1.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.feed.FeedViewModel;
import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import pl.droidsonroids.gif.GifImageView;

public abstract class VideoPlayerBinding2 extends ViewDataBinding {
  public static final int noIncludeId = 0;

  public final ConstraintLayout rootLayout;
  public final GifImageView gifView;
  public final AppCompatImageView closeButton;
  public final ImageView thumbView;
  public final MaterialTextView subtitleView;
  public final LinearLayout controlsLayout;
  public final MaterialTextView titleView;
  public final VideoPlayer videoPlayer;
  public final View overlayView;
  public final AppCompatImageView playButton;
  /**
   * Not assigned in this class; storing it is left to setViewModel in a subclass.
   */
  public FeedViewModel viewModel;

  /**
   * The parameter order differs from the fields: object is overlayView, object1 is thumbView,
   * object2 is controlsLayout, object3 is closeButton, object4 is playButton, object5 is
   * rootLayout, object6 is subtitleView, and object7 is titleView.
   */
  public VideoPlayerBinding2(View $root, View object, ImageView object1, LinearLayout object2,
                                AppCompatImageView object3, AppCompatImageView object4,
                                ConstraintLayout object5, DataBindingComponent component,
                                MaterialTextView object6, MaterialTextView object7,
                                VideoPlayer videoPlayer, GifImageView gifView) {
    super(component, $root, 2);
    this.rootLayout=object5;
    this.gifView=gifView;
    this.closeButton=object3;
    this.thumbView=object1;
    this.subtitleView=object6;
    this.controlsLayout=object2;
    this.titleView=object7;
    this.videoPlayer=videoPlayer;
    this.overlayView=object;
    this.playButton=object4;
  }

  /**
   * Subclasses decide how a new FeedViewModel is stored and whether it triggers a rebind.
   */
  public abstract void setViewModel(final FeedViewModel viewModel);
}
