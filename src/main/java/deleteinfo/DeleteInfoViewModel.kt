/*
 * View model extending BaseViewModel that exposes its translation repository as the public
 * localizationUtil property.
 */
package deleteinfo

import app.analytics.SessionPrefs
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import app.data.repository.AuthRepository

class DeleteInfoViewModel(
    authRepository: AuthRepository,
    val localizationUtil: TranslationRepository,
    sharedHelper: SessionPrefs
) : BaseViewModel() {

}
