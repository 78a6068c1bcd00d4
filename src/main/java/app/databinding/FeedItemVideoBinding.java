/*
 * Binds a video feed item to a FeedViewModel. Three observable fields of the model (feed state,
 * text and ratio) are registered as local fields 0 to 2, and a change to any of them sets its own
 * dirty bit through onFieldChange(). executeBindings() snapshots and clears the bits, re-reads
 * only the fields whose bit (or the model bit 8, or the full bit 16) is set, and pushes the values
 * to the views through PushSelfShowHelper and TextViewBindingAdapter. setModel() or setVariable()
 * supplies the model.
 */
package app.databinding;

import com.lanvifen.androidapp.R;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feed.FeedViewModel;
import app.ui2.PushSelfShowHelper;

import pl.droidsonroids.gif.GifImageView;

public final class FeedItemVideoBinding extends VideoPlayerBinding3 {
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bits: 1 feed state, 2 text, 4 ratio, 8 model replaced, 16 full rebind; guarded by this
     * object's lock.
     */
    public long mDirtyFlags;

    public FeedItemVideoBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, GifImageView imageView, AppCompatImageView appCompatImageView, ImageView imageView2, MaterialTextView materialTextView, MaterialTextView materialTextView2, ConstraintLayout constraintLayout, ImageView imageView3, MaterialTextView materialTextView3, VideoPlayer videoPlayer, View view2, AppCompatImageView appCompatImageView2) {
        super(bindingComponent, view, imageView, appCompatImageView, imageView2, materialTextView, materialTextView2, constraintLayout, imageView3, materialTextView3, videoPlayer, view2, appCompatImageView2);
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.video_body_item_slot8, 8);
        sparseIntArray.put(R.id.video_body_item_slot9, 9);
        sparseIntArray.put(R.id.video_body_item_slot10, 10);
        sparseIntArray.put(R.id.feed_item_video_slot11, 11);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. 16 is the full-rebind bit and is part of every mask executeBindings()
            // tests, so every view refreshes.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    // Local field ids: 0 = feed state, 1 = text, 2 = ratio.
    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        if (i == 0) {
            return onChangeItemFeedState(i2);
        }
        if (i == 1) {
            return onChangeItemText(i2);
        }
        if (i != 2) {
            return false;
        }
        // Only a whole-value change (property id 0, which ObservableField sends on set) marks the
        // ratio dirty; other ids return false, so no rebind follows.
        if (i2 == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    /**
     * Sets bit 1 for a whole-value change of the feed state; returning true makes the framework
     * schedule a rebind.
     */
    public final boolean onChangeItemFeedState(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    public final boolean onChangeItemText(int i) {
        if (i == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        androidx.databinding.ObservableField observableField;
        androidx.databinding.ObservableField observableField2;
        String disclaimerText;
        long j;
        androidx.databinding.ObservableField observableField3;
        String logoImageUrl;
        String str;
        String str2;
        String str3;
        // Copy-then-clear under the lock: a change that lands while the views are being updated
        // sets a fresh bit for the next pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FeedViewModel feedViewModel = this.mModel;
        if ((31 & j) != 0) {
            // 25 = 16|8|1, so the feed state is re-read on a full rebind, a new model or a
            // feed-state change. Example: a text-only change sets j = 2; 2 & 25 = 0, so the feed
            // state is left alone.
            if ((j & 25) != 0) {
                if (feedViewModel != null) {
                    observableField3 = feedViewModel.feedState;
                } else {
                    observableField3 = null;
                }
                // Registering under id 0 attaches a listener to this field, or removes the old one
                // when it is null, which routes later changes to onFieldChange() with i = 0.
                updateRegistration(0, observableField3);
                MainBodyItem mainBodyItem = observableField3 != null ? (MainBodyItem) observableField3.get() : null;
                // A null feed state leaves the image URL and both texts null, and the setters
                // below receive them as null.
                if (mainBodyItem != null) {
                    disclaimerText = mainBodyItem.getDisclaimerText();
                    str2 = mainBodyItem.getSubtitle();
                    logoImageUrl = mainBodyItem.getLogoImageUrl();
                } else {
                    disclaimerText = null;
                    str2 = null;
                    logoImageUrl = null;
                }
            } else {
                logoImageUrl = null;
                disclaimerText = null;
                str2 = null;
            }
            if ((j & 26) != 0) {
                if (feedViewModel != null) {
                    observableField = feedViewModel.text;
                } else {
                    observableField = null;
                }
                updateRegistration(1, observableField);
                if (observableField != null) {
                    str = (String) observableField.get();
                } else {
                    str = null;
                }
            } else {
                str = null;
            }
            // 28 = 16|8|4, so the ratio string is read for a ratio change, a new model or a full
            // rebind.
            if ((j & 28) != 0) {
                if (feedViewModel != null) {
                    observableField2 = feedViewModel.ratio;
                } else {
                    observableField2 = null;
                }
                updateRegistration(2, observableField2);
                if (observableField2 != null) {
                    str3 = (String) observableField2.get();
                } else {
                    str3 = null;
                }
            } else {
                str3 = null;
            }
        } else {
            logoImageUrl = null;
            str = null;
            str3 = null;
            disclaimerText = null;
            str2 = null;
        }
        // The same ratio string sizes the GIF view, the thumbnail and the player together.
        if ((28 & j) != 0) {
            PushSelfShowHelper.setLayoutRatio(this.gifImage, str3);
            PushSelfShowHelper.setLayoutRatio(this.thumbnailImage, str3);
            PushSelfShowHelper.setPlayerLayoutRatio(this.videoPlayer, str3);
        }
        if ((j & 25) != 0) {
            // From the feed state, the logo URL goes to playIcon, the disclaimer text to
            // subtitleText and the subtitle to durationText.
            PushSelfShowHelper.loadImageOrPlaceholder(this.playIcon, logoImageUrl);
            TextViewBindingAdapter.setText(this.subtitleText, disclaimerText);
            TextViewBindingAdapter.setText(this.durationText, str2);
        }
        if ((j & 26) != 0) {
            TextViewBindingAdapter.setText(this.titleText, str);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object baseViewModel) {
        // Ignores variableId, so any id stores the model; a value of another type throws
        // ClassCastException, while null is accepted.
        setModel((FeedViewModel) baseViewModel);
        return true;
    }

    @Override
    public final void setModel(FeedViewModel feedViewModel) {
        this.mModel = feedViewModel;
        synchronized (this) {
            // Bit 8 is in the 25, 26 and 28 masks, so a new model re-reads and redraws all three
            // groups.
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(5);
        requestRebind();
    }
}
