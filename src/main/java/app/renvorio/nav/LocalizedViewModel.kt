package app.renvorio.nav

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

/**
 * Base view model plus a public translation repository, with no other state.
 */
public class LocalizedViewModel(
  public val localizationUtil: TranslationRepository,
) : BaseViewModel()
