/*
 * Handles redirect payment actions. canHandle screens an action through a checker shared by all
 * instances, and startRedirect opens the action's URL from an activity. When the app is reopened,
 * handleIntent parses the intent's data into details and passes them to the base component, or
 * reports a PaymentException as an error instead.
 */
package app.redirect

import actions.ActionSupportChecker
import android.app.Activity
import android.app.Application
import android.content.Intent
import androidx.lifecycle.k0_2
import app.payment.methods.ActionComponentBase
import app.payment.methods.CustomWebViewKeyListener
import com.adyen.checkout.components.model.payments.response.Action
import com.adyen.checkout.components.model.payments.response.RedirectAction
import com.adyen.checkout.redirect.RedirectConfiguration
import errors.PaymentException

class RedirectActionHandler(
    lifecycleHandle: k0_2,
    application: Application,
    configuration: RedirectConfiguration,
    @JvmField val launcher: VideoStateListener
) : ActionComponentBase(lifecycleHandle, application, configuration), CustomWebViewKeyListener {
    override fun handleIntent(intent: Intent) {
        try {
            val details = VideoStateListener.parseRedirectData(intent.data)
            emitDetails(details)
        } catch (e: PaymentException) {
            emitError(e)
        }
    }

    override fun canHandle(action: Action): Boolean {
        return redirectChecker.supports(action)
    }

    override fun startRedirect(activity: Activity, action: Action) {
        // This is an unchecked cast, so any action that is not a RedirectAction throws
        // ClassCastException; only pass actions that canHandle accepted.
        val redirectAction = action as RedirectAction
        VideoStateListener.openUrl(activity, redirectAction.url)
    }

    companion object {
        /**
         * Held in the companion, so every handler instance uses this one checker.
         */
        @JvmField
        val redirectChecker: ActionSupportChecker = ActionSupportChecker(3)
    }
}
