package app.codec

import java.io.IOException

/** Creates and configures a media codec session for a request (SharedWorker kind 3). */
interface CodecFactory {

    @Throws(IOException::class)
    fun create(request: CodecRequest): PlaybackSession
}
