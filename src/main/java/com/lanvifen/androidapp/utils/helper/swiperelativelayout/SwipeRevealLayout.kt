package com.lanvifen.androidapp.utils.helper.swiperelativelayout

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper

/**
 * A row whose main view (the last child) is dragged to the left to reveal the secondary view (the
 * first child) behind it, as the cart's rows reveal their actions. open/close move the main view
 * with or without animation; each change of state goes to the DragStateChangeListener.
 */
class SwipeRevealLayout(context: Context, attrs: AttributeSet?) : ViewGroup(context, attrs) {

    /** Told each new state: STATE_CLOSE, STATE_CLOSING, STATE_OPEN, STATE_OPENING or STATE_DRAGGING. */
    fun interface DragStateChangeListener {
        fun onDragStateChanged(state: Int)
    }

    private var mainView: View? = null
    private var secondaryView: View? = null
    private var listener: DragStateChangeListener? = null
    private var lockDrag = false
    private var openOnLayout = false
    private var state = STATE_CLOSE

    /** How many layout passes ran; before the second one the children's sizes may not be final. */
    var layoutCount = 0

    /** Set while a drag or settle was cut short by a rebind; state changes are then not reported. */
    var aborted = false

    val dragHelper: ViewDragHelper = ViewDragHelper.create(this, 1f, object : ViewDragHelper.Callback() {
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            aborted = false
            return !lockDrag && child === mainView
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int =
            left.coerceIn(openLeft(), paddingLeft)

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int = child.top

        override fun getViewHorizontalDragRange(child: View): Int = secondaryView?.width ?: 0

        override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
            val halfway = paddingLeft - (secondaryView?.width ?: 0) / 2
            if (xvel < 0f || (xvel == 0f && releasedChild.left < halfway)) open(true) else close(true)
        }

        override fun onViewDragStateChanged(dragState: Int) {
            when (dragState) {
                ViewDragHelper.STATE_DRAGGING -> setState(STATE_DRAGGING)
                ViewDragHelper.STATE_IDLE ->
                    setState(if (mainView?.left == openLeft()) STATE_OPEN else STATE_CLOSE)
            }
        }
    })

    override fun onFinishInflate() {
        super.onFinishInflate()
        pickChildren()
    }

    private fun pickChildren() {
        if (childCount >= 2) {
            secondaryView = getChildAt(0)
            mainView = getChildAt(1)
        } else if (childCount == 1) {
            mainView = getChildAt(0)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var width = 0
        var height = 0
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            measureChild(child, widthMeasureSpec, heightMeasureSpec)
            width = maxOf(width, child.measuredWidth)
            height = maxOf(height, child.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width + paddingLeft + paddingRight, widthMeasureSpec),
            resolveSize(height + paddingTop + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        if (mainView == null) pickChildren()
        val right = r - l - paddingRight
        secondaryView?.let { it.layout(right - it.measuredWidth, paddingTop, right, paddingTop + it.measuredHeight) }
        mainView?.let {
            val left = if (openOnLayout) openLeft() else paddingLeft
            it.layout(left, paddingTop, left + it.measuredWidth, paddingTop + it.measuredHeight)
        }
        layoutCount++
    }

    private fun openLeft(): Int = paddingLeft - (secondaryView?.width ?: secondaryView?.measuredWidth ?: 0)

    fun open(animation: Boolean) {
        openOnLayout = true
        moveMain(openLeft(), animation, STATE_OPENING, STATE_OPEN)
    }

    fun close(animation: Boolean) {
        openOnLayout = false
        moveMain(paddingLeft, animation, STATE_CLOSING, STATE_CLOSE)
    }

    private fun moveMain(left: Int, animation: Boolean, movingState: Int, endState: Int) {
        val main = mainView ?: return
        aborted = false
        if (animation && dragHelper.smoothSlideViewTo(main, left, main.top)) {
            setState(movingState)
            ViewCompat.postInvalidateOnAnimation(this)
        } else {
            dragHelper.abort()
            main.offsetLeftAndRight(left - main.left)
            setState(endState)
        }
    }

    fun setLockDrag(lock: Boolean) {
        lockDrag = lock
    }

    fun setDragStateChangeListener(listener: DragStateChangeListener?) {
        this.listener = listener
    }

    private fun setState(newState: Int) {
        if (state == newState) return
        state = newState
        if (!aborted) listener?.onDragStateChanged(newState)
    }

    override fun computeScroll() {
        if (dragHelper.continueSettling(true)) ViewCompat.postInvalidateOnAnimation(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean =
        !lockDrag && dragHelper.shouldInterceptTouchEvent(ev)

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
