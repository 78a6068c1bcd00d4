package secureconfig

/** Hex text of bytes, as the encrypted config parts and the derived key password are written. */
object ByteEncoder {
    private const val DIGITS = "0123456789abcdef"

    @JvmStatic
    fun encode(bytes: ByteArray): String {
        val out = StringBuilder(bytes.size * 2)
        for (b in bytes) {
            out.append(DIGITS[(b.toInt() shr 4) and 0xF]).append(DIGITS[b.toInt() and 0xF])
        }
        return out.toString()
    }

    /** "0aFF" gives [0x0A, 0xFF]; an odd length or a non-hex char throws IllegalArgumentException. */
    @JvmStatic
    fun decode(text: String): ByteArray {
        require(text.length % 2 == 0) { "odd hex length" }
        return ByteArray(text.length / 2) { i ->
            val hi = Character.digit(text[2 * i], 16)
            val lo = Character.digit(text[2 * i + 1], 16)
            require(hi >= 0 && lo >= 0) { "not a hex digit" }
            ((hi shl 4) or lo).toByte()
        }
    }
}
