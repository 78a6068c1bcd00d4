package searchitems

import account.detail.formatAddresses
import androidx.fragment.app.Fragment
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.MainMenuResponse
import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment
import com.lanvifen.androidapp.ui.search.SearchFragment

/**
 * Result callback of the account screens; kind 9: the account details show the user an edit screen
 * handed back ("user": a User or an UpdatedUser); kind 4: a click event of the shipping country
 * list goes to that screen's handler; kind 0: the search menu's sections fill its list.
 */
class SearchCallback(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            // The main menu's sections: their entries fill the search screen's list.
            0 -> (fragment as SearchFragment).searchAdapter.submitList(
                (value as List<*>?).orEmpty().flatMap { (it as MainMenuResponse).items.orEmpty() })
            4 -> (fragment as ShippingCountryFragment).dispatch(value as BaseEvent)
            9 -> {
                val user = (value as? UpdatedUser)?.user ?: value as? User ?: return
                val details = fragment as AccountDetailFragment
                details.viewModel.loadingState.set(user)
                formatAddresses(user, details.viewModel)
            }
        }
    }
}
