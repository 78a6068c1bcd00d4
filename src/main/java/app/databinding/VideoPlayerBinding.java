/*
 * Base binding for a video item that holds ten views: an overlay, a GIF view, image views, a play
 * button, two texts, a VideoPlayer, a thumbnail and two layouts. It also holds one String
 * variable, imageUrl, whose setter subclasses implement.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import pl.droidsonroids.gif.GifImageView;

public abstract class VideoPlayerBinding extends androidx.databinding.ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final View overlay;

    public final GifImageView gifView;

    public final AppCompatImageView imageView;

    public final AppCompatImageView playButton;

    public final MaterialTextView titleText;

    public final MaterialTextView descriptionText;

    public final VideoPlayer videoPlayer;

    public final ImageView thumbnail;

    public final ConstraintLayout container;

    public final LinearLayout infoLayout;

    /**
     * Null until a subclass's setImageUrl stores a value.
     */
    public String imageUrl;

    public abstract void setImageUrl(String ImageUrl);




    /**
     * Parameter order differs from field order: imgView goes to imageView, imgView1 to playButton,
     * textView to titleText, textView1 to descriptionText and linearLayout to infoLayout, and
     * component comes eighth. Swapping the two AppCompatImageView arguments would still compile
     * but wire the wrong fields.
     */
    public VideoPlayerBinding(View root, View overlay, ImageView thumbnail, LinearLayout linearLayout, AppCompatImageView imgView, AppCompatImageView imgView1, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent component, MaterialTextView textView, MaterialTextView textView1, VideoPlayer videoPlayer, GifImageView gifView) {
        super(component, root, 0);
        this.overlay = overlay;
        this.gifView = gifView;
        this.imageView = imgView;
        this.thumbnail = thumbnail;
        this.container = constraintLayout;
        this.titleText = textView;
        this.infoLayout = linearLayout;
        this.descriptionText = textView1;
        this.videoPlayer = videoPlayer;
        this.playButton = imgView1;
    }
}
