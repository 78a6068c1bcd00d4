package app.logging

import timber.log.Timber

/** The app's debug log: tree is the planted log tree that the state branches write to. */
object Logger {

    @JvmField
    val tree = Tree()

    @JvmStatic
    fun d(tag: String, message: String) = Timber.tag(tag).d(message)

    class Tree {
        /** Marks that a state branch ran, with no message of its own. */
        fun log() = Timber.d("state")

        fun debug(message: String) = Timber.d(message)
    }
}
