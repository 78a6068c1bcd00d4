package app.pdp.location

import androidx.lifecycle.MutableLiveData
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * Holds the injected TranslationRepository and the locations screen's signals.
 */
class LocalizedViewModel(private val localizationUtil: TranslationRepository) : BaseViewModel() {
    /** True once the locations screen has asked for its list; the list itself comes in the screen's arguments. */
    val locationsLoaded = MutableLiveData<Boolean>()

    /** The screen's close icons were tapped: the screen closes. */
    val closeMenu = SingleLiveEvent<Unit>()

    fun loadLocations() = locationsLoaded.postValue(true)

    fun onCloseMenu() = closeMenu.postValue(Unit)
}
