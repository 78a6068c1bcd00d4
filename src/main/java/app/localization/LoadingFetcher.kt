package app.localization

/**
 * Calls loading.k(true) before starting the fetch.
 */
suspend fun LocalizationViewModel.fetchLoading() {
        loading.postValue(true)

        // Same handler class as collectAuthState, told apart by the tag 2.
        authRepository.fetchLoading(AuthStateHandler(this, 2))
    }
