package app.codec

import android.os.HandlerThread

/** Makes the codec's callback (role 0) or input queueing (role 1) thread for a track type. */
class HandlerThreadProvider(private val trackType: Int, private val role: Int) {

    fun get(): HandlerThread =
        HandlerThread((if (role == 0) "MediaCodecCallback:" else "MediaCodecQueueing:") + trackType)
}
