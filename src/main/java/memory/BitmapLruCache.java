/*
 * Size-bounded cache whose entries are weighed by their resource reference's size. On eviction, a
 * value is handed to a resource pool's recycler when a pool has been set.
 */
package memory;

import cache.BoundedCache;

import resources.ResourcePool;
import resources.ResourceReference;

import tasks.Task2;

public final class BitmapLruCache extends BoundedCache {
    public ResourcePool pool;

    public BitmapLruCache(final long n) {
        super(n);
    }

    @Override
    public final int getSize(final Object o) {
        final ResourceReference resourceReference = (ResourceReference)o;
        int value;
        // A null value counts as size 1 rather than 0.
        if (resourceReference == null) {
            value = 1;
        }
        else {
            value = resourceReference.getSize();
        }
        return value;
    }

    @Override
    public final void onItemEvicted(final Object o, final Object o2) {
        final Task2 task2 = (Task2)o;
        final ResourceReference resourceReference = (ResourceReference)o2;
        final ResourcePool pool = this.pool;
        // Nothing is recycled when no pool is set or the value is null; the evicted key is not
        // used.
        if (pool != null && resourceReference != null) {
            pool.recycler.recycle(resourceReference, true);
        }
    }

    // Empties the cache at level 40 and above, halves it at 20 and above or at 15
    public final void trimMemory(final int n) {
        // Example with a max size of 100: level 40 or higher trims to 0, levels 20 to 39 and level
        // 15 trim to 50, and any other level, such as 10, leaves the cache unchanged.
        if (n >= 40) {
            this.trimToSize(0L);
        }
        else if (n >= 20 || n == 15) {
            final long maxSize;
            synchronized (this) {
                // The max size is read while holding the cache's own lock, before trimming.
                maxSize = this.maxSize;
            }
            this.trimToSize(maxSize / 2L);
        }
    }
}
