/*
 * Handles checkbox changes in one of two ways chosen by variant: 0 treats view as a Boolean
 * callback and calls it only for changes the user made, and 1 treats view as a CheckoutFormView
 * and toggles its alternative address block and label.
 */
package app.ui.listeners

import android.view.View
import android.widget.CompoundButton
import com.lanvifen.androidapp.utils.widget.CheckoutFormView

class CheckedChangeListener(
    val view: Any,
    val variant: Int
) : CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(button: CompoundButton, checked: Boolean) {
        // Any variant other than 0 or 1 ignores the change.
        when (variant) {
            0 -> {
                val callback = view as Function1<Boolean, *>
                // Only react to changes made by the user
                if (!button.isPressed()) return
                callback.invoke(checked)
            }
            1 -> {
                val formView = view as CheckoutFormView
                val binding = formView.binding
                binding.alternativeAddressRoot.setVisibility(if (checked) View.VISIBLE else View.GONE)
                formView.updateState()
                val tv = binding.addressLabel
                if (checked) tv.setText(formView.alternativeAddressText)
                else tv.setText(formView.defaultAddressText)
            }
        }
    }
}
