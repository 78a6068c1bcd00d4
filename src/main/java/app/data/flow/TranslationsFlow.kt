/*
 * Fetches the string map of translations for the selected language, falling back to en-US, and
 * emits it once.
 */
package app.data.flow

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import app.data.repository.AuthRepository

class TranslationsFlow(
    private val holder: AuthRepository
) {

    fun build(): Flow<Map<String, String>> = flow {
        val languageCode = holder.prefs.selectedLanguageCode ?: "en-US"
        emit(holder.api.getTranslations(languageCode = languageCode))
    }
}
