package hashing

import java.security.MessageDigest

/** The hashed form in which click-mapping texts (id names, descriptions, hints, tags) may be given. */
object TextHasher {
    @JvmStatic
    fun prepare(text: String): ByteArray = text.toByteArray(Charsets.UTF_8)

    /** Lowercase hex of the SHA-256 digest. */
    @JvmStatic
    fun hash(bytes: ByteArray): String =
        MessageDigest.getInstance("SHA-256").digest(bytes).joinToString("") { "%02x".format(it) }
}
