/*
 * Plays a looping, muted video from a URL inside a StyledPlayerView and pauses and resumes it with
 * a host Lifecycle. setVideoUrl builds the ExoPlayer lazily, registers this view as the lifecycle
 * observer, loads a progressive source for currentUrl and prepares it. onStart resumes playback,
 * rewinding first if it had ended, unless the one-shot suppressNextStart flag is set; onStop only
 * pauses. Destroy, detaching, hiding and changing the lifecycle all call releasePlayer, which
 * drops the player and the observer, so the next setVideoUrl builds a new player. The lifecycle
 * should be assigned before setVideoUrl so that a new player gets observed.
 */
package com.lanvifen.androidapp.utils.widget

import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.exoplayer2.upstream.DefaultDataSource
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.listeners.NoOpPlayerListener
import timber.log.Timber
import com.google.android.exoplayer2.source.ProgressiveMediaSource

class VideoPlayer(context: Context, attrs: AttributeSet?) :
    StyledPlayerView(context, attrs, 0), DefaultLifecycleObserver {

    var lifecycle: Lifecycle? = null
        // Assigning it releases the player first, as setLifecycle does.
        @JvmName("assignLifecycle")
        set(value) {
            releasePlayer()
            field = value
        }
    var player: ExoPlayer? = null
    var currentUrl = ""
    private var frameCallback: NoOpPlayerListener? = null
    /**
     * One-shot flag: the next onStart clears it and leaves playWhenReady unchanged instead of
     * starting playback.
     */
    private var suppressNextStart = false

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        player?.let {
            // An ended player will not play again on playWhenReady alone, so it is first moved
            // back to position 0 of its current item.
            if (it.playbackState == Player.STATE_ENDED) it.seekTo(it.currentMediaItemIndex, 0L)
            if (!suppressNextStart) {
                it.playWhenReady = true
            } else {
                suppressNextStart = false
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    override fun onStop(owner: LifecycleOwner) {
        player?.let {
            // Pausing without releasing keeps the player and its position, so the next onStart
            // continues from there.
            it.playWhenReady = false
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releasePlayer()
    }

    /**
     * The listener is kept so releasePlayer can remove it, but it is added only to a player that
     * already exists when this is called.
     */
    fun setRenderedCallback(callback: () -> Unit) {
        val listener = NoOpPlayerListener(callback)
        frameCallback = listener
        player?.let {
            it.addListener(listener)
        }
    }

    /**
     * Like the property setter, this only stores the lifecycle; the observer is added on attach or
     * in setVideoUrl.
     */
    fun setLifecycle(lifecycle: Lifecycle) {
        releasePlayer()
        this.lifecycle = lifecycle
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Attaching registers the observer, as does setVideoUrl when it creates a player while
        // attached. A lifecycle set while already attached is not observed until one of those.
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both INVISIBLE and GONE release the player; making the view visible again does not
        // rebuild it until setVideoUrl runs.
        if (visibility != View.VISIBLE) {
            releasePlayer()
        }
    }

    fun setVolume(volume: Float) {
        player?.apply {
            // Clamped to 0..1, so 1.5 becomes 1 and -0.2 becomes 0. Nothing is sent when the value
            // equals the stored volume.
            val clampedVolume = volume.coerceIn(0F, 1F)
            if (this.volume != clampedVolume) {
                this.volume = clampedVolume
            }
        }
    }

    fun setVideoUrl(url: String?) {
        // The early return needs a live player too, so after a release the same URL builds a new
        // player and loads it again.
        if (currentUrl == url && player != null) {
            Timber.d("video URL unchanged")
            return
        }
        // A null or empty URL returns here, keeping the previous currentUrl and any existing
        // player as they are.
        if (!url.isNullOrEmpty()) {
            currentUrl = url
        } else {
            Timber.d("no video URL")
            return
        }
        if (player == null) {
            // When not attached, onAttachedToWindow adds the observer later instead.
            if (isAttachedToWindow) lifecycle?.addObserver(this)
            val builder = ExoPlayer.Builder(context)
            builder.setRenderersFactory(DefaultRenderersFactory(context))
            player = builder.build()
        }
        player?.let {
            it.playWhenReady = true
            setPlayer(it)
            // createMediaSource2 reads currentUrl, so the assignment above must come first.
            val mediaSource = createMediaSource2()
            it.setMediaSource(mediaSource)
            it.repeatMode = Player.REPEAT_MODE_ONE
            // Every newly loaded source starts muted; a caller may raise the volume afterwards
            // with setVolume.
            setVolume(0F)
            it.prepare()
        }
    }

    // Stops playback, frees the player's resources and detaches from the lifecycle.
    fun releasePlayer() {
        player?.let { exoPlayer ->
            frameCallback?.let { exoPlayer.removeListener(it) }
            exoPlayer.release()
        }
        player = null
        // Without the observer, onStart and onStop stop reaching this view until it is added
        // again.
        lifecycle?.removeObserver(this)
    }

    // Builds a progressive media source for the current URL.
    fun createMediaSource2(): ProgressiveMediaSource {
        // DefaultDataSource chooses its reader from the URI scheme, so both network and local URIs
        // go through the same factory.
        val dataSourceFactory = DefaultDataSource.Factory(context)
        val mediaItem = MediaItem.fromUri(currentUrl)
        return ProgressiveMediaSource.Factory(dataSourceFactory).createMediaSource(mediaItem)
    }

    /** Set by VideoFragment.onStop: the next onStart does not resume playback. */
    var stopped: Boolean
        get() = suppressNextStart
        set(value) { suppressNextStart = value }
}
