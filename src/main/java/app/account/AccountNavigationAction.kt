package app.account

import app.util4.BundleBuilder
import model.LoginMethod2 as LoginMethod
import model.LoginMethod as LoginMode
import com.bumptech.glide.c_2
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.account.AccountFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import launcher.ActivityLauncher
import z0.a_2

class AccountNavigationAction(
    @JvmField val fragment: AccountFragment,
    @JvmField val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? {
        // Kinds 0 and 2 both reach the web view fragment, and 1 and 5 both reach legal help. Any
        // unlisted kind starts sign-up.
        when (kind) {
            0 -> {
                c_2.e(fragment).r(a_2(R.id.action_menu_to_webViewFragment))
                return Unit
            }
            1 -> {
                c_2.e(fragment).r(a_2(R.id.action_menu_to_legalHelp))
                return Unit
            }
            2 -> {
                c_2.e(fragment).r(a_2(R.id.action_menu_to_webViewFragment))
                return Unit
            }
            3 -> {
                c_2.e(fragment).r(a_2(R.id.action_menu_to_sizeGuide))
                return Unit
            }
            4 -> {
                c_2.e(fragment).r(a_2(2131361935))
                return Unit
            }
            5 -> {
                c_2.e(fragment).r(a_2(R.id.action_menu_to_legalHelp))
                return Unit
            }
            6 -> {
                // The login screen gets its mode from the "state" extra: sign-in here and sign-up
                // in the else branch, both with account login.
                val state = LoginState(LoginMode.SIGN_IN, LoginMethod.CART)
                val loginActivity = LoginActivity::class.java
                ActivityLauncher.start(
                    fragment.requireActivity(),
                    loginActivity,
                    BundleBuilder.build(*arrayOf(Pair("state", state))),
                )
                return Unit
            }
            else -> {
                val state = LoginState(LoginMode.SIGN_UP, LoginMethod.CART)
                val loginActivity2 = LoginActivity::class.java
                ActivityLauncher.start(
                    fragment.requireActivity(),
                    loginActivity2,
                    BundleBuilder.build(*arrayOf(Pair("state", state))),
                )
                return Unit
            }
        }
    }
}
