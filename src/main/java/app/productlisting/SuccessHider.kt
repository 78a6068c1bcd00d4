package app.productlisting

import android.view.View

/** Hides the cart's message view once its display time is over (kind 1: success, 2: error). */
class SuccessHider(private val view: View, private val kind: Int) : () -> Unit {
    override fun invoke() {
        view.visibility = View.GONE
    }
}
