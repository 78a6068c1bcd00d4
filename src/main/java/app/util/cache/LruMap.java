/*
 * Bounds a cache by entry count: after each insertion LinkedHashMap consults removeEldestEntry,
 * which rereads the limit from the size source, so a changed limit takes effect on the next put.
 */
package app.util.cache;

import app.config.ConfigHolder;

import app.compat.CacheSizeHolder;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Access-ordered map that drops its eldest entry once its size exceeds the limit
 * read from the size source.
 */
public final class LruMap extends LinkedHashMap {
    public final int maxSizeKind;
    public final Object sizeSource;

    public LruMap(int initialCapacity, int sizeSourceTag, Object sizeSource) {
        // The true flag selects access order, so get also moves an entry to the tail and the least
        // recently used entry is the one evicted.
        super(initialCapacity, 0.75f, true);
        this.maxSizeKind = sizeSourceTag;
        this.sizeSource = sizeSource;
    }

    @Override
    public final boolean removeEldestEntry(Map.Entry eldest) {
        switch (maxSizeKind) {
            case 0:
                return size() > ((ConfigHolder) sizeSource).maxSize;
            case 1:
                return size() > ((ConfigHolder) sizeSource).maxSize;
            default:
                // helper has to hold an Integer; with 100, the 101st insertion makes this true and
                // one eldest entry is dropped, leaving 100.
                return size() > ((Integer) ((CacheSizeHolder) sizeSource).helper).intValue();
        }
    }

    public LruMap(CacheSizeHolder host) {
        super(16, 0.75f, true);
        // Tag 2 selects the default branch, so the limit is read from host.helper.
        this.maxSizeKind = 2;
        this.sizeSource = host;
    }
}
