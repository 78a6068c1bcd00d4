package app.views

import android.os.SystemClock
import android.view.View

object ClickUtils {
    /** Runs [action] on a click unless the previous accepted click was less than [intervalMs] ago. */
    fun setThrottledClickListener(view: View, intervalMs: Long, action: () -> Any?) {
        var last = 0L
        view.setOnClickListener {
            val now = SystemClock.elapsedRealtime()
            if (now - last >= intervalMs) {
                last = now
                action()
            }
        }
    }
}
