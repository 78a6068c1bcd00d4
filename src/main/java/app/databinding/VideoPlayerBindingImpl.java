/*
 * Pushes a single String, imageUrl, into three views through MediaBindingAdapter. setImageUrl, or
 * setVariable with id 1, stores the value, sets dirty bit 0, notifies property 1 and requests a
 * rebind; invalidateAll sets bit 1 instead. executeBindings snapshots and clears the bits and, if
 * either bit was set, passes the current url to the GIF view, the image view and the video player.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import pl.droidsonroids.gif.GifImageView;


public final class VideoPlayerBindingImpl extends VideoPlayerBinding {
    /**
     * Maps six layout view ids to slots 4 through 9.
     */
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    static {
        VIEW_IDS.put(R.id.video_body_item_slot8, 4);
        VIEW_IDS.put(R.id.video_body_item_slot9, 5);
        VIEW_IDS.put(R.id.video_body_item_slot10, 6);
        VIEW_IDS.put(R.id.video_player_impl_slot7, 7);
        VIEW_IDS.put(R.id.video_player_impl_slot8, 8);
        VIEW_IDS.put(R.id.video_player_impl_slot9, 9);
    }

    public long dirtyFlags;

    public VideoPlayerBindingImpl(View root, View overlay, ImageView thumbnail, LinearLayout linearLayout, AppCompatImageView imgView, AppCompatImageView imgView1, ConstraintLayout constraintLayout, androidx.databinding.DataBindingComponent component, MaterialTextView textView, MaterialTextView textView1, VideoPlayer videoPlayer, GifImageView gifView) {
        super(root, overlay, thumbnail, linearLayout, imgView, imgView1, constraintLayout, component, textView, textView1, videoPlayer, gifView);
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0b10L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object object) {
        // Only variable id 1 is accepted. Any other id returns false and leaves imageUrl
        // unchanged, and a non-String value for id 1 throws ClassCastException.
        if (variableId == 1) {
            setImageUrl((String) object);
            return true;
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are snapshotted and zeroed under the lock, so a setImageUrl arriving
            // during the pass marks a fresh bit for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        var imageUrl = this.imageUrl;

        // The mask 0b11 covers both a url change and a full invalidation. For example, setImageUrl
        // followed by a pass gives 0b01, so all three calls run with the new url; a second pass
        // with no change sees 0 and skips them.
        if ((dirtyFlags & 0b11) != 0) {
            media.MediaBindingAdapter.setImageRatio(this.gifView, imageUrl);
            media.MediaBindingAdapter.setImageRatio(this.imageView, imageUrl);
            media.MediaBindingAdapter.setLayoutRatio(this.videoPlayer, imageUrl);
        }
    }
    @Override
    public final void setImageUrl(String ImageUrl) {
        this.imageUrl = ImageUrl;
        synchronized(this) {
            // ORed in so that a pending invalidation bit is kept.
            dirtyFlags |= 0b1;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }
}
