/*
 * A TextSwitcher that fades between texts and can cycle through a list on a timer. Its child views
 * come from TextViewFactory with the same attributes, and both fades last 200 ms. The rotation
 * lives in the companion and stores its CountDownTimer in the view's timer field, so a new call
 * cancels the previous timer and detaching cancels it for good.
 */
package com.lanvifen.androidapp.utils.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import android.view.animation.AnimationUtils
import android.widget.TextSwitcher
import app.ui.listeners.TextViewFactory

class AnimatedTextView(context: Context, attrs: AttributeSet?) :
    TextSwitcher(context, attrs) {
    var timer: CountDownTimer? = null

    init {
        this.setFactory(TextViewFactory(context, attrs))

        val inAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_in)
        val outAnimation = AnimationUtils.loadAnimation(context, android.R.anim.fade_out)
        inAnimation.duration = 200
        outAnimation.duration = 200
        this.inAnimation = inAnimation
        this.outAnimation = outAnimation
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // The timer restarts itself in onFinish, so cancelling here is what stops it from updating
        // a detached view.
        timer?.cancel()
        timer = null
    }

    /** Rotates this view through the texts (the companion's startTextRotation on this view). */
    fun startTextRotation(textList: List<CharSequence>) = startTextRotation(this, ArrayList(textList))

    companion object {
        const val DEFAULT_VALUE = 0
        @JvmStatic
        fun startTextRotation(textViewAnimated: AnimatedTextView, textList: ArrayList<CharSequence>) {
            // Any earlier rotation is stopped first, so two timers never drive the same view.
            textViewAnimated.timer?.cancel()
            textViewAnimated.timer = null
            if (textList.isNotEmpty()) {
                if (textList.size == 1) {
                    textViewAnimated.setText(textList[0])
                } else {
                    var currentIndex = 0
                    // A 4 s countdown with 1 s ticks. Each tick moves to the next text with
                    // wraparound, e.g. with 3 texts the index runs 1, 2, 0. onFinish resets to
                    // index 0 and restarts, so the cycle repeats until cancelled.
                    val countDownTimer = object : CountDownTimer(4000, 1000) {

                        override fun onTick(millisUntilFinished: Long) {
                            val nextIndex = (currentIndex + 1) % textList.size
                            textViewAnimated.setText(textList[nextIndex])
                            currentIndex = nextIndex
                        }

                        override fun onFinish() {
                            currentIndex = 0
                            textViewAnimated.setText(textList[currentIndex])
                            start()
                        }
                    }
                    // start() returns the timer itself, which is stored so later calls and
                    // detaching can cancel it.
                    textViewAnimated.timer = countDownTimer.start()
                }
            } else {
                // An empty list clears the text.
                textViewAnimated.setText("")
            }
        }
    }
}
