package searchitems

import account.detail.formatAddresses
import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment

/**
 * Result callback of the account screens; kind 9: the account details show the user an edit screen
 * handed back ("user": a User or an UpdatedUser).
 */
class SearchCallback(val fragment: AccountDetailFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val user = (value as? UpdatedUser)?.user ?: value as? User ?: return
        fragment.viewModel.loadingState.set(user)
        formatAddresses(user, fragment.viewModel)
    }
}
