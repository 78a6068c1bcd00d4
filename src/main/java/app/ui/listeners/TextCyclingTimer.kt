/*
 * Cycles an AnimatedTextView through the list's texts, one per tick, keeping the position in the
 * shared index. When the timer finishes, it restarts the view's timer.
 */
package app.ui.listeners

import android.os.CountDownTimer
import com.lanvifen.androidapp.utils.widget.AnimatedTextView
import kotlin.jvm.internal.Ref
import java.util.ArrayList

class TextCyclingTimer(
    millis: Long,
    val list: ArrayList<*>,
    val index: Ref.IntRef,
    val textView: AnimatedTextView,
) : CountDownTimer(millis, millis) {
    override fun onFinish() {
        textView.timer.let { if (it != null) it.start() }
    }

    override fun onTick(millisUntilFinished: Long) {
        // With 3 items and index 3 it wraps: item 0 is shown and index becomes 1. An empty list
        // makes list[0] throw.
        if (list.size > index.element) {
            textView.setText(list[index.element] as CharSequence?)

            ++index.element
        } else {
            textView.setText(list[0] as CharSequence?)

            index.element = 1
        }
    }
}
