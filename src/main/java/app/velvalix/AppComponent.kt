package app.velvalix

import android.content.Context
import android.content.SharedPreferences

/** A named preferences file of the push component (flags such as "notify_msg_enable"). */
class AppComponent(context: Context, name: String) {
    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    /** The stored flag, false when it was never set. */
    fun getBoolean(key: String): Boolean = preferences.getBoolean(key, false)
}
