package logging

import android.util.Log

/** Debug log of the start and video screens: each call writes its arguments at debug level. */
object builder {
    fun log(vararg args: Any?) {
        Log.d("lanvifen", args.joinToString())
    }
}
