/*
 * Inflates widget_ingrid_view into this LinearLayout and holds the state a caller wires onto it: a
 * CheckoutCallback, a shipping price and currency, and an adapter for shipping methods with its
 * three texts empty and a no-op selection handler. The only behaviour here is storing the callback
 * through setIngridMessageListener.
 */
package com.lanvifen.androidapp.utils.widget.ingrid

import app.checkout.options.CheckoutOptionAdapter
import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.checkout.bridge.CheckoutCallback
import com.lanvifen.androidapp.data.model.diff.ShippingMethodItemDiffCallback
import app.databinding.WebViewBindingBase
import extensions.layoutInflater

@SuppressLint("SetJavaScriptEnabled")
class IngridView(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {

    /**
     * Null until setIngridMessageListener stores one; each call replaces the previous callback.
     */
    internal var ingridMessageListener: CheckoutCallback? = null


    val binding: WebViewBindingBase =
        DataBindingUtil.inflate(context.layoutInflater, R.layout.widget_ingrid_view, this, true)

    /**
     * Nullable, so callers may clear them; they start at 0.0 and an empty string.
     */
    var shippingPrice: Double? = 0.0
    var currency: String? = ""

    // The shared adapter is told which item kind it shows: 2 for shipping methods
    val shippingMethodAdapter: CheckoutOptionAdapter =
        CheckoutOptionAdapter(ShippingMethodItemDiffCallback(), 2).apply {
            codeText = ""
            descriptionText = ""
            labelText = ""
            onItemSelected = { }
        }

    fun setIngridMessageListener(listener: CheckoutCallback) {
        ingridMessageListener = listener
    }
}

// The adapter's three texts under the names this view sets them by.
private var CheckoutOptionAdapter.codeText: String?
    get() = prefix
    set(value) {
        // File-private copies, separate from the identical ones in the discount code view.
        prefix = value
    }
private var CheckoutOptionAdapter.descriptionText: String?
    get() = currencySymbol
    set(value) {
        currencySymbol = value
    }
private var CheckoutOptionAdapter.labelText: String?
    get() = currencyCode
    set(value) {
        currencyCode = value
    }
