package app.account.login

/** The e-mail and password steps' validations under the names the login-info form launches. */
typealias EmailInputsValidation = EmailValidation

typealias PasswordInputsValidation = PasswordValidation
