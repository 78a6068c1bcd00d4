package cache

/**
 * A disk cache's write state: ConversionChartCallback2 kind 3 marks it failed when a write throws an
 * IOException.
 */
class DiskCache {
    @JvmField var writeFailed: Boolean = false
}
