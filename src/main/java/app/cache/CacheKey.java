package app.cache;

/** A key of SharedWorker's grouped linked map; released (handed back to its pool) when a duplicate or a dropped entry's key is let go. */
public interface CacheKey {

    void release();
}
