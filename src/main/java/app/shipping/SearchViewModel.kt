package app.shipping

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Country
import kotlinx.coroutines.launch

/**
 * The shipping country screen's view model: loads the countries through the account repository's
 * API and marks the one stored in the session preferences as selected.
 */
class SearchViewModel(
    val translations: TranslationRepository,
    val analyticsTracker: AnalyticsTracker,
    val preferenceStorage: SessionPrefs,
    val authRepository: AuthRepository
) : BaseViewModel() {

    /** Every country the API returned, the selected one marked. */
    val countries = MutableLiveData<List<Country>>()
    /** The list the screen shows. */
    val stateLiveData = MutableLiveData<List<Country>>()
    val errorEvent = SingleLiveEvent<String>()
    val clickEvent = SingleLiveEvent<BaseEvent>()

    init {
        refreshCountries()
    }

    fun refreshCountries() {
        viewModelScope.launch {
            try {
                val selectedCode = preferenceStorage.selectedCountryCode
                val list = authRepository.api.getCountries()
                list.forEach { it.isSelected = it.code == selectedCode }
                countries.value = list
                stateLiveData.value = list
            } catch (e: Exception) {
                errorEvent.value = e.message
            }
        }
    }
}
