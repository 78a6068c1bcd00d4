/*
 * Moves queueInputBuffer calls onto a dedicated thread. start creates the handler they are posted
 * to, so it must run first. Posted calls then run on that thread in the order they were posted.
 */
package app.codec

import android.media.MediaCodec
import android.os.Handler
import android.os.HandlerThread

/** Queues input buffers to the codec from its own thread. */
class InputBufferHandler(private val codec: MediaCodec, private val thread: HandlerThread) {
    private var handler: Handler? = null

    fun start() {
        thread.start()
        handler = Handler(thread.looper)
    }

    fun queueInputBuffer(index: Int, offset: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        handler!!.post { codec.queueInputBuffer(index, offset, size, presentationTimeUs, flags) }
    }

    fun shutdown() {
        thread.quit()
    }
}
