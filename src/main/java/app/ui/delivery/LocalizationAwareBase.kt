package app.ui.delivery

import app.ui.base.BaseViewModel
import app.livedata.TranslationRepository

/**
 * A ViewModel that adds only a TranslationRepository to BaseViewModel.
 */
class LocalizationAwareBase(
    val localizationUtil: TranslationRepository
) : BaseViewModel()
