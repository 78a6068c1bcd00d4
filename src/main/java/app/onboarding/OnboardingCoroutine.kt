package app.onboarding

import app.handlers.OnboardingFragmentActionHandler
import com.lanvifen.androidapp.ui.onboarding.OnboardingActivity
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs after a language pick on onboarding: the screen shows the stored selection again and
 * follows the picked language (the country picker listener's work).
 */
class OnboardingCoroutine(
    private val activity: OnboardingActivity,
    private val event: Any,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        OnboardingFragmentActionHandler(activity, 10).invoke(event)
    }
}
