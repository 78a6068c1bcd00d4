/*
 * Performs one account-menu navigation, picked by the kind set at construction. Kinds 0 to 5
 * navigate the fragment's NavController by a bare action id: 0 and 2 both reach the web view, and
 * 1 and 5 both reach legal help. Kind 6 and every other kind start LoginActivity with a LoginState
 * extra.
 */
package app.account

import androidx.core.os.bundleOf
import model.LoginMethod2 as LoginMethod
import model.LoginMethod as LoginMode
import androidx.navigation.fragment.findNavController
import app.util.AppHelpers
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import androidx.navigation.ActionOnlyNavDirections

/**
 * AccountClickListener creates instances of kinds 0 to 5 and passes them to
 * AccountFragment.runSafely.
 */
class AccountNavigationAction(
    @JvmField val fragment: AccountFragment,
    @JvmField val kind: Int,
) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> {
                // ActionOnlyNavDirections carries no arguments, so the destination gets none from
                // these calls.
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_menu_to_webViewFragment))
                return Unit
            }
            1 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_menu_to_legalHelp))
                return Unit
            }
            2 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_menu_to_webViewFragment))
                return Unit
            }
            3 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_menu_to_sizeGuide))
                return Unit
            }
            4 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_accountFragment_to_orderHistoryFragment))
                return Unit
            }
            5 -> {
                fragment.findNavController().navigate(ActionOnlyNavDirections(R.id.action_menu_to_legalHelp))
                return Unit
            }
            6 -> {
                // Kind 6 opens login in SIGN_IN mode. The else branch differs only by using
                // SIGN_UP, and both put the state under the key "state" with the CART method.
                val state = LoginState(LoginMode.SIGN_IN, LoginMethod.CART)
                val loginActivity = LoginActivity::class.java
                AppHelpers.startActivityWithExtras(
                    fragment.requireActivity(),
                    loginActivity,
                    bundleOf(*arrayOf(Pair("state", state))),
                )
                return Unit
            }
            else -> {
                // Every kind other than 0 to 6 reaches this branch, not only 7.
                val state = LoginState(LoginMode.SIGN_UP, LoginMethod.CART)
                val loginActivity2 = LoginActivity::class.java
                AppHelpers.startActivityWithExtras(
                    fragment.requireActivity(),
                    loginActivity2,
                    bundleOf(*arrayOf(Pair("state", state))),
                )
                return Unit
            }
        }
    }
}
