package app.mapping

import android.content.res.Resources
import android.view.View
import android.widget.TextView

/** What the click mapping reads from a view. */
object TouchListenerFactory {
    /** The view id's resource entry name, or "" for a view without a named id. */
    @JvmStatic
    fun getIdName(view: View): String =
        if (view.id == View.NO_ID) "" else try {
            view.resources.getResourceEntryName(view.id)
        } catch (e: Resources.NotFoundException) {
            ""
        }

    /** The hint of a text view, or "" for any other view. */
    @JvmStatic
    fun getHintText(view: View): String = (view as? TextView)?.hint?.toString() ?: ""

    /** The touch listener the view has now (View keeps it in its listener info), or null. */
    @JvmStatic
    fun getExistingTouchListener(view: View): View.OnTouchListener? = try {
        val infoField = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
        val info = infoField.get(view) ?: return null
        val listenerField = info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }
        listenerField.get(info) as View.OnTouchListener?
    } catch (e: ReflectiveOperationException) {
        null
    }
}
