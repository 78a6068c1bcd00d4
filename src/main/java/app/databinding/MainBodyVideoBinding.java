/*
 * Binds a feed item's title, subtitle and media aspect ratio from FeedViewModel onto the views
 * held by VideoPlayerBinding2. executeBindings snapshots and clears pendingFlags under the lock,
 * then masks choose the work: feedState drives the two texts, and ratio drives the gif view, close
 * button and root layout sizing. Observable changes return through onFieldChange, which maps
 * registration slot 0 to bit 1 via markFieldDirty and slot 1 to bit 2, while setViewModel sets bit
 * 4 and invalidateAll sets bit 8.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textview.MaterialTextView;
import com.lanvifen.androidapp.R;
import com.lanvifen.androidapp.data.model.startFeed.MainBodyItem;
import com.lanvifen.androidapp.utils.widget.VideoPlayer;

import pl.droidsonroids.gif.GifImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.feed.FeedViewModel;
import app.ui2.PushSelfShowHelper;

/**
 * Binds a feed video item to FeedViewModel. pendingFlags bits: 1 = feedState changed, 2 = ratio
 * changed, 4 = view model replaced, 8 = full rebind from invalidateAll().
 */
public final class MainBodyVideoBinding extends VideoPlayerBinding2 {
    /**
     * Ids for slots 6 to 9; the constructor below takes its views as arguments, so this map is not
     * consulted there.
     */
    public static final SparseIntArray idToIndex = new SparseIntArray();

    static {
        idToIndex.put(R.id.gifView, 6);
        idToIndex.put(R.id.mediaContainer, 7);
        idToIndex.put(R.id.closeButton, 8);
        idToIndex.put(R.id.playView, 9);
    }

    /**
     * Starts at 0, so nothing is dirty until invalidateAll() or a setter sets a bit.
     */
    public long pendingFlags;

    /**
     * Arguments are forwarded unchanged and no rebind is requested, so the first pass waits for
     * invalidateAll, setViewModel or a field change.
     */
    public MainBodyVideoBinding(final View inRoot, final View overlay, final ImageView mainImage, final LinearLayout previewContainer, final AppCompatImageView closeButton, final AppCompatImageView playView, final ConstraintLayout setViewModel, final androidx.databinding.DataBindingComponent component, final MaterialTextView subtitleView, final MaterialTextView titleView, final VideoPlayer previewVideo, final GifImageView gifView) {
        super(inRoot, overlay, mainImage, previewContainer, closeButton, playView, setViewModel, component, subtitleView, titleView, previewVideo, gifView);
    }

    @Override
    public final void executeBindings() {
        long pendingFlags;
        // Copying then zeroing under the lock means a flag set while this pass runs survives for
        // the next pass instead of being wiped.
        synchronized (this) {
            pendingFlags = this.pendingFlags;
            this.pendingFlags = 0L;
        }
        // Read once, so both branches work from the same model even if setViewModel runs
        // meanwhile.
        final FeedViewModel feedViewModel = this.viewModel;
        MainBodyItem value = null;
        String ratioValue = null;
        String subtitle = null;
        String s = null;
        // 0xf covers all four bits; with none set, nothing below runs.
        if ((pendingFlags & 0xfL) != 0x0L) {
            // 0xd is bits 1, 4 and 8: feedState changed, model replaced or full rebind. A
            // ratio-only change gives 2 & 0xd = 0 and skips this branch.
            if ((pendingFlags & 0xdL) != 0x0L) {
                androidx.databinding.ObservableField feedState2;
                if (feedViewModel != null) {
                    feedState2 = feedViewModel.feedState;
                }
                else {
                    feedState2 = null;
                }
                // Points slot 0 at the current feedState, or clears it when null, so later changes
                // to that field reach onFieldChange as slot 0.
                this.updateRegistration(0, feedState2);
                if (feedState2 != null) {
                    value = (MainBodyItem) feedState2.get();
                }
                // With no model, no field or a null item, title and subtitle stay null and are
                // still written below, which clears both texts.
                if (value != null) {
                    subtitle = value.getSubtitle();
                    s = value.getTitle();
                }
            }
            // 0xe is bits 2, 4 and 8; a feedState-only change gives 1 & 0xe = 0, so the ratio
            // setters are not rerun.
            if ((pendingFlags & 0xeL) != 0x0L) {
                androidx.databinding.ObservableField ratio;
                if (feedViewModel != null) {
                    ratio = feedViewModel.ratio;
                }
                else {
                    ratio = null;
                }
                // Slot 1 tracks the ratio field the same way slot 0 tracks feedState.
                this.updateRegistration(1, ratio);
                if (ratio != null) {
                    ratioValue = (String) ratio.get();
                }
                else {
                    ratioValue = null;
                }
                // A null ratio is still passed to all three setters; what they do with null is
                // decided inside PushSelfShowHelper.
                PushSelfShowHelper.setImageRatio(this.gifView, ratioValue);
                PushSelfShowHelper.setImageRatio(this.closeButton, ratioValue);
                PushSelfShowHelper.setLayoutRatio(this.rootLayout, ratioValue);
            }
        }
        // Same 0xd test as the read above, so the texts are set only in a pass that just computed
        // subtitle and s.
        if ((pendingFlags & 0xdL) != 0x0L) {
            TextViewBindingAdapter.setText(this.subtitleView, subtitle);
            TextViewBindingAdapter.setText(this.titleView, s);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.pendingFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is part of both 0xd and 0xe, so a full rebind runs every branch of executeBindings().
            this.pendingFlags = 8L;
        }
        this.requestRebind();
    }

    /**
     * Handles registration slot 0 (feedState): only change id 0 sets bit 1 and returns true; any
     * other id returns false and leaves the flags untouched.
     */
    public final boolean markFieldDirty(final int i) {
        if (i != 0) {
            return false;
        }
        synchronized (this) {
            this.pendingFlags |= 0x1L;
            return true;
        }
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        // The first argument is the slot number used in updateRegistration() inside executeBindings(). Unknown slots return
        // false.
        switch (n) {
            default: {
                return false;
            }
            case 1: {
                final androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) o;
                boolean b;
                // Only change id 0 marks the ratio dirty; other ids are reported as not handled.
                if (n2 == 0) {
                    synchronized (this) {
                        this.pendingFlags |= 0x2L;
                        b = true;
                    }
                }
                else {
                    b = false;
                }
                return b;
            }
            case 0: {
                final androidx.databinding.ObservableField field = (androidx.databinding.ObservableField) o;
                // The change id is forwarded and checked inside markFieldDirty.
                return this.markFieldDirty(n2);
            }
        }
    }

    /**
     * Stores the model, then sets bit 4 so both branches in executeBindings() re-read from it.
     */
    @Override
    public final void setViewModel(final FeedViewModel viewModel) {
        super.viewModel = viewModel;
        synchronized (this) {
            this.pendingFlags |= 0x4L;
        }
        // Listeners registered on this binding receive property id 5 before the rebind request.
        this.notifyPropertyChanged(5);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, final Object baseViewModel) {
        // Every variable id is routed to setViewModel; a non-FeedViewModel value throws
        // ClassCastException, while null clears the model and the next pass writes null texts.
        this.setViewModel((FeedViewModel) baseViewModel);
        return true;
    }
}
