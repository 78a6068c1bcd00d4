/*
 * Waits one second and then starts onboarding with no extras in a cleared task, without finishing
 * splash; its steps match the non-delayed onboarding navigation exactly. The splash observer
 * launches this class for state ordinal 1 and the other onboarding class for any ordinal above 1.
 */
package app.auth.viewmodel

import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import com.lanvifen.androidapp.ui.splash.SplashActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class NavigateToOnboardingDelayed(private val activity: SplashActivity) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

        // Wait for 1000L ms
        delay(1000L)

        val extras: Bundle = bundleOf()

        activity.let {

            // Launch onboarding activity
            val intent = Intent(activity, OnboardingActivity::class.java).apply {
                this.putExtras(extras)
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                this.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                this.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }

            // No finish call follows; the cleared task flags take the splash activity off the
            // stack.
            it.startActivity(intent)
        }
    }
}
