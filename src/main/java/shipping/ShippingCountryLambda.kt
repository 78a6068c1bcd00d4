package shipping

import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment

/**
 * The shipping country screen's reactions, picked by [kind]: 0 the search text (the shown list
 * becomes the countries whose name contains it, ignoring case; a blank text shows them all),
 * 1 a new list to show, 2 an error message (shown in the status view).
 */
class ShippingCountryLambda(private val fragment: ShippingCountryFragment, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                val text = (value as String?)?.trim().orEmpty()
                val viewModel = fragment.viewModel
                val all = viewModel.countries.value ?: return
                viewModel.stateLiveData.value =
                    if (text.isEmpty()) all else all.filter { it.name?.contains(text, ignoreCase = true) == true }
            }
            1 -> {
                @Suppress("UNCHECKED_CAST")
                val countries = value as List<Country>? ?: return
                fragment.adapter?.setItems(ArrayList(countries))
            }
            else -> {
                val message = value as String? ?: return
                fragment.binding?.statusView?.let {
                    it.setMessage(message)
                    it.visibility = android.view.View.VISIBLE
                }
            }
        }
    }
}
