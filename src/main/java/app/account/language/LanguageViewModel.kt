/*
 * Keeps the dependencies of the language screen as public fields, so that helper classes can reach
 * them: AuthRefreshCoroutine collects from authRepository, and LanguageMessageCoroutine reads
 * localizationUtil. appDatabase is accepted but not stored. When the view model is built, it
 * enqueues one action through the enqueueActions method it inherits from BaseViewModel.
 */
package app.account.language

import app.dispatch.LambdaAction
import app.livedata.SingleLiveEvent
import com.lanvifen.androidapp.core.BaseEvent
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import androidx.lifecycle.MutableLiveData
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.db.AppDatabase
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import app.data.repository.AuthRepository

class LanguageViewModel(
    val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    appDatabase: AppDatabase,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker
) : BaseViewModel() {

    val messageLiveData = MutableLiveData<String>()
    // the languages of the selected country, the current one marked (ResultObserver 14)
    val languages = MutableLiveData<List<Language>>()
    val events = SingleLiveEvent<BaseEvent>()

    init {
        // The list holds a single lambda that runs LambdaAction and then returns Unit.
        val actionChain = listOf({ LambdaAction(this, 24).invoke(); Unit })
        enqueueActions(actionChain)
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
