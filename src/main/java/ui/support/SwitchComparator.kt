/*
 * Compares two values by a rule chosen with the switch number given at construction. Each case
 * casts both arguments to one type, so passing other types throws ClassCastException. Many cases
 * sort ascending by one field through ComparableUtils.compareNullable. Cases 1, 14 and 17 reverse
 * the order by flipping signs or swapping arguments.
 */
package ui.support

import androidx.core.view.ViewCompat
import android.view.View
import com.huawei.hms.location.ActivityConversionInfo
import com.huawei.hms.location.entity.activity.DetectedActivity
import com.huawei.hms.support.api.entity.location.updates.RequestLocationUpdatesRequest
import com.huawei.location.nlp.network.request.wifi.WifiInfo
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.OutfitItemVariants
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.SortItem
import java.lang.reflect.Method
import java.util.Comparator
import util.compare.ComparableUtils

class SwitchComparator(val switch: Int) : Comparator<Any> {
    override fun compare(p0: Any?, p1: Any?): Int {
        when (switch) {
            0 -> {
                val item1 = p0 as Category
                val item2 = p1 as Category
                // Sorts Category names in ascending order, leaving null handling to
                // compareNullable. The categories loader uses this case.
                return ComparableUtils.compareNullable(item1.name, item2.name)
            }
            1 -> {
                val item1 = p0 as View
                val item2 = p1 as View
                // Higher elevation sorts first: z 4 against 2 returns -1.
                val z1 = ViewCompat.getZ(item1)
                val z2 = ViewCompat.getZ(item2)
                return when {
                    z1 > z2 -> -1
                    z1 < z2 -> 1
                    else -> 0
                }
            }
            // These numbers select no ordering, and any comparison with them throws.
            2, 3, 4, 5, 6, 7, 11, 12, 16, 18, 19 -> throw UnsupportedOperationException("kind $switch: library internals, left out (SwitchComparatorLibraryRoles.kt)")
            8 -> {
                val item1 = p0 as View
                val item2 = p1 as View
                // Sorts ascending by top: tops 10 and 30 give -20, so the upper view comes first.
                val top1 = item1.top
                val top2 = item2.top
                return top1 - top2
            }
            9 -> {
                val model1 = p0 as SiblingModel
                val model2 = p1 as SiblingModel
                return ComparableUtils.compareNullable(model1.amount, model2.amount)
            }
            10 -> {
                val array1 = p0 as IntArray
                val array2 = p1 as IntArray
                // Only the first element counts, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                return array1[0] - array2[0]
            }
            13 -> {
                // Uses the natural order of the values themselves, as in case 25. Arguments that
                // are not Comparable throw ClassCastException.
                val p1Option = p1 as Comparable<Comparable<*>>
                val p0Option = p0 as Comparable<Comparable<*>>
                return p0Option.compareTo(p1Option)
            }

            14 -> {
                val item1 = p0 as DetectedActivity
                val item2 = p1 as DetectedActivity
                // Subtracting in reverse puts higher confidence first: 80 against 60 gives -20.
                val one = item1.getConfidence()
                val two = item2.getConfidence()
                return two - one
            }
            15 -> {
                val item1 = p0 as Method
                val item2 = p1 as Method
                return ComparableUtils.compareNullable(item1.name, item2.name)
            }
            17 -> {
                val item1 = p0 as OutfitItemVariants
                val item2 = p1 as OutfitItemVariants
                // The arguments are swapped, so the order is the reverse of compareNullable on
                // isSelected.
                return ComparableUtils.compareNullable(item2.isSelected, item1.isSelected)
            }
            20 -> {
                val location1 = p0 as RequestLocationUpdatesRequest
                val location2 = p1 as RequestLocationUpdatesRequest
                // A missing location request makes !! throw NullPointerException. Otherwise
                // shorter intervals sort first.
                return location1.getLocationRequest()?.getInterval()!!.compareTo(location2.getLocationRequest()?.getInterval()!!)
            }
            21 -> {
                val item1 = p0 as CategoryTreeItem
                val item2 = p1 as CategoryTreeItem
                // Cases 21, 22, 24, 27 and 28 all order CategoryTreeItem by title in the same way.
                return ComparableUtils.compareNullable(item1.title, item2.title)
            }
            22 -> {
                val item1 = p0 as CategoryTreeItem
                val item2 = p1 as CategoryTreeItem
                return ComparableUtils.compareNullable(item1.title, item2.title)
            }
            23 -> {
                val item1 = p0 as SortItem
                val item2 = p1 as SortItem
                return ComparableUtils.compareNullable(item1.id, item2.id)
            }
            24 -> {
                val item1 = p0 as CategoryTreeItem
                val item2 = p1 as CategoryTreeItem
                return ComparableUtils.compareNullable(item1.title, item2.title)
            }
            25 -> {
                val item1 = p0 as Comparable<Comparable<*>>
                val item2 = p1 as Comparable<Comparable<*>>
                return item1.compareTo(item2 as Comparable<Comparable<*>>)
            }
            26 -> {
                // Null entries sort last. When the two differ in sameCode or frequency, only time
                // matters, with the larger time first. Otherwise the larger time also comes first,
                // and equal times fall back to the stronger rssi first.
                val pri1 = p0 as WifiInfo?
                val pri2 = p1 as WifiInfo?
                return if (pri1 == null && pri2 == null) 0 else if (pri1 == null) 1 else if (pri2 == null) -1 else
                    if(pri1.getSameCode() != pri2.getSameCode() || pri1.getFrequency() != pri2.getFrequency()) {
                        if (pri1.getTime() > pri2.getTime()) -1 else 1 // compare by time
                    } else if (pri1.getTime() > pri2.getTime()) -1 else if (pri1.getTime() < pri2.getTime()) 1 else if (pri1.getRssi() > pri2.getRssi()) -1 else 1
            }
            27 -> {
                val item1 = p0 as CategoryTreeItem
                val item2 = p1 as CategoryTreeItem
                return ComparableUtils.compareNullable(item1.title, item2.title)
            }
            28 -> {
                val item1 = p0 as CategoryTreeItem
                val item2 = p1 as CategoryTreeItem
                return ComparableUtils.compareNullable(item1.title, item2.title)
            }
            else -> {
                val item1 = p0 as ActivityConversionInfo
                val item2 = p1 as ActivityConversionInfo

                // Orders by activity type, then by conversion type, reducing each difference to
                // -1, 0 or 1. For example, types 3 and 7 give -1.
                var r = item1.getActivityType() - item2.getActivityType()
                if (r != 0) {
                    return if (r > 0) 1 else -1;
                }
                r = item1.getConversionType() - item2.getConversionType();
                return if (r == 0) 0 else { if(r > 0) 1 else -1 } ;
            }
        }
    }
}
