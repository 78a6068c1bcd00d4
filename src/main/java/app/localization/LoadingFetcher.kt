package app.localization

/**
 * Posts true to loading before starting the fetch.
 */
suspend fun LocalizationViewModel.fetchLoading() {
        loading.postValue(true)

        // Same handler class as collectAuthState, told apart by the tag 2.
        authRepository.fetchLoading(ViewModelStateObserver(this, 2))
    }
