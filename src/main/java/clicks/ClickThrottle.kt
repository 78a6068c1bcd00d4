package clicks

import android.os.SystemClock
import android.view.View

/** Runs [action] on a click, ignoring further clicks for [intervalMillis]. */
fun View.clicksThrottle(intervalMillis: Long, action: () -> Unit) {
    var lastClick = 0L
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        if (now - lastClick >= intervalMillis) {
            lastClick = now
            action()
        }
    }
}
