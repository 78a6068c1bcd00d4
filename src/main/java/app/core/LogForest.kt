package app.core

import timber.log.Timber

/**
 * The log role of the merged TaggedHandler (left out, README): its companion and the kind-10
 * instance that app.log.ObjectPools holds are Timber's forest, so each call hands on to
 * timber.log.Timber. The decompiled calls carry no message.
 */
open class LogForest {

    fun broadcast() = Timber.d(null as String?)

    companion object {
        @JvmStatic
        fun log(vararg args: Any?) = Timber.d(null as String?)

        fun broadcast(vararg args: Any?) = Timber.d(null as String?)

        @JvmStatic
        fun dispatch() = Timber.d(null as String?)
    }
}
