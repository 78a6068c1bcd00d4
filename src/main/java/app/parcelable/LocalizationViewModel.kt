/*
 * View model that only exposes the TranslationRepository it is constructed with.
 */
package app.parcelable

import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel

class LocalizationViewModel(val localizationUtil: TranslationRepository) :
    BaseViewModel() {
}
