package app.productlisting

import android.view.View

/** The message line's close button (kind 0): hides the message view. */
class SimpleErrorCallback(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        (value as? View)?.visibility = View.GONE
    }
}
