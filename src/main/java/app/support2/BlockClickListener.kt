package app.support2

import android.os.SystemClock

/**
 * The app-wide click block: [debounce] (called when a sheet is dismissed) starts it; it lasts
 * [BLOCK_MILLIS].
 */
class BlockClickListener private constructor() {
    private var blockedUntil = 0L

    fun debounce() {
        blockedUntil = SystemClock.elapsedRealtime() + BLOCK_MILLIS
    }

    companion object {
        const val BLOCK_MILLIS = 500L

        @JvmStatic
        val instance = BlockClickListener()
    }
}
