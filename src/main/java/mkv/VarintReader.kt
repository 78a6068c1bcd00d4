package mkv

import com.google.android.exoplayer2.ParserException
import com.google.android.exoplayer2.extractor.ExtractorInput

/** Reads EBML variable-length integers (a length marker bit, then up to 8 bytes, big-endian). */
class VarintReader {
    private val scratch = ByteArray(8)

    /** The byte length of the last varint read. */
    @JvmField var lastLength = 0

    /**
     * The next varint of [input], at most [maximumAllowedLength] bytes long; with [removeLengthMask]
     * the marker bit is dropped from the value. Returns -1 (C.RESULT_END_OF_INPUT) at the end of the
     * input when [allowEndOfInput].
     */
    fun readUnsignedVarint(
        input: ExtractorInput,
        allowEndOfInput: Boolean,
        removeLengthMask: Boolean,
        maximumAllowedLength: Int
    ): Long {
        if (!input.readFully(scratch, 0, 1, allowEndOfInput)) return -1L
        val first = scratch[0].toInt() and 0xff
        var length = 0
        for (i in 0 until 8) {
            if (first and (0x80 ushr i) != 0) {
                length = i + 1
                break
            }
        }
        if (length == 0 || length > maximumAllowedLength) {
            throw ParserException.createForMalformedContainer("Invalid varint length: $length", null)
        }
        input.readFully(scratch, 1, length - 1)
        var value = (if (removeLengthMask) first and (0xff ushr length) else first).toLong()
        for (i in 1 until length) {
            value = (value shl 8) or (scratch[i].toLong() and 0xff)
        }
        lastLength = length
        return value
    }
}
