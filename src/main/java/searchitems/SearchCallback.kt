package searchitems

import account.detail.formatAddresses
import androidx.fragment.app.Fragment
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment

/**
 * Result callback of the account screens; kind 9: the account details show the user an edit screen
 * handed back ("user": a User or an UpdatedUser); kind 4: a click event of the shipping country
 * list goes to that screen's handler. Kinds 0 and 1 are the search screens' (SearchFragment,
 * SearchTextInitCoroutine).
 */
class SearchCallback(val fragment: Fragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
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
