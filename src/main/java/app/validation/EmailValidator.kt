package app.validation

/** E-mail checks under the name ActionCallback's checkout form calls. */
object EmailValidator {
    @JvmStatic
    fun isValid(text: CharSequence): Boolean = validation.isValidEmail(text)
}
