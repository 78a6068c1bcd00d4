/*
 * Collects repository state through a kind-1 observer tied to this view model.
 */
package app.localization

suspend fun LocalizationViewModel.collectAuthState() {

        authRepository.collectState(ViewModelStateObserver(this, 1))
    }
