package app.ui.product

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * Holds only the translation repository; it adds no state of its own.
 */
class LocalizationViewModel(val localizationUtil: TranslationRepository) :
    BaseViewModel() {
    @JvmField val translations: TranslationRepository = localizationUtil
}
