package app.logging

import timber.log.Timber

/** Tagged debug log lines of the scan managers. */
object AppLogger {

    @JvmStatic
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)
}
