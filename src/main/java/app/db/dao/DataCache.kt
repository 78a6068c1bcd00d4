/*
 * Holds two untyped slots, first and second, whose contents depend on which constructor built the
 * object. Each method casts them back to the types its matching constructor stored: the function
 * constructor pairs with getOrCreate, the integer constructor's default branch with getClassId,
 * the value 7 branch with release, and the database constructor with insertAll. The RecyclerView
 * constructor picks a helper object from the layout orientation. Calling a method on an instance
 * built by a different constructor fails with ClassCastException. The companion functions use no
 * instance state: one wraps attribute lists and one decodes animated images.
 */
package app.db.dao

import android.content.Context
import android.graphics.ImageDecoder
import android.graphics.drawable.AnimatedImageDrawable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.animated.AnimatedImage
import app.attrs.ImageList
import app.checks.Checks
import app.config.ConfigSource
import app.decode.DecodeListener
import app.adapters.TypedHandler
import app.image.DecodeOptions
import app.keys.DataCacheKey
import app.listeners.BlockClickListener
import app.locks.LockEntry
import com.lanvifen.androidapp.db.AppDatabase_Impl
import java.io.IOException
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import java.util.HashMap
import kotlin.reflect.KClass

class DataCache {
    @JvmField
    val first: Any?

    @JvmField
    val second: Any?

    constructor(first: Any?, second: Any?) {
        this.first = first
        this.second = second
    }

    constructor(config: ConfigSource, context: Context) {
        second = config
        first = context

    }

    /**
     * Any value other than 7 builds the pair getClassId expects: a concurrent String to Int map
     * plus a counter starting at zero. The value 7 builds the lock map that release reads.
     */
    constructor(d: Int) {
        when (d) {
            7 -> {
                first = HashMap<String, LockEntry>()
                second = TypedHandler(10)
            }
            else -> {
                first = ConcurrentHashMap<String, Int>()
                second = AtomicInteger(0)
            }
        }
    }

    /**
     * Only linear and staggered-grid layout managers pass the check. A null or custom layout
     * manager makes require throw IllegalArgumentException.
     */
    constructor(recyclerView: RecyclerView) {
        first = recyclerView
        val layoutManager = recyclerView.getLayoutManager()
        val z = layoutManager is LinearLayoutManager
        val isGrid = if (layoutManager is StaggeredGridLayoutManager) true else false
        require(!(!z &&  !isGrid)) { "Recycler views with custom layout managers are not supported by this adapter out of the box." + "Try implementing and providing an explicit 'impl' parameter to the other c'tors, or otherwise create a custom adapter subclass of your own." }
        val orientation =
            if (z)
                (layoutManager as LinearLayoutManager).orientation
            else
                (layoutManager as StaggeredGridLayoutManager).orientation

        // Orientation 0 selects BlockClickListener and any other orientation selects TypedHandler.
        // Both receive this instance while second is still unset.
        second =
            if (orientation == 0)
                BlockClickListener(
                    this,
                    23
                )
            else
                TypedHandler(this, 16)
    }

    constructor(database: AppDatabase_Impl) {
        first = database
        second = TranslationDao(database, 3)
        // Created but not kept.
        RecentlyViewedInserter(database, 4)
    }

    constructor(compute: (Class<*>) -> Any) {
        first = compute
        second = ConcurrentHashMap<Class<*>, Any>()
    }


    /**
     * Reads the map without locking first. On a miss it computes a value, and putIfAbsent keeps
     * whichever instance was stored first, so concurrent callers for one class all get the same
     * instance even if compute ran more than once.
     */
    fun getOrCreate(key: Class<*>): Any {
        val cache = second as ConcurrentHashMap<Class<*>, Any>
        return cache.get(key) ?: run {
            val newInstance = (first as (Class<*>) -> Any)(key)
            cache.putIfAbsent(key, newInstance) ?: newInstance
        }
    }

    /**
     * Double-checked lookup: a lock-free read, then a second check under the map's monitor, so
     * compute runs at most once per qualified name among callers of this method. A class with no
     * qualified name, such as a local or anonymous class, throws NullPointerException at the !!
     * operator.
     */
    fun getClassId(kClass: KClass<*>): Int {
        val cache = first  as ConcurrentHashMap<String, Int>
        val value = kClass.qualifiedName!!
        val compute: (String) -> Int = DataCacheKey(this, 26)
        return cache[value] ?: run {
            synchronized(cache) {
               cache[value] ?: run {
                    val freshValue = compute.invoke(value)
                    cache.putIfAbsent(value, freshValue)
                    freshValue
                }
            }
        }
    }


    /**
     * Must run off the main thread. All binds and updates share one transaction. If any element
     * throws, the finally blocks release the statement and end the transaction without marking it
     * successful, so nothing is committed. An empty list commits an empty transaction.
     */
    fun insertAll(list: ArrayList<Any>) {
        val db = first as AppDatabase_Impl
        db.assertNotMainThread()
        db.beginTransaction()
        try {
            val dao = second as TranslationDao
            val stmt = dao.query()
            try {
                for (element in list) {
                    dao.bind(stmt, element)
                    stmt.executeUpdateDelete()
                }
            } finally {
                dao.release(stmt)
            }
            db.setTransactionSuccessful()
        } finally {
            db.endTransaction()
        }
    }

    /**
     * Decrements the holder count for key s under this object's monitor. The entry is removed and
     * passed to recycleBuffer only when the count reaches zero. Example: a count of 2 becomes 1
     * and the entry stays; a second release makes it 0 and removes it. A missing key fails
     * checkNotNull, and a count below 1 throws IllegalStateException.
     */
    fun release(s: String) {
        val lock: LockEntry
        synchronized(this) {
            val found = (first as MutableMap<String, LockEntry>).get(s)
            Checks.checkNotNull(found, "Argument must not be null")
            lock = found as LockEntry
            val i = lock.count
            if (i < 1) {
                throw IllegalStateException("Cannot release a lock that is not held, " + "safeKey: " + s + ", interestedThreads: " + lock.count)
            }
            lock.count = i - 1
            if (lock.count == 0) {
                val removed = (first as MutableMap<String, LockEntry>)
                    .remove(s) as LockEntry
                if (removed != lock) {
                    throw IllegalStateException("Removed the wrong lock, expected to remove: $lock," + " but actually removed: $removed, safeKey: $s")
                }
                (second as TypedHandler).recycleBuffer(removed)
            }
        }

        // Unlocking happens after the monitor is left and runs on every successful release,
        // including the one that removed the entry.
        lock.lock.unlock()
    }

    companion object {
        /**
         * Empty input returns the shared ImageList.EMPTY instead of allocating a new wrapper.
         */
        @JvmStatic
        fun fromAttributes(attributes: List<Any?>): ImageList =
            if (attributes.isEmpty()) {
                ImageList.EMPTY
            } else {
                ImageList(attributes)
            }

        /**
         * ImageDecoder returns an AnimatedImageDrawable only for animated sources. Any other
         * drawable type is rejected with IOException, so callers receive either an AnimatedImage
         * or an exception.
         */
        @JvmStatic
        @Throws(IOException::class)
        fun decodeAnimated(
            source: ImageDecoder.Source,
            heightPx: Int,
            widthPx: Int,
            options: DecodeOptions
        ): AnimatedImage {
            val drawable = ImageDecoder.decodeDrawable(source, DecodeListener(heightPx, widthPx, options))
            return if (drawable !is AnimatedImageDrawable) {
                throw IOException("Received unexpected drawable type for animated image," + "" +
                        " failing: $drawable")
            } else {
                AnimatedImage(drawable, 0)
            }
        }
    }
}
