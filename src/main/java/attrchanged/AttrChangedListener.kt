package attrchanged

import androidx.databinding.InverseBindingListener
import app.databinding.AddressFormBinding

/**
 * Two-way binding of the address form's "different shipping address" check box (kind 3): writes
 * the box's state into the view model's useDifferentShippingAddress.
 */
class AttrChangedListener(private val binding: AddressFormBinding, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        binding.mModel?.useDifferentShippingAddress?.set(binding.termsCheckBox.isChecked)
    }
}
