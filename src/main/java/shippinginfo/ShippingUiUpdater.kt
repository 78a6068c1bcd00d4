/*
 * Applies view-model events to the fragment's views. kind 0 shows or hides two inputs depending on
 * whether regions exist, and other kinds mark the form input that failed validation as being in
 * error.
 */
package shippinginfo

import android.view.View
import app.ui.base.ValidationViewState
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo.EditShippingInfoFragment

class ShippingUiUpdater(private val fragment: EditShippingInfoFragment, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(event: Any?) {
        when (kind) {
            0 -> {
                // The event must be non-null. Null throws a NullPointerException here.
                val regions = event!! as List<*>
                // An empty list hides both inputs, matching EventObserver clearing the apartment
                // and postal fields when no regions come back.
                fragment.binding?.addressInput?.visibility = if (regions.isNotEmpty()) View.VISIBLE else View.GONE
                fragment.binding?.extraInput1?.visibility = if (regions.isNotEmpty()) View.VISIBLE else View.GONE
            }
            else -> {
                val validation = event!! as ValidationViewState
                val binding = fragment.binding
                // Validation results that arrive while the binding is null are dropped.
                if (binding != null) {
                    // Ordinal of the validation type that failed
                    when (validation.type.ordinal) {
                        1 -> binding.firstNameInput.setState("error")
                        2 -> binding.lastNameInput.setState("error")
                        8 -> binding.streetInput.setState("error")
                        10 -> binding.zipInput.setState("error")
                        11 -> binding.cityInput.setState("error")
                        17 -> binding.shippingZipInput.setState("error")
                        18 -> binding.shippingCityInput.setState("error")
                        13 -> binding.shippingFirstNameInput.setState("error")
                        14 -> binding.shippingLastNameInput.setState("error")
                        15 -> binding.shippingStreetInput.setState("error")
                    }
                }
            }
        }
    }
}
