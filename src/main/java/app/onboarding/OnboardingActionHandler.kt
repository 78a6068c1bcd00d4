/*
 * Runs one onboarding action, chosen by the integer code given at construction, whenever the
 * handler is invoked as a no-argument function. Code 0 opens the country picker sheet, whose
 * listener is another handler with code 10. Code 1 starts login in sign-in mode, and any code not
 * handled above starts it in sign-up mode. Code 2 marks onboarding as shown and signals completion
 * through the view model.
 */
package app.onboarding

import android.content.Intent
import app.databinding.CartItemBinding4
import app.handlers.OnboardingFragmentActionHandler
import model.LoginMethod
import model.LoginMethod2 as LoginSource
import androidx.core.os.bundleOf
import app.localization.CountryPickerFragment as CountryBottomSheetFragment
import com.lanvifen.androidapp.ui.login.LoginActivity
import com.lanvifen.androidapp.ui.login.LoginState
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity

class OnboardingActionHandler(
    val activity: OnboardingActivity,
    val action: Int
) : () -> Unit {

    override fun invoke() {
        when (action) {
            0 -> {
                CountryBottomSheetFragment()
                    .apply { arguments = bundleOf() }
                    .apply { listener = OnboardingFragmentActionHandler(this@OnboardingActionHandler.activity, 10) }
                    .showFragment(activity.supportFragmentManager)
            }

            // The state travels as the "state" extra, so LoginState must be a type bundleOf can
            // store, or bundleOf throws.
            1 -> LoginState(LoginMethod.SIGN_IN, LoginSource.SPLASH_SCREEN)
                .let { state ->
                    activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                        putExtras(bundleOf("state" to state))
                    })
                }

            2 -> {
                // The cast throws if the activity's binding is another type; a null view model
                // makes this action do nothing.
                val viewModel = (activity.binding as CartItemBinding4).viewModel
                if (viewModel != null) {
                    // apply updates the in-memory prefs at once and writes to disk in the
                    // background, so the flag is already readable when observers react to the
                    // posted completion.
                    viewModel.sharedHelper.prefs.edit().putBoolean(
                        "onboardingHasShown",
                        true
                    ).apply()
                    viewModel.onboardingFinished.postValue(true)
                }
            }

            else -> LoginState(LoginMethod.SIGN_UP, LoginSource.SPLASH_SCREEN)
                .let { state ->
                    activity.startActivity(Intent(activity, LoginActivity::class.java).apply {
                        putExtras(bundleOf("state" to state))
                    })
                }
        }
    }
}
