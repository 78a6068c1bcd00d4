package hashing

import java.security.MessageDigest

/** The SHA-256 digest shared by the card-number hashing of the bin lookup cache (reset before use). */
object DigestHolder {
    @JvmField
    val digest: MessageDigest = MessageDigest.getInstance("SHA-256")
}
