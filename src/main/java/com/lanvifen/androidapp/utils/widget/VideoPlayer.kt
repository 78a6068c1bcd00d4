package com.lanvifen.androidapp.utils.widget

import A5.g_2
import B5.o_2
import B5.p_2
import D5.b_2
import J4.G_2
import J4.U_2
import J4.W_2
import J4.X_2
import J4.Y_2
import J4.Z_2
import J4.a0_2
import J4.b0
import J4.f0_2
import J4.h0_2
import J4.r_2
import J4.v_2
import O4.m_2
import P4.i_2
import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.ui.listeners.NoOpPlayerListener
import com.google.firebase.crashlytics.internal.common.j_2
import app.core.Q
import java.util.Collections
import java.util.concurrent.CopyOnWriteArrayList
import n5.A_2
import u6.i0_2
import u6.n0_2

/**
 * View that holds at most one player in `player`. It follows `lifecycle` once attached.
 * setVideoUrl creates the player on first use and releasePlayer drops it.
 */
class VideoPlayer(context: Context, attrs: AttributeSet?) :
    A5.N_2(context, attrs, 0), DefaultLifecycleObserver {

    private var lifecycle: Lifecycle? = null
    private var player: G_2? = null
    private var currentUrl = ""
    private var frameCallback: NoOpPlayerListener? = null
    /**
     * When true, the next onStart skips g1(true) and resets the flag, so only one start is
     * skipped.
     */
    private var suppressNextStart = false

    override fun onCreate(owner: LifecycleOwner) {
    }

    override fun onStart(owner: LifecycleOwner) {
        player?.let {
            // This check runs before g1, so a player reporting state 4 gets the x0 call with 0L
            // first.
            if (it.T0() == 4) it.x0(it.L0(), 0L, false)
            if (!suppressNextStart) {
                it.g1(true)
            } else {
                suppressNextStart = false
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
    }

    override fun onPause(owner: LifecycleOwner) {
    }

    /**
     * The player is kept here so the next onStart can resume it; only onDestroy, detach or hiding
     * frees it.
     */
    override fun onStop(owner: LifecycleOwner) {
        player?.let {
            it.g1(false)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        releasePlayer()
    }

    /**
     * The listener is stored so releasePlayer can unregister it. It is attached now only if a
     * player exists; a player created later by setVideoUrl does not receive it.
     */
    fun setRenderedCallback(callback: () -> Unit) {
        val listener = NoOpPlayerListener(callback)
        frameCallback = listener
        player?.let {
            it.l.a(listener)
        }
    }

    fun setLifecycle(lifecycle: Lifecycle) {
        // Release must come before the assignment, because releasePlayer removes the observer from
        // the lifecycle stored at that moment.
        releasePlayer()
        this.lifecycle = lifecycle
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Only attaching registers the observer. A lifecycle set while already attached is not
        // observed until the next attach.
        lifecycle?.addObserver(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        releasePlayer()
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // INVISIBLE and GONE both free the player. Becoming visible again does not rebuild it; a
        // later setVideoUrl does.
        if (visibility != View.VISIBLE) {
            releasePlayer()
        }
    }

    fun setVolume(volume: Float) {
        player?.apply {
            p1()
            // Clamped to 0..1, so 1.5 becomes 1 and -0.2 becomes 0. Nothing is sent when the value
            // equals the stored Y.
            val clampedVolume = C5.N_2.g(volume, 0F, 1F)
            if (Y != clampedVolume) {
                Y = clampedVolume
                // The clamped value is scaled by z.f, e.g. 0.5 with z.f of 0.2 passes 0.1.
                d1(1, 2, clampedVolume * z.f)
                l.e(22, v_2(clampedVolume))
            }
        }
    }

    fun setVideoUrl(url: String?) {
        // Repeating the same URL while a player exists returns early, so the media source is not
        // rebuilt.
        if (currentUrl == url && player != null) {
            Q.l()
            return
        }
        // A null or empty URL leaves currentUrl and any existing player untouched.
        if (!url.isNullOrEmpty()) {
            currentUrl = url
        } else {
            Q.l()
            return
        }
        if (player == null) {
            val builder = r_2(context)
            // Each builder write is guarded by a check that r is still false. r is set only after
            // the last write, just before G_2 is built from the builder.
            C5.a_2.j(!builder.r)
            builder.d = J4.q(0)
            C5.a_2.j(!builder.r)
            builder.r = true
            player = G_2(builder)
        }
        player?.let {
            it.g1(true)
            setPlayer(it)
            val mediaSource = createMediaSource2()
            it.e1(mediaSource)
            // setVolume runs after the player is set up, so every new source starts muted.
            it.h1(1)
            setVolume(0F)
            it.a1()
        }
    }

    // Stops playback, frees the player's resources and detaches from the lifecycle.
    fun releasePlayer() {
        player?.let { exoPlayer ->
            frameCallback?.let { exoPlayer.b1(it) }
            exoPlayer.p1()
            exoPlayer.z.c(1, exoPlayer.S0())
            exoPlayer.k1(null)
            exoPlayer.a0 = p5.c_2(i0_2.e)
            val message = StringBuilder("Release ")
                .append(Integer.toHexString(System.identityHashCode(exoPlayer)))
                .append(" [ExoPlayerLib/2.19.1] [")
                .append(C5.N_2.e)
                .append("] [")
            val registeredModules = synchronized(J4.N_2::class.java) { J4.N_2.b }
            C5.a_2.v("ExoPlayerImpl", message.append(registeredModules).append("]").toString())
            exoPlayer.p1()
            if (C5.N_2.a < 21) {
                val audioTrack = exoPlayer.N
                if (audioTrack != null) {
                    audioTrack.release()
                    exoPlayer.N = null
                }
            }
            exoPlayer.y.e()
            val audioFocusManager = exoPlayer.z
            audioFocusManager.c = null
            audioFocusManager.a()
            if (!exoPlayer.k.x()) {
                exoPlayer.l.e(10, b_2(3))
            }
            exoPlayer.l.d()
            exoPlayer.i.a.removeCallbacksAndMessages(null)
            val bandwidthMeter = exoPlayer.s
            val analyticsCollector = exoPlayer.q
            @Suppress("UNCHECKED_CAST")
            val bandwidthListeners = (bandwidthMeter as o_2).b.a as CopyOnWriteArrayList<B5.c_2>
            // Removing from a CopyOnWriteArrayList inside this loop is allowed because iteration
            // walks a snapshot. Every entry whose b is q is flagged and dropped.
            for (listener in bandwidthListeners) {
                if (listener.b === analyticsCollector) {
                    listener.c = true
                    bandwidthListeners.remove(listener)
                }
            }
            // Each call below returns a new object that is stored back into f0 before the next
            // step reads it.
            val playbackInfo = exoPlayer.f0
            if (playbackInfo.o) {
                exoPlayer.f0 = playbackInfo.a()
            }
            val idleInfo = exoPlayer.f0.g(1)
            exoPlayer.f0 = idleInfo
            val loadingInfo = idleInfo.b(idleInfo.b)
            exoPlayer.f0 = loadingInfo
            loadingInfo.p = loadingInfo.r
            exoPlayer.f0.q = 0L
            val collector = exoPlayer.q
            val handler = collector.h
            C5.a_2.k(handler)
            handler.c(g_2(collector, 5))
            exoPlayer.h.a()
            exoPlayer.c1()
            val surface = exoPlayer.P
            if (surface != null) {
                surface.release()
                exoPlayer.P = null
            }
            exoPlayer.a0 = p5.c_2.b
        }
        // This runs even without a player, so the observer is always removed and the next
        // setVideoUrl starts fresh.
        player = null
        lifecycle?.removeObserver(this)
    }

    // Builds a progressive media source for the current URL.
    fun createMediaSource2(): A_2 {
        val dataSourceFactory = p_2(0)
        val clippingBuilder = U_2()
        val drmBuilder = X_2()
        drmBuilder.c = n0_2.g
        val emptyList = i0_2.e
        drmBuilder.g = emptyList
        val requestMetadata = b0.c
        var drmSessionManager: m_2? = null
        // Uri.parse returns a Uri for any non-null string, so localConfiguration is always set and
        // the `!!` below holds.
        val uri: Uri? = Uri.parse(currentUrl)
        C5.a_2.j(drmBuilder.b == null || drmBuilder.a != null)
        val localConfiguration = if (uri != null) {
            a0_2(
                uri,
                null,
                if (drmBuilder.a != null) Y_2(drmBuilder) else null,
                null,
                Collections.emptyList(),
                null,
                emptyList
            )
        } else {
            null
        }
        val clipping = W_2(clippingBuilder)
        val liveConfiguration = Z_2(
            -9223372036854775807L,
            -9223372036854775807L,
            -9223372036854775807L,
            -3.4028235E38F,
            -3.4028235E38F
        )
        val mediaItem = f0_2("", clipping, localConfiguration, liveConfiguration, h0_2.I, requestMetadata)
        val extractorsFactory = i_2()
        val extractorFactory = j_2(extractorsFactory, 7)
        val drmLock = Any()
        val loadErrorPolicy = h6.e_2(1)
        val drmConfiguration = localConfiguration!!.c
        // k9.a_2 supplies the manager only when c is set and C5.N_2.a is at least 18; otherwise
        // m_2.A2 is used.
        if (drmConfiguration != null && C5.N_2.a >= 18) {
            synchronized(drmLock) {
                if (!drmConfiguration.equals(null)) {
                    drmSessionManager = k9.a_2.a(drmConfiguration)
                }
            }
        } else {
            drmSessionManager = m_2.A2
        }
        return A_2(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy)
    }

}
