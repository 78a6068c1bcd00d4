/*
 * Holds two untyped slots whose meaning depends on an integer type fixed at construction: type 4
 * keeps a lock and its creating thread, type 6 a CardView, type 3 prints as bounds, and a shared
 * type-0 instance is built lazily.
 */
package app.util4

import android.content.Context
import androidx.cardview.widget.CardView

class TypedHolder(val type: Int) {
    var field1: Any? = null
    var field2: Any? = null

    constructor(lock: Any?) : this(4) {
        field2 = lock
        field1 = Thread.currentThread()
    }

    constructor(cardView: CardView?) : this(6) {
        field2 = cardView
    }

    /**
     * Runs before secondary constructor bodies, so types 4 and 6 replace this fresh Object.
     */
    init {
        when (type) {
            2 -> throw UnsupportedOperationException("type 2: library internals, left out (TypedHolderLibraryRoles.kt)")
            5 -> {}
            else -> {
                field2 = Object()
            }
        }
    }

    override fun toString(): String {
        return if (type == 3) "Bounds{lower=${field1} upper=${field2}}" else super.toString()
    }

    companion object {
        @Volatile
        @JvmField
        var instance: TypedHolder? = null

        @JvmStatic
        fun getInstance(): TypedHolder? {
            if (instance == null) {
                synchronized(TypedHolder::class.java) {
                    // Recheck under the lock stops two threads both creating it.
                    if (instance == null) {
                        instance = TypedHolder(0)
                    }
                }
            }
            return instance
        }
    }
}
