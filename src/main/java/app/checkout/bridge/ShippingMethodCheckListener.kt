/*
 * Reacts to a shipping option being checked by updating the adapter, reporting an update request
 * with the price in hundredths, and redrawing the list.
 */
package app.checkout.bridge

import android.widget.CompoundButton
import app.checkout.options.CheckoutOptionAdapter
import com.lanvifen.androidapp.data.model.ShippingMethodItem
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import kotlin.math.roundToInt

class ShippingMethodCheckListener(val presenter: CheckoutOptionAdapter, val shippingMethod: ShippingMethodItem?): CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(button: CompoundButton?, state: Boolean) {
        // Unchecking does nothing, so only the newly checked button triggers work.
        if(state){
            // A listener built with a null method throws here when checked.
            val method = shippingMethod!!
            presenter.currencySymbol = method.identifier ?: ""
            // A price of 4.99 becomes 499, and a missing price becomes 0.
            val amount = method.price?.times(100) ?: 0.0
            presenter.onItemSelected?.invoke(UpdateShippingMethodRequest(method.identifier ?: "", amount.roundToInt()))
            presenter.notifyDataSetChanged()
        }
    }

}
