package util

import android.content.Context
import android.util.Log
import android.view.LayoutInflater

/** The context inflater and debug log of this package's callers. */
object ColorResolver {
    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun log(tag: String, message: String) {
        Log.d(tag, message)
    }
}
