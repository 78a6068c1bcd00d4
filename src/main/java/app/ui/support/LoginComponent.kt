package app.ui.support

import android.os.CountDownTimer
import androidx.databinding.ObservableField
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.login.LoginState

/**
 * View model of LoginActivity: holds the LoginState the activity was opened with, which its sign-in
 * and sign-up fragments read, and the timer of the status message.
 */
class LoginComponent(
    val localizationUtil: TranslationRepository,
    val userManager: AnalyticsTracker,
    val tokenStore: SessionPrefs
) : BaseViewModel() {
    val state = ObservableField<LoginState>()
    var timerJob: CountDownTimer? = null
    @JvmField val translationRepository: TranslationRepository = localizationUtil
}
