package app.pdp.text

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * View model of the product ingredients sheet (SwitchingProvider case 53); the sheet shows the
 * product from its navigation arguments.
 */
class ProductTextViewModel(val localizationUtil: TranslationRepository) : BaseViewModel()
