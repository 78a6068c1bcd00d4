package runnables

import android.view.ViewGroup
import com.lanvifen.androidapp.utils.widget.ingrid.IngridView

/**
 * Posted view updates of the Ingrid bridge. Kind 18 (widget_resized): the Ingrid view's web view
 * gets the widget's reported height (CSS pixels, scaled by the screen density); a null height
 * leaves it wrapping its content.
 */
class ActionRunnable(private val kind: Int, private val view: IngridView, private val value: Double?) : Runnable {
    override fun run() {
        when (kind) {
            18 -> {
                val webView = view.binding.webView
                val params = webView.layoutParams ?: return
                params.height = value?.let { (it * view.resources.displayMetrics.density).toInt() }
                    ?: ViewGroup.LayoutParams.WRAP_CONTENT
                webView.layoutParams = params
            }
            else -> throw UnsupportedOperationException("ActionRunnable kind $kind")
        }
    }
}
