package model

/**
 * The screen that opened LoginActivity (LoginState.previousScreen): after login CART closes it,
 * CHECKOUT returns "continue_checkout" and SPLASH_SCREEN (app start, onboarding) opens MainActivity.
 */
enum class LoginMethod2 {
    CART,
    CHECKOUT,
    SPLASH_SCREEN
}
