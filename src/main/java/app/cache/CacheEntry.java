package app.cache;

import java.util.List;

/** One node of SharedWorker's circular grouped linked map: a key, the values stored under it, and its neighbours (itself when unlinked). */
public class CacheEntry<K, V> {

    public final K key;
    public List<V> values;
    public CacheEntry<K, V> prev = this;
    public CacheEntry<K, V> next = this;

    public CacheEntry(K key) {
        this.key = key;
    }
}
