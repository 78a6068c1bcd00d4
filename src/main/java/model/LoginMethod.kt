package model

/** The screen LoginActivity opens with (LoginState.screenType); headerText is its title. */
enum class LoginMethod(val headerText: String?) {
    SIGN_IN("Sign in"),
    SIGN_UP("Create account"),
    SPLASH_SCREEN(null),
    LOA_SPLASH_SCREEN(null)
}
