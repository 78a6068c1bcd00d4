package com.lanvifen.androidapp.utils.helper.swiperelativelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A list row whose front view (its last child) is dragged to the left to reveal the actions
 * behind it (its first child, laid out at the end). [state] is one of the STATE_ constants.
 */
class SwipeRevealLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Told each time the row's drag state changes. */
    fun interface DragStateChangeListener {
        fun onDragStateChanged(state: Int)
    }

    /** Layout passes so far; a row laid out fewer than twice may not know its widths yet. */
    var layoutCount = 0

    /** Set when a rebind stops a running slide; cleared by the next layout or drag. */
    var aborted = false
    private var lockDrag = false
    var state = STATE_CLOSE
        private set
    private var listener: DragStateChangeListener? = null
    private var closedLeft = 0

    private val mainView: View? get() = if (childCount > 0) getChildAt(childCount - 1) else null
    private val actionsWidth: Int get() = if (childCount > 1) getChildAt(0).width else 0
    private val openLeft: Int get() = closedLeft - actionsWidth

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            aborted = false
            return !lockDrag && child === mainView
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int) = left.coerceIn(openLeft, closedLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int) = child.top

        override fun getViewHorizontalDragRange(child: View) = actionsWidth

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            if (xvel < 0 || releasedChild.left < closedLeft - actionsWidth / 2) open(true) else close(true)
        }

        override fun onViewDragStateChanged(dragState: Int) {
            when (dragState) {
                ViewDragHelper.STATE_DRAGGING -> changeState(STATE_DRAGGING)
                ViewDragHelper.STATE_IDLE -> changeState(if (mainView?.left == closedLeft) STATE_CLOSE else STATE_OPEN)
            }
        }
    })

    fun setDragStateChangeListener(listener: DragStateChangeListener?) {
        this.listener = listener
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun open(animation: Boolean) = slideTo(openLeft, animation, STATE_OPENING, STATE_OPEN)

    fun close(animation: Boolean) = slideTo(closedLeft, animation, STATE_CLOSING, STATE_CLOSE)

    private fun slideTo(left: Int, animation: Boolean, moving: Int, done: Int) {
        val view = mainView ?: return
        aborted = false
        if (animation && dragHelper.smoothSlideViewTo(view, left, view.top)) {
            changeState(moving)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
            view.offsetLeftAndRight(left - view.left)
            changeState(done)
        }
    }

    private fun changeState(newState: Int) {
        if (state != newState) {
            state = newState
            listener?.onDragStateChanged(newState)
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        aborted = false
        val view = mainView ?: return
        closedLeft = view.left
        if (state == STATE_OPEN || state == STATE_OPENING) view.offsetLeftAndRight(openLeft - view.left)
        layoutCount++
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent) = !lockDrag && dragHelper.shouldInterceptTouchEvent(ev)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (lockDrag) return super.onTouchEvent(event)
        dragHelper.processTouchEvent(event)
        return true
    }

    companion object {
        const val STATE_CLOSE = 0
        const val STATE_CLOSING = 1
        const val STATE_OPEN = 2
        const val STATE_OPENING = 3
        const val STATE_DRAGGING = 4
    }
}
