/*
 * ExoPlayer listener that ignores every event but one: when the playback state becomes ready, it
 * runs the onReady callback. All other Player.Listener callbacks are overridden with empty bodies.
 */
package app.ui.listeners;

import com.google.android.exoplayer2.DeviceInfo;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.Tracks;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;

import com.google.android.exoplayer2.metadata.Metadata;

import java.util.List;

import kotlin.jvm.functions.Function0;

import com.google.android.exoplayer2.video.VideoSize;

public final class NoOpPlayerListener implements Player.Listener {
    /**
     * Run each time the player enters the ready state, so it can fire more than once, for example
     * after buffering ends again.
     */
    public final Function0 onReady;

    public NoOpPlayerListener(Function0 function0) {
        this.onReady = function0;
    }

    /**
     * Size, track and video events are ignored; anything that needs them must register its own
     * listener.
     */
    @Override
    public final void onSurfaceSizeChanged(int i, int i2) {
    }

    @Override
    public final void onPlaybackParametersChanged(PlaybackParameters value) {
    }

    @Override
    public final void onPositionDiscontinuity(Player.PositionInfo first, Player.PositionInfo second, int i) {
    }

    @Override
    public final void onIsPlayingChanged(boolean z) {
    }

    @Override
    public final void onPlaybackSuppressionReasonChanged(int i) {
    }

    @Override
    public final void onSkipSilenceEnabledChanged(boolean z) {
    }

    /**
     * Errors are not passed to onReady's owner, so a player that fails before becoming ready never
     * reaches the callback.
     */
    @Override
    public final void onPlayerError(PlaybackException value) {
    }

    @Override
    public final void onDeviceVolumeChanged(int i, boolean z) {
    }

    @Override
    public final void onPlayerErrorChanged(PlaybackException value) {
    }

    @Override
    public final void onVolumeChanged(float f) {
    }

    @Override
    public final void onPlaybackStateChanged(int i) {
        // 3 is Player.STATE_READY; idle (1), buffering (2) and ended (4) are ignored.
        if (i == 3) {
            this.onReady.invoke();
        }
    }

    @Override
    public final void onTracksChanged(Tracks value) {
    }

    @Override
    public final void onVideoSizeChanged(VideoSize value) {
    }

    @Override
    public final void onIsLoadingChanged(boolean z) {
    }

    @Override
    public final void onMetadata(Metadata metadata) {
    }

    @Override
    public final void onDeviceInfoChanged(DeviceInfo value) {
    }

    @Override
    public final void onRepeatModeChanged(int i) {
    }

    @Override
    public final void onMediaMetadataChanged(MediaMetadata value) {
    }

    @Override
    public final void onAvailableCommandsChanged(Player.Commands value) {
    }

    @Override
    public final void onAudioSessionIdChanged(int i) {
    }

    @Override
    public final void onMediaItemTransition(MediaItem value, int i) {
    }

    @Override
    public final void onRenderedFirstFrame() {
    }

    @Override
    public final void onCues(CueGroup value) {
    }

    @Override
    public final void onShuffleModeEnabledChanged(boolean z) {
    }

    @Override
    public final void onTrackSelectionParametersChanged(TrackSelectionParameters value) {
    }

    /**
     * The List-based onCues overload is kept empty alongside the CueGroup one, so neither delivers
     * subtitles.
     */
    @Override
    public final void onCues(List list) {
    }

    @Override
    public final void onPlayWhenReadyChanged(boolean z, int i) {
    }
}
