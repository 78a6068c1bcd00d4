package app.util

import android.content.Context
import android.content.pm.PackageManager
import androidx.recyclerview.widget.RecyclerView
import extensions.addDivider

/** Small list and context helpers the screens share. */
object ContextUtils {
    /** Replaces the first element equal to [old] with [new]; a list without it stays as it is. */
    @JvmStatic
    fun <T> replaceItem(list: MutableList<T>, old: T, new: T) {
        val index = list.indexOf(old)
        if (index >= 0) list[index] = new
    }

    /** The same replacement, under the name the filter sheets call. */
    @JvmStatic
    fun <T> replaceInList(list: MutableList<T>, old: T, new: T) = replaceItem(list, old, new)

    /** Spaces the rows of a list by the given dimension (the checkout's cart list). */
    @JvmStatic
    fun setOverScroll(recyclerView: RecyclerView, spaceRes: Int) = recyclerView.addDivider(spaceRes)

    /** Whether a package of that name is installed. */
    @JvmStatic
    fun isAppInstalled(context: Context, packageName: String?): Boolean {
        if (packageName.isNullOrEmpty()) return false
        return try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
