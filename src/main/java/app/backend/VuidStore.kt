/*
 * Removes the vuid entry from the private optly shared preferences; the companion holds one
 * volatile instance slot.
 */
package app.backend

import android.content.Context

class VuidStore {

    @Synchronized
    fun clearVuid(context: Context) {
        context.getSharedPreferences("optly", Context.MODE_PRIVATE)
            .edit().remove("vuid").apply()
    }

    companion object {
        @Volatile
        @JvmField
        var instance: VuidStore? = null
    }
}
