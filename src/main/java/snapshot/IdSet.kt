/*
 * Stores an immutable set of int ids as a 128-bit window of two longs starting at baseId, low word
 * first, plus a sorted array for ids below the window. Lookups test a bit or binary-search the
 * array, and add returns this when the id is already present or a new IdSet otherwise. Adding an
 * id above the window moves the base up and spills the old bits into the sorted array before
 * setting the new bit.
 */
package snapshot

import util.ArrayUtils

class IdSet(
    val highBits: Long,
    val lowBits: Long,
    val baseId: Int,
    val sortedIds: IntArray?
) : Iterable<Int> {
    fun get(id: Int): Boolean {
        val bitIndex = id - baseId
        // Example: with baseId 64, id 130 has bitIndex 66 and is bit 2 of highBits.
        if (bitIndex in 0..63) {
            val bit = 1L shl bitIndex
            return (lowBits and bit) != 0L
        }

        if (bitIndex in 64..127) {
            val bit = 1L shl (bitIndex - 64)
            return (highBits and bit) != 0L
        }

        // A positive index here is 128 or more, above the window, so the id is not in this set.
        if (bitIndex > 0) return false

        // A negative search result or a null array reads as absent.
        return sortedIds?.let { ArrayUtils.binarySearch(it, id) }.let {
            it != null && it >= 0
        }
    }

    fun add(id: Int): IdSet {
        val bitIndex = id - baseId
        if (bitIndex in 0..63) {
            val bit = 1L shl bitIndex
            val lowBits = lowBits
            if (lowBits and bit != 0L) return this
            return IdSet(
                highBits,
                lowBits or bit,
                baseId,
                sortedIds
            )
        }

        if (bitIndex in 64..127) {
            val bit = 1L shl (bitIndex - 64)
            val highBits = highBits
            if (highBits and bit != 0L) return this
            return IdSet(
                highBits or bit,
                lowBits,
                baseId,
                sortedIds
            )
        }

        val sortedIds = sortedIds
        // Reaching here with bitIndex below 128 means it is negative: the id lies under the window
        // and goes into the sorted array.
        if (bitIndex < 128) {
            if (sortedIds == null) {
                return IdSet(
                    highBits,
                    lowBits,
                    baseId,
                    intArrayOf(id)
                )
            }

            val index = ArrayUtils.binarySearch(sortedIds, id)
            if (index >= 0) {
                return this
            }

            // Example: sorted [3, 9] and id 5 give search result -2, insertIndex 1 and the new
            // array [3, 5, 9].
            val insertIndex = -(index + 1)
            val newSorted = IntArray(sortedIds.size + 1).apply {
                sortedIds.copyInto(this, 0, 0, insertIndex)
                this[insertIndex] = id
                sortedIds.copyInto(this, insertIndex + 1, insertIndex, sortedIds.size)
            }
            return IdSet(
                highBits,
                lowBits,
                baseId,
                newSorted
            )
        }

        if (get(id)) return this

        // Shift the bit window up, moving the bits that fall out of it into the sorted ids
        var targetBaseId = (id + 1) / 64 * 64
        // Example: baseId 0 and id 200 give target 192; the loop moves the low bits in as ids
        // 0..63 and the high bits as 64..127, clears both words, and the recursive add sets bit 8
        // of the new low word.
        var currentBaseId = baseId
        var low = lowBits
        var high = highBits
        var newSorted: ArrayList<Int>? = null
        while (true) {
            if (currentBaseId >= targetBaseId) {
                targetBaseId = currentBaseId
                break
            }
            if (low != 0L) {
                // The list starts as a copy of the existing sorted ids, all below the old base, so
                // appending spilled ids in bit order keeps it sorted.
                val list = newSorted ?: ArrayList<Int>().also { created ->
                    if (sortedIds != null) {
                        for (element in sortedIds) {
                            created.add(element)
                        }
                    }
                    newSorted = created
                }
                for (bit in 0 until 64) {
                    if (low and (1L shl bit) != 0L) {
                        list.add(bit + currentBaseId)
                    }
                }
            }

            if (high == 0L) {
                low = 0L
                break
            }
            currentBaseId += 64
            low = high
            high = 0L
        }

        // If no bits were spilled, the existing array is reused unchanged.
        return IdSet(high, low, targetBaseId, newSorted?.toIntArray() ?: sortedIds).add(id)
    }

    /**
     * Sorted ids lie below baseId, so yielding them first and then the low and high words gives
     * ascending order.
     */
    override fun iterator(): Iterator<Int> = iterator {
        sortedIds?.let {
            for (element in it) {
                yield(element)
            }
        }

        if (lowBits != 0L) {
            repeat(64) { index ->
                if ((lowBits and (1L shl index)) != 0L) {
                    yield(index + baseId)
                }
            }
        }

        if (highBits != 0L) {
            repeat(64) { index ->
                if ((highBits and (1L shl index)) != 0L) {
                    yield(index + 64 + baseId)
                }
            }
        }
    }

    override fun toString(): String = "${super.toString()} [${joinToString(", ")}]"

    companion object {
        val EMPTY = IdSet(0L, 0L, 0, null)
    }
}
