package app.config

/**
 * The shrunk build gave two small holders this one name, so it has both roles: a growable list of
 * longs (the byte constructor; cue times and cluster positions) and the size bound with the map of
 * an LRU cache (the char constructor; LruMap drops its eldest entry above [maxSize]).
 */
class ConfigHolder {
    private var values: LongArray

    /** The number of longs added. */
    var size = 0
        private set

    /** The LRU cache's size bound. */
    @JvmField var maxSize = 0

    /** The LRU cache's entries (an LruMap bounded by this holder). */
    @JvmField var map: MutableMap<Any?, Any?>? = null

    var capacity: Int
        get() = maxSize
        set(value) {
            maxSize = value
        }

    constructor(kind: Byte, initialCapacity: Int) {
        values = LongArray(if (initialCapacity > 0) initialCapacity else 32)
    }

    constructor(kind: Char, maxSize: Int) {
        values = LongArray(0)
        this.maxSize = maxSize
    }

    fun add(value: Long) {
        if (size == values.size) values = values.copyOf(maxOf(size * 2, 32))
        values[size++] = value
    }

    operator fun get(index: Int): Long {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("Invalid index $index, size is $size")
        return values[index]
    }

    fun toArray(): LongArray = values.copyOf(size)

    /** Stores [value] under [key] in the cache map. */
    @Synchronized
    fun put(key: Any?, value: Any?): Any? = map?.put(key, value)
}
