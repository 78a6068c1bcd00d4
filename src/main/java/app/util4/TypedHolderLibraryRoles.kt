// Copies library internals merged into TypedHolder (RecyclerView's ViewInfoStore records, CardView's delegate padding, kotlin-reflect's nullability-annotation states, signatures and type bounds, an SDK context holder): no public API builds them and nothing in the app calls them; left out of the build.
package app.util4

import K0.B0_2
import wd.F_2
import androidx.recyclerview.widget.RecyclerView.ViewHolder as s0_2
import android.content.Context
import androidx.cardview.widget.CardView

// TypedHolder members that need library internals (moved out of the hub unchanged).
class TypedHolderLibraryMembers(val type: Int) : F_2 {
    /**
     * The meaning of field1 and field2 depends on the constructor used. Type 1 holds the two
     * corrected values, type 3 the two bounds, type 7 a storage result and the states map, and
     * type 2 the holder map and holder array. Each method casts the fields to what it needs.
     */
    var field1: Any? = null
    var field2: Any? = null

    constructor(corrected: Ed.d_2?, issemiCorrected: HashMap<*, *>?, map2: HashMap<*, *>?) : this(1) {
        field1 = corrected
        field2 = issemiCorrected
    }

    constructor(bound: N.c_2?, upperBound: N.c_2?) : this(3) {
        field1 = bound
        field2 = upperBound
    }

    constructor(states: Map<*, *>) : this(7) {
        field2 = states
        val lockBasedStorageManager = be.k_2("Java nullability annotation states")
        field1 = lockBasedStorageManager.d(td.p_2(this, 2))
    }

    /**
     * The init block runs as part of the primary constructor, before any secondary constructor's
     * body. Only type 2 creates its two containers here; the other types fill the fields
     * afterwards.
     */
    init {
        when (type) {
            2 -> {
                field1 = u.j_2<s0_2, B0_2>(0)
                field2 = u.g_2<Any>()
            }
        }
    }

    /**
     * Synchronizes on field2, so field2 must already be non-null. Only the first call that finds
     * field1 null stores the context and passes it to AppComponent.
     */
    fun attachContext(context: Context?) {
        synchronized(field2!!) {
            if (field1 == null) {
                field1 = context
                AppComponent.getInstance().attachContext(context)
            }
        }
    }

    /**
     * Gets or creates the holder's entry, stores postInfo in its c and adds bit 8 to its a, so
     * that a later popInfo(holder, 8) returns that value.
     */
    fun setPostInfo(holder: s0_2?, postInfo: C5.r_2?) {
        val map = field1 as u.j_2<s0_2, B0_2>
        var info = map[holder]
        if (info == null) {
            info = B0_2.a()
            map.put(holder, info)
        }
        info.c = postInfo
        info.a = info.a or 8
    }

    /**
     * Returns b or c only when the requested bit is set in a, and clears that bit. Once neither 4
     * nor 8 remains (mask 0xc), the entry is removed, reset and passed to B0_2.d.c. For example,
     * with a=12, popInfo(h, 8) returns c and leaves a=4; popInfo(h, 4) then returns b and drops
     * the entry.
     */
    fun popInfo(holder: s0_2?, flags: Int): C5.r_2? {
        val map = field1 as u.j_2<s0_2, B0_2>
        val index = map.e(holder)
        if (index < 0) return null

        val info = map.k(index) ?: return null
        if ((info.a and flags) != 0) {
            val remainingFlags = info.a and flags.inv()
            info.a = remainingFlags

            // 4 selects the pre-layout info, 8 the post-layout info
            val result = when (flags) {
                4 -> info.b
                8 -> info.c
                else -> throw IllegalArgumentException("Must provide flag PRE or POST")
            }

            if ((remainingFlags and 0xc) == 0) {
                map.i(index)
                info.a = 0
                info.b = null
                info.c = null
                B0_2.d.c(info)
            }
            return result
        }
        return null
    }

    /**
     * Clears only bit 1 of the holder's a. A holder with no entry is ignored.
     */
    fun clearFirstFlag(holder: s0_2?) {
        val map = field1 as u.j_2<s0_2, B0_2>
        val info = map[holder] ?: return
        info.a = info.a and 1.inv()
    }

    /**
     * Searches the array from its end and marks only the first matching slot. It then removes the
     * holder from the map and resets the removed entry the same way popInfo does.
     */
    fun removeEntry(holder: s0_2?) {
        val array = field2 as u.g_2<Any>
        for (i in array.k() - 1 downTo 0) {
            if (holder === array.l(i)) {
                // Mark the slot as deleted; the array compacts itself later
                val values = array.c
                if (values[i] !== u.h.a) {
                    values[i] = u.h.a
                    array.a = true
                }
                break
            }
        }

        val info = (field1 as u.j_2<s0_2, B0_2>).remove(holder)
        if (info != null) {
            info.a = 0
            info.b = null
            info.c = null
            B0_2.d.c(info)
        }
    }

    /**
     * Stores the requested padding in the card's d. The padding passed to CardView.a is that value
     * plus the card's c insets, e.g. left 8 with c.left 4 gives 12.
     */
    fun setContentPadding(left: Int, top: Int, right: Int, bottom: Int) {
        val cardView = field2 as CardView
        cardView.d.set(left, top, right, bottom)
        val currentPadding = cardView.c
        CardView.a(
            cardView,
            left + currentPadding.left,
            top + currentPadding.top,
            right + currentPadding.right,
            bottom + currentPadding.bottom
        )
    }

    fun createSignature(name: Ld.e_2, desc: String): Yb.d_2 {
        val asString: String = name.b()
        return Yb.d_2(this, Ed.q(J4.c_2.k(asString, desc)))
    }

}
