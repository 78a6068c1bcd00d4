package checkout

import android.view.ViewGroup
import com.lanvifen.androidapp.utils.widget.ingrid.IngridView

/**
 * Posted to the Ingrid view's content when the widget's full-screen modal opens or closes.
 * Kind 1 (modal shown): the web view takes the whole screen height so the modal fits.
 * Kind 0 (modal hidden): the web view goes back to the widget's last reported height
 * (kept in shippingPrice by the widget_resized message), or wraps its content if none came.
 */
class IngridRunnable(private val ingridView: IngridView, private val kind: Int) : Runnable {
    override fun run() {
        val webView = ingridView.binding.webView
        val params = webView.layoutParams ?: return
        val metrics = ingridView.resources.displayMetrics
        params.height = when (kind) {
            1 -> metrics.heightPixels
            else -> ingridView.shippingPrice?.let { (it * metrics.density).toInt() }
                ?: ViewGroup.LayoutParams.WRAP_CONTENT
        }
        webView.layoutParams = params
    }
}
