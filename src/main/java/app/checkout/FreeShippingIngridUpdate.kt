/*
 * Sets up the checkout's shipping selector from one Checkout snapshot, choosing between an
 * embedded web widget and a native list. invoke reads the translated free-shipping label, makes
 * the IngridView visible, and attaches the item-selected observer and the message dispatcher, both
 * built around the fragment. It then stores the label in the view's currency field and branches on
 * checkout.ingridSnippet. A non-null snippet is spliced into an HTML page loaded into the WebView,
 * whose script forwards widget events through a JavaScript bridge built from
 * ingridView.ingridMessageListener after setIngridMessageListener has run. A null snippet shows
 * the RecyclerView, filled from checkout.shippingMethods.
 */
package app.checkout

import android.view.View
import app.checkout.bridge.IngridJsBridge
import app.checkout.bridge.IngridWebChromeClient
import app.checkout.bridge.IngridWebViewClient
import app.data.flow.ResultObserver
import app.livedata.DrawableItemDecoration
import app.resources.ColorResolver
import app.wrapper.DelegatingDispatcher
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment

/**
 * Shows the IngridView, sets its shipping method callback, message listener and free shipping text.
 * If the checkout has an Ingrid snippet, it is loaded into the WebView with the Ingrid JS bridge;
 * otherwise the shipping methods are listed in the RecyclerView with a divider decoration.
 */
internal class FreeShippingIngridUpdate(
    private val receiver: CheckoutFragment,
    private val checkoutPair: Pair<String, Checkout>,
    private val viewModel: CheckoutViewModel,
) {

    suspend fun invoke() {
        val checkout = checkoutPair.second

        // /MiniCart/FreeShipping label
        val loc = viewModel.localization
        val freeShippingText = loc.getTranslation("/MiniCart/FreeShipping")

        // The view is made visible before either branch runs, so it stays shown whether the
        // snippet or the list is used.
        receiver.getBinding()?.ingridView?.visibility = View.VISIBLE

        // Shipping method selection callback on the IngridView's adapter
        receiver.getBinding()?.ingridView?.shippingMethodAdapter?.onItemSelected = ResultObserver(CheckoutFragmentHandler(receiver, 1), 12)

        receiver.getBinding()?.ingridView?.setIngridMessageListener(DelegatingDispatcher(receiver, 6))

        receiver.getBinding()?.ingridView?.let { ingridView ->
            ingridView.currency = freeShippingText

            val ingridSnippet = checkout.ingridSnippet
            val viewBinding = ingridView.binding
            // Snippet present -> WebView mode, otherwise the shipping methods list
            if (ingridSnippet != null) {
                // Only one of the two child views is visible at a time; the else branch does the
                // reverse.
                viewBinding.recyclerView.visibility = View.GONE
                val webView = viewBinding.webView
                webView.visibility = View.VISIBLE

                val settings = webView.getSettings()
                // JavaScript must be on for the template's script to call window._sw and post
                // events; DOM storage and automatic image loading are also turned on for the
                // loaded page.
                settings.setJavaScriptEnabled(true)
                settings.setJavaScriptCanOpenWindowsAutomatically(true)
                settings.setDomStorageEnabled(true)
                settings.setLoadsImagesAutomatically(true)

                // Exposes the IngridView's event handler to the page as ingridEventAndroid
                webView.addJavascriptInterface(IngridJsBridge(ingridView.ingridMessageListener), "ingridEventAndroid")

                // Page events reach the app only through the bridge object; the script checks
                // window.ingridEventAndroid before each postMessage, so nothing is sent if the
                // interface is absent.
                webView.setWebViewClient(IngridWebViewClient(webView))

                webView.setWebChromeClient(IngridWebChromeClient())

                val baseUrl = "https://www.shop.example"
                val mimeType = "text/html"
                // The script subscribes to nine widget events and posts each as a JSON string of
                // the form {name, data}, e.g. {"name":"loaded","data":...}. The placeholder sits
                // above the script, so the snippet's markup comes first in the page, where it can
                // define window._sw before the script calls it.
                val htmlTemplate = "\n           <html>\n" +
                        "             <head>\n" +
                        "               <meta\n" +
                        "                 name=\"viewport\"\n" +
                        "                 content=\"width=device-width, initial-scale=1.0, maximum-scale=1.0, user-scalable=no\"\n" +
                        "               />\n" +
                        "               <style>\n" +
                        "                 html,\n" +
                        "                 body {\n" +
                        "                   padding: 0;\n" +
                        "                   margin: 0;\n" +
                        "                 }\n" +
                        "                 .ingrid-widget-iframe {\n" +
                        "                   transition: none !important;\n" +
                        "                 }\n" +
                        "               </style>\n" +
                        "             </head>\n" +
                        "             <body id=\"body\">\n" +
                        "               <!-- REPLACE ME WITH INGRID SNIPPET-->\n" +
                        "               <script>\n" +
                        "                 window._sw(function (api) {\n" +
                        "                   const events = [\n" +
                        "                     'loaded',\n" +
                        "                     'address_changed',\n" +
                        "                     'shipping_option_changed',\n" +
                        "                     'door_code_changed',\n" +
                        "                     'courier_instructions_changed',\n" +
                        "                     'no_shipping_options',\n" +
                        "                     'fullscreen_modal_show',\n" +
                        "                     'fullscreen_modal_hide',\n" +
                        "                     'widget_resized',\n" +
                        "                   ];\n" +
                        "                   for (let e of events) {\n" +
                        "                     api.on(e, (value) => {\n" +
                        "                       if (window.ingridEventAndroid) {\n" +
                        "                           var msg = { name: e, data: value };\n" +
                        "                           window.ingridEventAndroid.postMessage(\n" +
                        "                             JSON.stringify(msg)\n" +
                        "                           );\n" +
                        "                       }\n" +
                        "                     });\n" +
                        "                   }\n" +
                        "                 });\n" +
                        "               </script>\n" +
                        "             </body>\n" +
                        "           </html>\n" +
                        "        "
                // String.replace: "<!-- REPLACE ME WITH INGRID SNIPPET-->" -> ingridSnippet
                val finalHtml = htmlTemplate.replace("<!-- REPLACE ME WITH INGRID SNIPPET-->", ingridSnippet)
                // Loading with a base URL rather than plain data gives the page that origin, so
                // relative resources and scripts in the snippet resolve against it.
                webView.loadDataWithBaseURL(baseUrl, finalHtml, mimeType, "UTF-8", null)

            } else {
                // The list path hides the WebView and fills the shipping method adapter instead.
                viewBinding.webView.visibility = View.GONE
                val recyclerView = viewBinding.recyclerView
                recyclerView.visibility = View.VISIBLE
                val adapter = ingridView.shippingMethodAdapter
                recyclerView.setAdapter(adapter)
                val context = ingridView.context
                // The drawable is resolved by resource id from the view's context and wrapped in a
                // DrawableItemDecoration on the list.
                val drawable = ColorResolver.getDrawable(context, 2131231633)
                recyclerView.addItemDecoration(DrawableItemDecoration(drawable))

                // Null fields fall back to empty values: no methods gives an empty list, no
                // selection gives an empty identifier, and no currency code gives an empty string,
                // so the adapter never receives null.
                var shippingMethods = checkout.shippingMethods
                if (shippingMethods == null) {
                    shippingMethods = emptyList()
                }
                var selectedShippingMethodIdentifier = checkout.selectedShippingMethodIdentifier
                if (selectedShippingMethodIdentifier == null) {
                    selectedShippingMethodIdentifier = ""
                }
                var currency = ""
                val currencyCode = checkout.currencyCode
                if (currencyCode != null) {
                    currency = currencyCode
                }
                // Free shipping text stored on the IngridView above
                val ingridFreeShippingText = ingridView.currency
                // currencyCode gets the free-shipping text, currencySymbol gets the selected
                // method identifier, and prefix gets the currency code.
                adapter.currencyCode = ingridFreeShippingText
                adapter.currencySymbol = selectedShippingMethodIdentifier
                adapter.prefix = currency
                // submitList is called after the three fields are set, so they are already in
                // place when the list is handed over.
                adapter.submitList(shippingMethods)
            }
        }
    }
}
