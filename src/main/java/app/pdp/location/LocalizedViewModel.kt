package app.pdp.location

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * Adds no members beyond BaseViewModel; only holds the injected TranslationRepository.
 */
class LocalizedViewModel(private val localizationUtil: TranslationRepository) : BaseViewModel()
