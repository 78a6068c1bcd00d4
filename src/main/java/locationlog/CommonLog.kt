/*
 * Passes each debug or error line, with the caller's tag, straight to Android's Log.
 */
package locationlog

import android.util.Log

/** The location provider's log lines. */
object CommonLog {
    @JvmStatic
    fun d(tag: String, message: String) {
        Log.d(tag, message)
    }

    @JvmStatic
    fun e(tag: String, message: String) {
        Log.e(tag, message)
    }
}
