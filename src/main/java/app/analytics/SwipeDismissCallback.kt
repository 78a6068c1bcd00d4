/*
 * Drives a vertical swipe-to-dismiss drag for a VerticalSwipeDismissBehavior through its
 * ViewDragHelper. The first pointer to capture the view owns it until release. The view moves only
 * vertically, within one height of where the drag began, and its alpha fades with that distance.
 * On release it settles back to the start or out by a fraction of its height, with
 * DeferredRunnable continuing the settle frame by frame.
 */
package app.analytics

import android.view.View
import androidx.customview.widget.ViewDragHelper
import com.lanvifen.androidapp.utils.helper.VerticalSwipeDismissBehavior
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Interprets drag gestures, fades the view with its vertical movement and settles it on release.
 */
internal class SwipeDismissCallback(
    private val behavior: VerticalSwipeDismissBehavior,
) : ViewDragHelper.Callback() {
    private var initialTop = 0

    // -1 means that no pointer has captured the view.
    private var activePointer = -1

    override fun tryCaptureView(child: View, pointerId: Int): Boolean {
        val captured = activePointer
        return !(captured != -1 && captured != pointerId)
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        return child.left
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        var top = top
        // With initialTop 100 and height 400, the top stays within -300..500.
        val minTop = initialTop - child.height
        val maxTop = initialTop + child.height
        if (top < minTop) {
            top = minTop
        } else if (top > maxTop) {
            top = maxTop
        }
        return top
    }

    override fun getViewVerticalDragRange(child: View): Int {
        return child.height
    }

    override fun onViewCaptured(capturedChild: View, pointerId: Int) {
        // The recorded start position feeds clamping, fading and release, and the parent is
        // stopped from intercepting the drag.
        activePointer = pointerId
        initialTop = capturedChild.top
        capturedChild.parent?.requestDisallowInterceptTouchEvent(true)
    }

    override fun onViewPositionChanged(child: View, left: Int, top: Int, dx: Int, dy: Int) {
        // distance is the absolute offset from initialTop. With a zero fade start, alpha is 1 -
        // distance / fadeEnd, so height 400 and fadeEndFraction 0.5 give fadeEnd 200 and alpha
        // 0.75 at distance 50. A fadeEnd of zero never divides, since the first two branches catch
        // every distance.
        val distance = max(top, initialTop) - min(top, initialTop)
        val height = child.height.toFloat()
        val fadeStart = height * 0.0f
        val fadeEnd = child.height * behavior.fadeEndFraction
        if (distance <= fadeStart) {
            child.alpha = 1.0f
        } else if (distance >= fadeEnd) {
            child.alpha = 0.0f
        } else {
            val alpha = 1.0f - (distance - fadeStart) / (fadeEnd - fadeStart)
            child.alpha = if (alpha < 0.0f) 0.0f else if (alpha > 1.0f) 1.0f else alpha
        }
    }

    override fun onViewReleased(child: View, xvel: Float, yvel: Float) {
        val top: Int
        var isOnTop = true
        // Clearing the pointer lets any pointer capture the next drag.
        activePointer = -1
        val abs_y = abs(yvel)
        val abs_x = abs(xvel)
        // Only a release with more vertical than horizontal speed moves the view out, in the
        // direction it was dragged. Equal speeds, including a release at rest, snap back to
        // initialTop.
        if (abs_y > abs_x) {
            if (child.top < initialTop) {
                top = initialTop - (child.height * behavior.dismissOffsetFraction).toInt()
            } else if (child.top > initialTop) {
                top = (child.height * behavior.dismissOffsetFraction).toInt() + initialTop
            } else {
                top = initialTop
            }
        } else {
            isOnTop = false
            top = initialTop
        }
        val dragHelper = behavior.viewDragHelper
        // settleCapturedViewAt returns true while motion remains, and the posted runnable keeps
        // calling continueSettling on later frames.
        if (dragHelper != null && dragHelper.settleCapturedViewAt(child.left, top)) {
            val settleRunnable = DeferredRunnable(behavior, child, isOnTop)
            child.postOnAnimation(settleRunnable)
        }
    }
}
