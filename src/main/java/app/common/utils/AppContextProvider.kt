package app.common.utils

import android.content.Context

/** Holds the application context for code that has no context of its own (the cell info scan). */
object AppContextProvider {
    @JvmStatic
    lateinit var context: Context

    @JvmStatic
    fun get(): Context = context
}
