package searchitems

import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.data.flow.SharedWorker
import app.data.flow.categoryListFlow
import app.data.flow.contentFlow
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.MainMenuResponse
import kotlinx.coroutines.flow.single

/**
 * The search menu's view model: the main menu and the content pages its entries open, fetched
 * through the pages repository's flows (categoryListFlow, contentFlow) in the stored market and language.
 */
class SearchViewModel(
    val pagesRepository: SharedWorker,
    val translations: TranslationRepository,
    val analyticsTracker: AnalyticsTracker
) : BaseViewModel() {

    /** The main menu sections. */
    val searchData = MutableLiveData<List<MainMenuResponse>>()
    /** A content page opened from the menu. */
    val contentEvent = SingleLiveEvent<Content>()
    val errorEvent = SingleLiveEvent<String>()
    /** A content page opened from another content page's entry. */
    val secondaryContentEvent = SingleLiveEvent<Content>()
    /** The class id of the menu shown. */
    val classIdData = MutableLiveData<String?>()

    /** The text searched for; the error retry clears it before searching again. */
    val query = androidx.databinding.ObservableField<String?>()

    /** Run by the search screen in this view model's scope: fetches the main menu. */
    suspend fun searchCoroutine(fragment: Fragment) {
        try {
            searchData.postValue(categoryListFlow(pagesRepository).single())
        } catch (e: Exception) {
            errorEvent.postValue(e.message)
        }
    }

    suspend fun loadContentPage(identifier: String) {
        try {
            contentEvent.postValue(contentFlow(pagesRepository, identifier).single())
        } catch (e: Exception) {
            errorEvent.postValue(e.message)
        }
    }
}
