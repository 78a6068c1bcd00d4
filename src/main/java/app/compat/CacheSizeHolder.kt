package app.compat

/**
 * The size source of an LruMap of kind 2 (a role of the merged MultiRoleHolder, left out): its
 * helper is the map's size limit, an Integer.
 */
class CacheSizeHolder {
    @JvmField
    var helper: Any? = null
}
