package app.settings2

import androidx.navigation.fragment.NavHostFragment
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.settings.SettingsFragment

/**
 * The settings rows that open another screen: kind 1 the shipping country, kind 0 the language
 * list.
 */
class OrderStatusMaps(private val fragment: SettingsFragment, private val kind: Int) : () -> Unit {
    override fun invoke() {
        val destination = if (kind == 1) R.id.action_settingsFragment_to_shippingCountryFragment
        else R.id.action_settingsFragment_to_languageFragment
        NavHostFragment.findNavController(fragment).navigate(destination)
    }
}
