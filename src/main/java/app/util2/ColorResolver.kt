/*
 * Gives static access to a context's colours, drawables and layout inflater, plus a network check,
 * as thin calls into ContextCompat, LayoutInflater.from and ConnectivityUtils. Several members are
 * interchangeable: getColor and resolve, getDrawable and getDrawableCompat, and the three inflater
 * getters give the same results. Nothing is cached or stored between calls.
 */
package app.util2

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

/** Reads colours, drawables and the layout inflater of a context (androidx ContextCompat). */
object ColorResolver {
    /**
     * An unknown colorRes throws Resources.NotFoundException rather than returning a default
     * colour.
     */
    @JvmStatic
    fun getColor(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

    @JvmStatic
    fun getDrawable(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun inflaterOf(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    @JvmStatic
    fun getDrawableCompat(context: Context, drawableRes: Int): Drawable? = ContextCompat.getDrawable(context, drawableRes)

    @JvmStatic
    fun getLayoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    /** True while a network connection is up (connectivity.ConnectivityUtils). */
    @JvmStatic
    fun isAvailable(context: Context): Boolean = connectivity.ConnectivityUtils.isNetworkAvailable(context)

    @JvmStatic
    fun resolve(context: Context, colorRes: Int): Int = ContextCompat.getColor(context, colorRes)
}
