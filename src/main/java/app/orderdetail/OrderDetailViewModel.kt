package app.orderdetail

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * Dependencies are public vals so the loaders and binders can reach them through the fragment's
 * view model.
 */
class OrderDetailViewModel(localizationUtil: TranslationRepository,
                           analyticsHelper: AnalyticsTracker,
                           sharedHelper: SessionPrefs,
                           authRepository: AuthRepository
) : BaseViewModel() {

    val localizationUtil: TranslationRepository = localizationUtil
    val analyticsHelper: AnalyticsTracker = analyticsHelper
    val sharedHelper: SessionPrefs = sharedHelper
    val authRepository: AuthRepository = authRepository

    /**
     * Typed Any?, so observers must cast the delivered result.
     */
    val resultLiveData: MutableLiveData<Any?> = MutableLiveData()
    var loaded: Boolean = false

}
