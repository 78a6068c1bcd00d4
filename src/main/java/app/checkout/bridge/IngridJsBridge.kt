/*
 * Receives text messages that a web page posts through a WebView JavaScript interface and turns
 * them into checkout actions. postMessage picks a handler by which event name appears in the raw
 * string, parses the JSON with Moshi where a payload is needed, and passes results to the callback
 * cast as DelegatingDispatcher, or to the CheckoutFragment it wraps for resizes. Every failure is
 * caught and logged.
 */
package app.checkout.bridge

import timber.log.Timber

import android.webkit.JavascriptInterface
import app.wrapper.DelegatingDispatcher
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.utils.widget.ingrid.IngridMessageResponse
import com.lanvifen.androidapp.utils.widget.ingrid.ShippingAddress
import com.lanvifen.androidapp.utils.widget.ingrid.ShippingOption
import com.lanvifen.androidapp.utils.widget.ingrid.WidgetResized
import runnables.ActionRunnable
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class IngridJsBridge(val callback: CheckoutCallback?) {

    val moshi = Moshi.Builder().build()

    /**
     * The annotation lets page script call this method once the bridge is added to a WebView, and
     * such calls arrive off the UI thread.
     */
    @JavascriptInterface
    fun postMessage(dataString: String) {
        Timber.d(null as String?)
        try {
            // Branches are tested in order against the whole raw string, so a message containing
            // both "address_changed" and "widget_resized" only reaches the first branch.
            when {
                dataString.contains("address_changed") -> {
                    val type = Types.newParameterizedType(IngridMessageResponse::class.java, ShippingAddress::class.java)
                    val data = moshi.adapter<IngridMessageResponse<ShippingAddress>>(type).fromJson(dataString)
                }

                dataString.contains("widget_resized") -> {
                    val data = moshi.adapter<WidgetResized>(WidgetResized::class.java).fromJson(dataString)
                    if (callback != null) {
                        val height = data?.data
                        // If the callback or its target is some other type, the cast throws and
                        // the catch below logs it.
                        val binding = ((callback as DelegatingDispatcher).target as CheckoutFragment).binding
                        binding?.ingridView?.apply {
                            shippingPrice = height
                            // Posting to the content view queues the resize work on the view's
                            // thread instead of running it on the bridge thread.
                            this.binding.contentView.post(ActionRunnable(18, this, height))
                        }
                    }
                }

                dataString.contains("shipping_option_changed") -> {
                    val type = Types.newParameterizedType(IngridMessageResponse::class.java, ShippingOption::class.java)
                    val data = moshi.adapter<IngridMessageResponse<ShippingOption>>(type).fromJson(dataString)
                    // data is null when fromJson returns null, and it is passed on that way.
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
            // Parse errors, failed casts and exceptions from the callbacks end here, so the
            // message is dropped and nothing is sent back to the page.
            Timber.e(ignore)
        }
    }

}
