/*
 * Holds a boolean flag whose cached value, once set, overrides its default.
 */
package app.velvalix

class CachedFlag(
    val defaultValue: Boolean,
    val key: String
) {
    var cachedValue: Boolean? = null
    var cachedAt: Long = 0

    fun resolve(): Boolean = cachedValue ?: defaultValue
}
