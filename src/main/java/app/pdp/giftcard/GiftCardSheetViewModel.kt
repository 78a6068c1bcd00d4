/*
 * Gives the gift-card sheet access to a translation repository and nothing more.
 */
package app.pdp.giftcard

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class GiftCardSheetViewModel(val localizationUtil: TranslationRepository) : BaseViewModel()
