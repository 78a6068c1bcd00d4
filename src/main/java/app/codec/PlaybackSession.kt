/*
 * Bundles a codec with its callback and queueing threads. configure sets them up in order and
 * moves state to 1. release stops both threads only when state is 1, so a session still at state 0
 * has started none of them.
 */
package app.codec

import android.media.MediaCodec
import android.media.MediaCrypto
import android.media.MediaFormat
import android.view.Surface

/** A created codec with its callback and queueing threads; state 0 created, 1 started, 2 released. */
class PlaybackSession {
    lateinit var codec: MediaCodec
    lateinit var callbackHandler: CodecCallbackHandler
    lateinit var inputBufferHandler: InputBufferHandler
    var state = 0

    fun release() {
        if (state == 1) {
            inputBufferHandler.shutdown()
            callbackHandler.shutdown()
        }
        state = 2
        codec.release()
    }

    companion object {
        @JvmStatic
        fun configure(session: PlaybackSession, format: MediaFormat, surface: Surface?, crypto: MediaCrypto?) {
            // Registering the callback before configure is what puts MediaCodec into asynchronous
            // mode; registering it after configure is not allowed.
            session.callbackHandler.initialize(session.codec)
            TraceSection.begin("configureCodec")
            session.codec.configure(format, surface, crypto, 0)
            TraceSection.end()
            session.inputBufferHandler.start()
            TraceSection.begin("startCodec")
            // The codec is started only after the queueing thread, so the handler that input
            // buffers are posted to already exists.
            session.codec.start()
            TraceSection.end()
            session.state = 1
        }
    }
}
