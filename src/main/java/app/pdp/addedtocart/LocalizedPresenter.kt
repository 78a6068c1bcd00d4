package app.pdp.addedtocart

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * Holds only the translation repository and adds no behaviour to BaseViewModel.
 */
class LocalizedPresenter(
    val localizationUtil: TranslationRepository,
) : BaseViewModel()
