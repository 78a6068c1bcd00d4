package media

import com.google.android.exoplayer2.util.Assertions
import com.google.android.exoplayer2.util.Log

/** The player checks and logging that DispatchHolder's media handlers call. */
object TraceSection {
    @JvmStatic
    fun <T> checkStateNotNull(reference: T?): T = Assertions.checkStateNotNull(reference)

    @JvmStatic
    fun logError(tag: String, message: String, throwable: Throwable?) = Log.e(tag, message, throwable)
}
