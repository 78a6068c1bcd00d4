package app.utils

/** Phone numbers as the checkout request sends them. */
object PhoneUtils {
    /** The number without the spaces, dashes and brackets of its display format. */
    @JvmStatic
    fun formatPhoneNumber(number: String): String = number.filterNot { it == ' ' || it == '-' || it == '(' || it == ')' }
}
