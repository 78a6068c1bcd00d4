package app.auth.model

/**
 * Where the start session leads (AuthViewModel.stateLiveData, read by SplashObserver by ordinal):
 * PASSWORD opens the main tabs, ANONYMOUS the onboarding.
 */
enum class AuthScreen {
    PASSWORD,
    ANONYMOUS
}
