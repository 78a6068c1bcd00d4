package attrchanged

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.AddressFormBinding

/** Two-way binding of the address form's shipping additional-info text into the view model. */
class TextAttrChangedListener(private val binding: AddressFormBinding) : InverseBindingListener {
    override fun onChange() {
        binding.mModel?.shippingApartment?.set(TextViewBindingAdapter.getTextString(binding.confirmInput))
    }
}
