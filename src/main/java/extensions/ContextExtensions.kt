package extensions

import android.content.Context
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

// Context and text helpers that the widgets call.

fun Context.layoutInflater(): LayoutInflater = LayoutInflater.from(this)

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.inflaterFrom(): LayoutInflater = LayoutInflater.from(this)

fun Context.getColorCompat(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.getDrawableCompat(drawableRes: Int) = ContextCompat.getDrawable(this, drawableRes)

fun Context.resolveColor(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

fun Context.colorValue(colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/** An ISO-8601 time as the backend sends it ("2026-12-31T23:00:00Z"); null if it doesn't parse. */
fun String.toDate(): Date? = try {
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssX", Locale.US).parse(this)
} catch (e: ParseException) {
    null
}

/** Milliseconds until this ISO-8601 time, or 0 when it has passed or doesn't parse. */
fun String?.remainingTime(): Long {
    val end = this?.toDate()?.time ?: return 0L
    return (end - System.currentTimeMillis()).coerceAtLeast(0L)
}

object ContextUtils {
    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)
}
