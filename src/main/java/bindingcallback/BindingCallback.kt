package bindingcallback

import androidx.databinding.InverseBindingListener
import androidx.databinding.adapters.TextViewBindingAdapter
import app.databinding.AddressFormBinding

/** Two-way binding of the address form's billing additional-info text (kind 4) into the view model. */
class BindingCallback(private val binding: AddressFormBinding, private val kind: Int) : InverseBindingListener {
    override fun onChange() {
        binding.mModel?.apartment?.set(TextViewBindingAdapter.getTextString(binding.emailInput))
    }
}
