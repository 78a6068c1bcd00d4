/*
 * An abstract base declaring one chunk-writing hook for subclasses, plus a companion that lazily
 * creates one SharedPreferences file named "ucs.sdk" and caches it for the process.
 */
package app.support3

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.database.sqlite.SQLiteDatabase
import android.os.Binder
import android.os.Build
import android.os.Process
import java.io.IOException

abstract class AndroidUtils {
    /**
     * Declared with IOException so that Java callers must handle failures.
     */
    @Throws(IOException::class)
    abstract fun writeChunk(chunkId: Int, length: Int, chunk: ByteArray)

    companion object {

        @JvmField
        var sharedPrefs: SharedPreferences? = null
        @JvmStatic
        @Synchronized fun getSharedPrefs(context: Context): SharedPreferences? {

            if (sharedPrefs == null) {
                // On API 24 and above, device-protected storage keeps the preferences readable
                // before the user unlocks the device. Older versions use the application context
                // to avoid holding an activity.
                sharedPrefs = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    context.createDeviceProtectedStorageContext().getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
                } else {
                    context.applicationContext.getSharedPreferences("ucs.sdk", Context.MODE_PRIVATE);
                }
            }

            return sharedPrefs;
        }

    }
}
