package A9

import android.os.Parcel
import android.os.Parcelable

/** Parcel helpers for lists: a presence flag and the size, then one item each. */
object ParcelUtils {
    /** Writes [flag] and the list's size, and hands the list back for its items to be written. */
    @JvmStatic
    fun <T> writeListHeader(dest: Parcel, flag: Int, list: List<T>): List<T> {
        dest.writeInt(flag)
        dest.writeInt(list.size)
        return list
    }

    /** Reads one item into [list] and returns the next index, [index] + [step]. */
    @JvmStatic
    fun <T> readListItem(creator: Parcelable.Creator<T>, parcel: Parcel, list: MutableList<T>, index: Int, step: Int): Int {
        list.add(creator.createFromParcel(parcel))
        return index + step
    }
}
