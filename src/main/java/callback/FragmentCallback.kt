package callback

import app.account.LogoutClicked
import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.ui.account.AccountFragment

/** The account hub's sign-out confirmation: dispatches LogoutClicked to the fragment (kind 11 = ACCOUNT). */
class FragmentCallback(val fragment: AccountFragment, val kind: Int) : () -> Unit {
    override fun invoke() {
        EventDispatchAdapter(fragment, kind).invoke(LogoutClicked)
    }
}
