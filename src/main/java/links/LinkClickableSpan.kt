package links

import android.text.style.ClickableSpan
import android.view.View

/**
 * The clickable part of a linkified text: a tap runs the link's action, a View.OnClickListener or
 * a function without arguments.
 */
class LinkClickableSpan(private val link: Pair<String, Any>) : ClickableSpan() {
    override fun onClick(widget: View) {
        when (val action = link.second) {
            is View.OnClickListener -> action.onClick(widget)
            is Function0<*> -> action()
        }
    }
}
