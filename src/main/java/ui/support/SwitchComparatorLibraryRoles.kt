// Copies library internals merged into SwitchComparator (RecyclerView's prefetch-task order, Adyen's card-option order, kotlin-reflect's member names and other libraries' comparators on their hidden fields): no public API builds them and the app sorts with none of these kinds; left out of the build.
package ui.support

import parcel.ParcelUtils
import recycler.PrefetchTask
import recycler.IndexedEntry
import app.sync.handlers.SyncHandler
import card.CardOption
import card.CardType
import core.bindpair.BindPair
import entries.NamedEntry
import members.NamedMember
import members.impl.NamedMemberImpl
import ranking.RankedItem
import spans.Span
import kotlin.text.StringsKt

/**
 * Each branch casts both arguments to the type of its kind, so arguments of another type throw
 * ClassCastException. A negative result puts p0 first.
 */
internal fun SwitchComparator.libraryRoles(p0: Any?, p1: Any?): Int {
        when (switch) {
            2 -> {
                val item1 = p0 as IndexedEntry
                val item2 = p1 as IndexedEntry
                // Ascending by index: indices 3 and 7 give -4, so the entry at index 3 sorts
                // first.
                return item1.index - item2.index
            }
            3 -> {
            val item1 = p0 as PrefetchTask
            val item2 = p1 as PrefetchTask
            // Tasks that have a RecyclerView come before tasks without one. Among the rest,
            // immediate tasks come before non-immediate ones. Between tasks of equal immediacy,
            // the higher velocity wins, and then the smaller distance.
            return when {
                (item1.recyclerView == null) != (item2.recyclerView == null) -> if (item1.recyclerView == null) 1 else -1
                item1.immediate == item2.immediate -> {
                    // The subtraction runs item2 minus item1, which makes this descending.
                    // Velocities 5 and 9 give 4, so the task at 9 sorts first.
                    val c1 = item2.velocity - item1.velocity
                    if (c1 != 0) c1
                    else item1.distance - item2.distance
                }
                item1.immediate -> -1
                else -> 1
            }
        }
            4 -> {
                val item1 = p0 as RankedItem
                val item2 = p1 as RankedItem
                // Ascending by rank.
                return item1.rank - item2.rank
            }
            5 -> {
                val item1 = p0 as BindPair
                val item2 = p1 as BindPair
                return ComparableUtils.compareNullable(item1.key, item2.key)
            }
            6 -> {
                val item1 = p0 as NamedEntry
                val item2 = p1 as NamedEntry
                // A null title falls back to the name. The comparison ignores case, so "apple" and
                // "Apple" compare as equal.
                val text1 = item1.title ?: item1.name
                val text2 = item2.title ?: item2.name
                return text1.compareTo(text2, ignoreCase = true)
            }
            7 -> {
                val item1 = p0 as Span
                val item2 = p1 as Span
                val start1 = item1.start
                val start2 = item2.start
                // Ascending by start offset.
                return start1 - start2
            }
            11 -> {
                val p1Option = p1 as CardOption
                val p0Option = p0 as CardOption
                // p1's test is passed first, so the order is the reverse of comparing p0 with p1.
                return ComparableUtils.compareNullable(
                    p1Option.cardType == CardType.VISA,
                    p0Option.cardType == CardType.VISA
                )
            }
            12 -> {
                val p1Option = p1 as CardOption
                val p0Option = p0 as CardOption
                val one = StringsKt.E(p1Option.cardType.txVariant, "plcc") || StringsKt.E(p1Option.cardType.txVariant, "cbcc")
                val two = StringsKt.E(p0Option.cardType.txVariant, "plcc") || StringsKt.E(p0Option.cardType.txVariant, "cbcc")
                return ComparableUtils.compareNullable(one, two)
            }
            16 -> {
                val item1 = p0 as NamedMember
                val item2 = p1 as NamedMember
                // Reads name through NamedMemberImpl, so a NamedMember of any other implementation
                // throws ClassCastException here.
                return ComparableUtils.compareNullable((item1 as NamedMemberImpl).name, (item2 as NamedMemberImpl).name)
            }
            18 -> {
                val item1 = p0 as SyncHandler
                val item2 = p1 as SyncHandler
                // item2's priority is passed first, which reverses the order of comparing item1
                // with item2.
                return ComparableUtils.compareNullable(item2.priority(), item1.priority())
            }
            19 -> {
                ParcelUtils.checkType(p1)
                throw NullPointerException()
            }
        }
    // Every kind without a branch above ends here.
    throw IllegalArgumentException("kind $switch")
}
