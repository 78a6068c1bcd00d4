/*
 * Forwards tagged log lines to Timber at fixed priorities: log and debug both write debug lines,
 * info, warn and error write their own levels, and fatal goes through Timber's wtf.
 */
package app.logging

import timber.log.Timber

/** Tagged debug log lines of the scan managers. */
object AppLogger {

    @JvmStatic
    fun log(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun debug(tag: String, message: String) = Timber.tag(tag).d(message)

    @JvmStatic
    fun info(tag: String, message: String) = Timber.tag(tag).i(message)

    @JvmStatic
    fun warn(tag: String, message: String) = Timber.tag(tag).w(message)

    @JvmStatic
    fun error(tag: String, message: String) = Timber.tag(tag).e(message)

    @JvmStatic
    fun fatal(tag: String, message: String) = Timber.tag(tag).wtf(message)
}
