package app.ui

import android.os.SystemClock
import android.view.View

/** Runs the action on a click unless the previous accepted click was less than interval ms ago. */
class DebouncedClickListener(
    private val interval: Long,
    private val action: () -> Unit,
    private val kind: Int,
) : View.OnClickListener {
    private var lastClick = 0L

    override fun onClick(v: View?) {
        val now = SystemClock.elapsedRealtime()
        if (lastClick != 0L && now - lastClick < interval) return
        lastClick = now
        action()
    }
}
