package app.sizeguide

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.backend.AppHelper
import app.data.flow.sizeGuideFlow
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.SizeGuideJsonString
import kotlinx.coroutines.flow.catch

/**
 * View model of the size guide sheet (SwitchingProvider case 76): loads the size guide of the
 * selected market for the conversion chart and measurements pages.
 */
class TabViewModel(
    val translations: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    private val productRepository: AppHelper
) : BaseViewModel() {
    val sizeGuideData = MutableLiveData<SizeGuideJsonString>()

    suspend fun fetchSizeGuide() {
        productRepository.sizeGuideFlow()
            .catch { }
            .collect { sizeGuideData.postValue(it) }
    }
}
