package model

/**
 * The screen LoginActivity opens with (LoginState.screenType): SIGN_IN starts the login graph at
 * splashFragment (sign-in form), SIGN_UP at loaSplashFragment (sign-up form); headerText is its title.
 */
enum class LoginMethod(val headerText: String?) {
    SIGN_IN("Sign in"),
    SIGN_UP("Create account")
}
