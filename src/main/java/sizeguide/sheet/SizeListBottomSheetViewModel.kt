/*
 * Holds the event bus that size selections go through, and the size list that loadSizeList refills
 * in place and publishes unchanged through sizeListLiveData.
 */
package sizeguide.sheet

import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.EventFlowHolder
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO

class SizeListBottomSheetViewModel(
    localizationUtil: TranslationRepository,
    analyticsHelper: AnalyticsTracker,
    val eventBus : EventFlowHolder
) : BaseViewModel() {

    val sizeListLiveData = MutableLiveData<ArrayList<SizeListAdapterDTO>>()
    val sizeListItems = ArrayList<SizeListAdapterDTO>()
}
