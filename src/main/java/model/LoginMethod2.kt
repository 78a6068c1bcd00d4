package model

/** The screen that opened LoginActivity (LoginState.previousScreen); it decides where login goes next. */
enum class LoginMethod2 {
    SPLASH_SCREEN,
    ONBOARDING,
    ACCOUNT,
    CART,
    CHECKOUT
}
