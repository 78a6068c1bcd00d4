// Copies library internals merged into CheckedChangeListener (Adyen's Bancontact and card views' store-payment switch, Material Chip's internal checked listener, on their hidden members): no public API reaches them and the app uses variants 0 and 1 only; left out of the build.
package app.ui.listeners

import android.widget.CompoundButton
import app.payment.bcmc.BcmcComponent
import bcmc.BcmcPresenter
import card.CardComponent
import com.adyen.checkout.card.CardView
import com.google.android.material.chip.Chip

internal fun libraryRoleCheckedChange(view: Any, variant: Int, button: CompoundButton, checked: Boolean) {
    when (variant) {
            2 -> {
                val presenter = view as BcmcPresenter
                val item = presenter.inputData
                // The flag is written before inputData is passed on, so the component receives the
                // new value.
                item.storePaymentSelected = checked
                (presenter.getComponent() as BcmcComponent).updateInputData(presenter.inputData)
            }
            3 -> {
                (view as Chip).i?.onCheckedChanged(button, checked)
            }
            else -> {
                val cardView = view as CardView
                (cardView.getComponent() as CardComponent).inputData.storePaymentSelected = checked
                cardView.l()
            }
    }
}
