package app.core

import timber.log.Timber

/** Notes a failure that the caller swallows and recovers from. */
object ErrorReporter {

    @JvmStatic
    fun report() = Timber.w("a failure was caught and skipped")
}
