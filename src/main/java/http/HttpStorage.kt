package http

import android.content.Context
import android.content.SharedPreferences

/** The event clients' small key-value store, in the app's private "optly" preferences. */
class HttpStorage(context: Context) {
    val prefs: SharedPreferences = context.getSharedPreferences("optly", Context.MODE_PRIVATE)
}
