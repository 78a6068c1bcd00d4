package app.localization

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import app.analytics.AnalyticsTracker
import app.analytics.SessionPrefs
import app.data.repository.AuthRepository
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.db.AppDatabase
import app.analytics.model.IdentifiedValue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.withContext

class LocalizationViewModel(
    val authRepository: AuthRepository,
    val sharedHelper: SessionPrefs,
    val appDatabase: AppDatabase,
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
) : BaseViewModel() {

    val languages = MutableLiveData<List<Language>>()

    val countries = MutableLiveData<List<Country>>()

    val selectedLanguages = MutableLiveData<List<Country>>()

    val selectedCountries = MutableLiveData<List<Country>>()

    val code = ObservableField<String>("")

    val name = ObservableField<String>("")

    val flagImageUrl = ObservableField<String>("")

    val query = ObservableField<String>("")

    val loading = SingleLiveEvent<Boolean>()


    val error = ObservableField<Throwable?>()

    /** The only language of the country, when it has fewer than two. */
    val singleLanguage = ObservableField<Language?>()

    /** The languages again, for the views that watch a change of language list. */
    val version = MutableLiveData<List<Language>>()

    /** Fires each time fetched translations have been stored. */
    val translationEvents = MutableSharedFlow<Unit>(extraBufferCapacity = 1)

    /** Stores the fetched translations, ends the loading and tells the views to rebind texts. */
    suspend fun saveTranslations(entries: List<IdentifiedValue>) {
        withContext(Dispatchers.IO) { appDatabase.getTranslationDao().insertAdapter.insert(entries) }
        loading.postValue(false)
        translationEvents.emit(Unit)
    }

    /** Loads the languages of the selected country (observer kind 1). */
    suspend fun collectLanguageLoad() = collectAuthState()

    /**
     * Saves the language to session prefs, marks only it as selected in the list, and reports its
     * code to analytics.
     */
    fun selectLanguage(language: Language, updateValue: Boolean) {
        sharedHelper.selectedLanguageCode = language.code
        sharedHelper.setSelectedLanguageName(language.name)
        sharedHelper.setSelectedLanguageFlag(language.flagImageUrl)

        languages.value?.toMutableList()?.apply {
            forEach { it.isSelected = false }
            // Selection is by code, so every list entry sharing the code is marked, even a
            // different object.
            forEach { lang -> lang.isSelected = lang.code == language.code }
        }.also {
            // Only when updateValue is set is a new list copy passed to languages.k.
            if (updateValue) languages.postValue(it?.toList())
        }

        // A language with no code is reported as "en-US".
        val languageCode = language.code ?: "en-US"
        analyticsHelper.firebaseAnalytics.setUserProperty("language", languageCode)

        BaseViewModel.enqueueActions(listOf(LanguageChangeTask(this, 0), ViewModelActionFunction(this, 0)))
    }

    /** Fetches the country list again (after a language change its names are translated). */
    suspend fun getAllCountries() = collectCountryLoad()

    companion object {
        @JvmStatic
        fun countrySelected(list: ArrayList<Country>, country: Country) {
            list.apply {
                forEach { it.isSelected = it.code == country.code }
            }
        }

        @JvmStatic
        fun clearSelectedCountry(list: ArrayList<Country>) {
            list.apply {
                forEach { it.isSelected = false }
            }
        }
    }
}
