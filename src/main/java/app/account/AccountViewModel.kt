/*
 * Holds the account screen's dependencies and the observable state that its result handlers and
 * fragment read.
 */
package app.account

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.data.repository.AuthRepository
import app.ui.base.BaseViewModel

class AccountViewModel(
        val localizationUtil: TranslationRepository,
        val analyticsHelper: AnalyticsTracker,
        val sharedHelper: SessionPrefs,
        val authRepository: AuthRepository
):BaseViewModel() {
    /**
     * ResultHandler kind 0 posts the parsed X-Total-Count header here; the value is null when the
     * header is absent.
     */
    val orderCountLiveData = MutableLiveData<Int?>()
    val bindingState = ObservableField<Boolean>()
    val stringSource : SingleLiveEvent<Any?> = SingleLiveEvent()

    // The names the sign-out (EventDispatchAdapter ACCOUNT) uses: the two logged-in holders
    // AccountFragment.onResume fills, the auth repository and the tracker.
    val accountRepository: AuthRepository get() = authRepository
    /**
     * Returns the same object as bindingState, so a write through either name is seen through
     * both.
     */
    val isLoggedIn: ObservableField<Boolean> get() = bindingState
    val loggedInLiveData: SingleLiveEvent<Any?> get() = stringSource
    val analytics: AnalyticsTracker get() = analyticsHelper
}
