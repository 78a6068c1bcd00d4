/*
 * Runs the codec's asynchronous callbacks on a dedicated thread. initialize starts that thread and
 * registers this object with the codec on its looper, so it must run before the codec is
 * configured, as PlaybackSession.configure does. Each callback runs under this object's lock:
 * buffer indices are appended to first-in-first-out deques, and the latest format or error is
 * recorded.
 */
package app.codec

import android.media.MediaCodec
import android.media.MediaFormat
import android.os.Handler
import android.os.HandlerThread

/** Receives the codec's asynchronous callbacks on its own thread and keeps the buffers it offers. */
class CodecCallbackHandler(private val thread: HandlerThread) : MediaCodec.Callback() {
    /**
     * Buffer indices in the order the codec offered them. Any reader should hold this object's
     * lock to stay consistent with the callbacks.
     */
    val inputBuffers = ArrayDeque<Int>()
    val outputBuffers = ArrayDeque<Int>()
    var outputFormat: MediaFormat? = null
    var error: MediaCodec.CodecException? = null

    fun initialize(codec: MediaCodec) {
        thread.start()
        codec.setCallback(this, Handler(thread.looper))
    }

    fun shutdown() {
        thread.quit()
    }

    @Synchronized
    override fun onInputBufferAvailable(codec: MediaCodec, index: Int) {
        inputBuffers.addLast(index)
    }

    @Synchronized
    override fun onOutputBufferAvailable(codec: MediaCodec, index: Int, info: MediaCodec.BufferInfo) {
        outputBuffers.addLast(index)
    }

    @Synchronized
    override fun onError(codec: MediaCodec, e: MediaCodec.CodecException) {
        error = e
    }

    @Synchronized
    override fun onOutputFormatChanged(codec: MediaCodec, format: MediaFormat) {
        outputFormat = format
    }
}
