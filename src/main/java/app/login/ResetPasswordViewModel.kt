package app.login

import androidx.databinding.h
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

    /**
     * errorState is a SingleLiveEvent, so each value posted to it is forwarded to an observer at
     * most once.
     */
    val errorState = SingleLiveEvent<Any?>()
    val emailError = h<Boolean>()

    init {
        emailError.d(false)
    }
}
