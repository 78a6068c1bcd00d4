package app.util2

import java.security.MessageDigest

/** The analytics user id of a customer: the SHA-256 of the trimmed, lower-case e-mail, in hex. */
object UserIdUtils {
    @JvmStatic
    fun fromEmail(email: String): String =
        MessageDigest.getInstance("SHA-256").digest(email.trim().lowercase().toByteArray())
            .joinToString("") { "%02x".format(it) }
}
