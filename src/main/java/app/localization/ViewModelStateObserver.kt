/*
 * Receives load states from a flow collector and writes them into the LocalizationViewModel by
 * kind: 0 handles the country list, 1 the language list and any other value the translation map.
 * Success data is cast unchecked to the expected type, the stored country or language code marks
 * its match as selected, and the lists go into the view model's LiveData. Only the translation
 * branch changes the loading flag; the list branches just log states other than success.
 */
package app.localization

import androidx.lifecycle.viewModelScope
import app.auth.state.TypedAuthResult as AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.TypedSuccessState as SuccessState
import timber.log.Timber
import app.analytics.model.IdentifiedValue as TranslationEntry
import app.util.ContextUtils
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.Language
import kotlinx.coroutines.launch

internal class ViewModelStateObserver(
    private val viewModel: LocalizationViewModel,
    private val kind: Int,
) : ((AuthResult<*>) -> Unit) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(state: AuthResult<*>) {
        val objectPool2 = state
        when (kind) {
            0 -> when (objectPool2) {
                LoadingState -> {
                    Timber.d(null as String?)
                }
                is ErrorState -> {
                    val error = objectPool2.response.error
                    Timber.d(null as String?)
                }
                EmptyState -> {
                    Timber.d(null as String?)
                }
                is SuccessState<*> -> {
                    // Throws if data is null or not a collection; a wrong element type fails when
                    // the code comparison below reads it.
                    val countries: MutableList<Country> = (objectPool2.data as Collection<Country>).toMutableList()
                    // The first row whose code equals the stored code is copied with isSelected =
                    // true and passed with the original to ContextUtils.replaceItem; with no match
                    // the list stays as fetched.
                    val country = countries.firstOrNull {
                        it.code == viewModel.sharedHelper.selectedCountryCode
                    }
                    var selectedCountry: Country? = null
                    if (country != null) {
                        selectedCountry = country.copy(isSelected = true)
                    }
                    if (country != null && selectedCountry != null) {
                        ContextUtils.replaceItem(countries, country, selectedCountry)
                    }
                    // The same list instance goes to both LiveData values, and the picker's
                    // country adapter reads selectedLanguages.
                    viewModel.selectedLanguages.value = countries
                    viewModel.countries.value = countries
                }
            }
            1 -> when (objectPool2) {
                LoadingState -> {
                    Timber.d(null as String?)
                }
                is ErrorState -> {
                    val error = objectPool2.response.error
                    Timber.d(null as String?)
                }
                EmptyState -> {
                    Timber.d(null as String?)
                }
                is SuccessState<*> -> {
                    val languages: MutableList<Language> = (objectPool2.data as Collection<Language>).toMutableList()
                    // With fewer than two languages, such as one or none, haveSingleLanguage is
                    // recorded as true and singleLanguage gets the first language, or null for an
                    // empty list.
                    viewModel.sharedHelper.prefs.edit().putBoolean("haveSingleLanguage", languages.size < 2).apply()
                    if (languages.size < 2) {
                        viewModel.singleLanguage.set(languages.firstOrNull())
                    }
                    val language = languages.firstOrNull {
                        it.code == viewModel.sharedHelper.selectedLanguageCode
                    }
                    var currentLanguage: Language? = null
                    if (language != null) {
                        currentLanguage = language.copy(isSelected = true)
                    }
                    if (language != null && currentLanguage != null) {
                        ContextUtils.replaceItem(languages, language, currentLanguage)
                    }
                    viewModel.languages.value = languages
                    // version receives the same list instance as languages.
                    viewModel.version.value = languages
                }
            }
            else -> when (objectPool2) {
                LoadingState -> {
                    Timber.d(null as String?)
                    // Loading turns the flag on, error and empty turn it off, and success leaves
                    // it unchanged here.
                    viewModel.loading.value = true
                }
                is ErrorState -> {
                    val error = objectPool2.response.error
                    Timber.d(null as String?)
                    viewModel.loading.value = false
                }
                EmptyState -> {
                    Timber.d(null as String?)
                    viewModel.loading.value = false
                }
                is SuccessState<*> -> {
                    val entries = ArrayList<TranslationEntry>()
                    // Each map pair becomes one TranslationEntry in the map's iteration order; for
                    // example, a two-key map gives two entries.
                    for ((key, value) in objectPool2.data as Map<String, String>) {
                        entries.add(TranslationEntry(key, value))
                    }
                    // Saving runs in a new viewModelScope coroutine, so invoke returns before the
                    // translations are stored.
                    viewModel.viewModelScope.launch { viewModel.saveTranslations(entries) }
                }
            }
        }
    }
}
