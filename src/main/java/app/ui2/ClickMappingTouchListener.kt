/*
 * Reports a finished tap on a host view through OrderStatusMaps.onViewClicked, then passes every
 * event on to the touch listener the host already had, so its existing handling keeps working.
 */
package app.ui2

import app.mapping.TouchListenerFactory
import app.mapping.ViewMapping
import android.view.MotionEvent
import android.view.View
import java.lang.ref.WeakReference

class ClickMappingTouchListener(
    val mapping: ViewMapping,
    rootView: View,
    hostView: View
) : View.OnTouchListener {

    val rootRef = WeakReference(rootView)
    val hostRef = WeakReference(hostView)
    val enabled: Boolean = true
    val delegate: View.OnTouchListener? = TouchListenerFactory.getExistingTouchListener(hostView)

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        val root = rootRef.get()
        val host = hostRef.get()
        // Only ACTION_UP counts, so a tap reports once; views already collected skip reporting.
        if (root != null && host != null && event.action == MotionEvent.ACTION_UP) {
            OrderStatusMaps.onViewClicked(mapping, root, host)
        }
        // With no prior listener the event is reported as unhandled.
        return delegate?.onTouch(v, event) ?: false
    }
}
