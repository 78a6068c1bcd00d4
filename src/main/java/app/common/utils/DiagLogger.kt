package app.common.utils

import timber.log.Timber

/** Tagged diagnostic log lines of the key store helpers. */
object DiagLogger {
    @JvmStatic
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)

    @JvmStatic
    fun error(tag: String, message: String) = Timber.tag(tag).e(message)
}
