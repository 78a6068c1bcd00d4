/*
 * Decodes HPACK integers and strings from a buffered source and keeps the decoder's dynamic header
 * table. readByteString reads its length with readInt, then either walks HuffmanTable or reads the
 * raw bytes. getHeader looks in the static table first, then in the dynamic one.
 * insertIntoDynamicTable evicts the oldest entries to fit the byte budget before growing the
 * array, and both methods rely on nextHeaderIndex, headerCount and dynamicTableByteCount matching
 * the filled slots.
 */
package http2

import huffman.HuffmanNode
import Me.D_2
import Me.h
import Me.k_2
import preferences.ContextPreferences
import java.io.EOFException
import java.io.IOException

class HpackReader(source: Source) {

    /**
     * Every entry passed to insertIntoDynamicTable is appended here, including one too large for
     * the table.
     */
    val headerList = mutableListOf<Header>()
    val source: D_2
    /**
     * Filled from the end toward index 0: live entries sit at nextHeaderIndex + 1 through
     * nextHeaderIndex + headerCount, newest first, with the oldest in the last slot.
     */
    var dynamicTable: Array<Header?>
    /**
     * Next free slot; 7 is the last slot of the 8-entry array made in init.
     */
    var nextHeaderIndex = 7
    var headerCount = 0
    var dynamicTableByteCount: Int = 0
    var maxDynamicTableByteCount: Int

    /**
     * Evicts entries from the oldest end of the dynamic table until enough bytes are freed.
     *
     * @param bytesToRecover bytes that have to be freed
     * @return number of entries evicted
     */
    fun evictToRecoverBytes(bytesToRecover: Int): Int {
        var toRecover = bytesToRecover
        var evictedCount = 0
        if (toRecover > 0) {
            var j = dynamicTable.size - 1
            val nextIndex = nextHeaderIndex
            // Drops whole entries starting from the oldest slot, so it can free more than asked:
            // needing 104 bytes when the oldest entry is 150 bytes frees 46 extra.
            while (j >= nextIndex && toRecover > 0) {
                val header = dynamicTable[j]!!
                val byteCount = header.hpackSize
                toRecover -= byteCount
                dynamicTableByteCount -= byteCount
                headerCount--
                evictedCount++
                j--
            }
            val table = dynamicTable
            val firstIndex = nextHeaderIndex + 1
            // Moves the surviving entries back by evictedCount so they stay contiguous against the
            // last slot.
            table.copyInto(table, firstIndex + evictedCount, firstIndex, firstIndex + headerCount)
            nextHeaderIndex += evictedCount
        }
        return evictedCount
    }

    @Throws(IOException::class)
    fun getHeader(index: Int): k_2 {
        if (index in 0..(CategoriesProvider.staticTable.lastIndex)) {
            return CategoriesProvider.staticTable[index].name
        } else {
            // From staticTable.size upward, indices count dynamic entries newest first: index
            // staticTable.size maps to slot nextHeaderIndex + 1.
            val dynamicIndex = nextHeaderIndex + 1 + (index - CategoriesProvider.staticTable.size)
            if (dynamicIndex >= 0 && dynamicIndex < dynamicTable.size) {
                val header = dynamicTable[dynamicIndex]!!
                return header.name
            } else {
                throw IOException("Header index too large ${index + 1}")
            }
        }
    }

    fun insertIntoDynamicTable(entry: Header) {
        headerList.add(entry)
        val delta = entry.hpackSize
        val maxByteCount = maxDynamicTableByteCount
        // An entry bigger than the whole budget empties the table and is not stored, though
        // headerList already holds it.
        if (delta > maxByteCount) {
            dynamicTable.fill(null)
            nextHeaderIndex = dynamicTable.size - 1
            headerCount = 0
            dynamicTableByteCount = 0
            return
        }
        // With a max of 4096, 4000 bytes held and a 200-byte entry, 104 bytes are evicted; an
        // amount of zero or less evicts nothing.
        evictToRecoverBytes(dynamicTableByteCount + delta - maxByteCount)
        val newCount = headerCount + 1
        if (newCount > dynamicTable.size) {
            // The old entries go to the back half of a doubled array, so the next free slot
            // becomes the old size - 1.
            val doubled = arrayOfNulls<Header>(dynamicTable.size * 2)
            dynamicTable.copyInto(doubled, destinationOffset = dynamicTable.size)
            nextHeaderIndex = dynamicTable.size - 1
            dynamicTable = doubled
        }
        val index = nextHeaderIndex--
        dynamicTable[index] = entry
        headerCount++
        dynamicTableByteCount += delta
    }


    @Throws(EOFException::class)
    fun readByteString(): k_2 {
        val firstByte = source.readByte().toInt() and 0xff
        // The high bit flags Huffman coding and the low seven bits start the length: 0x85 is a
        // 5-byte Huffman string.
        val huffmanDecode = (firstByte and 0x80) == 0x80 // 1NNNNNNN
        val length = readInt(firstByte, 0x7f) // 0NNNNNNN

        return if (huffmanDecode) {
            val buffer = h()
            var huffmanNode: HuffmanNode = HuffmanTable.root
            var data: Int = 0
            var dataBitCount: Int = 0
            var i: Long = 0
            val byteCount: Long = length.toLong()
            while (i < byteCount) {
                val b = source.readByte().toInt() and 0xff
                data = data shl 8 or b
                dataBitCount += 8
                while (dataBitCount >= 8) {
                    // The top eight buffered bits index the node's children; a leaf consumes its
                    // bitLength bits and restarts at the root, while an inner node consumes all
                    // eight and descends.
                    val maskedData: Int = (data ushr (dataBitCount - 8)) and 0xff

                    val children = huffmanNode.children as Array<HuffmanNode?>?
                    huffmanNode = children!![maskedData]!!
                    if (huffmanNode.children == null) {
                        buffer.H(huffmanNode.symbol)
                        dataBitCount -= huffmanNode.bitLength
                        huffmanNode = HuffmanTable.root
                    } else {
                        dataBitCount -= 8
                    }
                }
                i++
            }
            // Leftover bits are zero-padded to eight; a symbol is emitted only if its leaf code
            // fits in them, otherwise the remaining bits are treated as padding.
            while (dataBitCount > 0) {
                val children = huffmanNode.children as Array<HuffmanNode?>?
                val maskedData: Int = (data shl (8 - dataBitCount)) and 0xff
                val node2 = children!![maskedData]!!

                if (node2.children == null && node2.bitLength <= dataBitCount) {
                    buffer.H(node2.symbol)
                    dataBitCount -= node2.bitLength
                    huffmanNode = HuffmanTable.root
                } else {
                    break
                }
            }

            buffer.h(buffer.b)
        } else {
            source.h(length.toLong())
        }
    }

    /**
     * Reads a byte, masks it, and then adds in more bytes as necessary.
     */
    @Throws(EOFException::class)
    fun readInt(firstByte: Int, prefixMask: Int): Int {
        // Below the mask, the prefix is the whole value; otherwise 7-bit groups follow, low group
        // first: mask 0x1f followed by 0x9a 0x0a gives 31 + 26 + 1280 = 1337.
        val prefix = firstByte and prefixMask
        if (prefix < prefixMask) return prefix // This was a single byte value.

        // This is a multibyte value. Read 7 bits at a time.
        var result = prefixMask
        var shift = 0
        while (true) {
            val b = source.readByte().toInt() and 0xff
            if ((b and 0x80) != 0) { // Equivalent to (b >= 128) since b is in [0..255].
                result += b and 0x7f shl shift
                shift += 7
            } else {
                result += b shl shift // Last byte.
                break
            }
        }
        return result
    }

    init {
        this.source = ContextPreferences.buffer(source)
        dynamicTable = arrayOfNulls<Header?>(8)
        maxDynamicTableByteCount = 4096

    }

}
