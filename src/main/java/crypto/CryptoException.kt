package crypto

/** A key store or cipher step failed; [code] is the error code the key store helper reports. */
class CryptoException(val code: Long, message: String) : Exception(message)
