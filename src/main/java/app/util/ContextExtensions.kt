package app.util

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import androidx.core.content.ContextCompat

/** The colour of [colorRes] in this context's theme. */
fun Context.colorOf(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** The drawable of [drawableRes] in this context's theme. */
fun Context.drawableOf(drawableRes: Int): Drawable? = ContextCompat.getDrawable(this, drawableRes)

/** The layout inflater of this context. */
fun Context.inflaterOf(): LayoutInflater = LayoutInflater.from(this)
