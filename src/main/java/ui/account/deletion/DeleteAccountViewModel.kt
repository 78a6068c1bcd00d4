package ui.account.deletion

import app.analytics.SessionPrefs
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.data.repository.AuthRepository
import app.ui.base.BaseViewModel

class DeleteAccountViewModel(
    val authRepository: AuthRepository,
    val localizationUtil: TranslationRepository,
    val sharedHelper: SessionPrefs,
) : BaseViewModel() {
    /**
     * Receives the successful deletion result, which DeleteAccountBindingCoroutine observes.
     */
    val uiState = SingleLiveEvent<Any?>()

    /** The server's message when the deletion fails, which DeleteAccountBindingCoroutine shows. */
    val errorMessage = SingleLiveEvent<String>()
}
