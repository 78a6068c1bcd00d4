package app.localization

import kotlinx.coroutines.launch

/**
 * Queued by a language pick (LocalizationViewModel.selectLanguage); kind 0 fetches the picked
 * language's translations, which saveTranslations stores before it tells the views to rebind.
 */
internal class LanguageChangeTask(
    private val viewModel: LocalizationViewModel,
    private val kind: Int,
) : (() -> Unit) {
    override fun invoke() {
        when (kind) {
            0 -> viewModel.launch { viewModel.fetchLoading() }
        }
    }
}
