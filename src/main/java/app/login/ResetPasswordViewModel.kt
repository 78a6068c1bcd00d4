/*
 * Holds reset-password screen state: the trimmed email typed so far, an error flag set to false at
 * start, and one-shot events for errors and completion. resetPassword queues action 12 with
 * whatever email is stored, which is null until onEmailChanged is called.
 */
package app.login

import androidx.databinding.ObservableField
import app.actions.QueuedAction
import app.analytics.AnalyticsTracker
import app.data.repository.AuthRepository
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class ResetPasswordViewModel(

    // Authentication repository
    val authRepository: AuthRepository,

    // Translates localization keys into messages
    val localizationUtil: TranslationRepository,

    // Analytics
    val analyticsHelper: AnalyticsTracker

) : BaseViewModel() {

    val errorState = SingleLiveEvent<String?>()
    val emailError = ObservableField<Boolean>()
    // true once the reset request has finished, whatever its outcome
    val isDone = SingleLiveEvent<Boolean>()
    private var email: String? = null

    init {
        emailError.set(false)
    }

    fun onEmailChanged(text: String?) {
        // A null text stores null, which allFieldsFilled reports as not filled.
        email = text?.trim()
    }

    fun allFieldsFilled(): Boolean = !email.isNullOrBlank()

    fun resetPassword() {
        // Uses the same action code 12 as the fragment's submit path but sends the stored email
        // without format checks.
        enqueueActions(listOf(QueuedAction(12, this, email)))
    }
}
