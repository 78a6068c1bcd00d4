package app.checkout.bridge

import Ce.n_2
import android.webkit.JavascriptInterface
import app.log.ObjectPools
import app.wrapper.DelegatingDispatcher
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.utils.widget.ingrid.IngridMessageResponse
import com.lanvifen.androidapp.utils.widget.ingrid.ShippingAddress
import com.lanvifen.androidapp.utils.widget.ingrid.ShippingOption
import com.lanvifen.androidapp.utils.widget.ingrid.WidgetResized
import runnables.ActionRunnable
import uc.L
import uc.Q
import vc.f_2

/**
 * With a null callback, messages are still parsed but nothing on screen changes.
 */
class IngridJsBridge(val callback: CheckoutCallback?) {

    val moshi = L(n_2())

    /**
     * Called from JavaScript on a WebView thread rather than the main thread, so view changes are
     * posted.
     */
    @JavascriptInterface
    fun postMessage(dataString: String) {
        ObjectPools.broadcast()
        try {
            // Matches substrings of the raw message, so the first branch whose key appears wins.
            when {
                dataString.contains("address_changed") -> {
                    val type = Q.f(IngridMessageResponse::class.java, ShippingAddress::class.java)
                    val data = moshi.b<IngridMessageResponse<ShippingAddress>>(type, f_2.a, null).fromJson(dataString)
                }

                dataString.contains("widget_resized") -> {
                    val data = moshi.b<WidgetResized>(WidgetResized::class.java, f_2.a, null).fromJson(dataString)
                    if (callback != null) {
                        // Null when parsing yields no object.
                        val height = data?.data
                        // Any other callback type throws a ClassCastException, which the catch
                        // below logs.
                        val binding = ((callback as DelegatingDispatcher).target as CheckoutFragment).binding
                        binding?.ingridView?.apply {
                            shippingPrice = height
                            this.binding.contentView.post(ActionRunnable(18, this, height))
                        }
                    }
                }

                dataString.contains("shipping_option_changed") -> {
                    val type = Q.f(IngridMessageResponse::class.java, ShippingOption::class.java)
                    val data = moshi.b<IngridMessageResponse<ShippingOption>>(type, f_2.a, null).fromJson(dataString)
                    if (callback != null)
                    (callback as DelegatingDispatcher).applyShippingMethod(data)
                }

                dataString.contains("fullscreen_modal_show") -> {
                    if (callback != null) (callback as DelegatingDispatcher).resetIngrid()
                }

                dataString.contains("fullscreen_modal_hide") -> {
                    if (callback != null) (callback as DelegatingDispatcher).showIngridLoading()
                }
            }

        } catch (ignore: Exception) {
            ObjectPools.broadcastStackTrace()
        }
    }

}
