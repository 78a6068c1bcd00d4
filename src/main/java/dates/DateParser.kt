package dates

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Dates of the backend ("yyyy-MM-dd'T'HH:mm:ss", any fraction or zone after it is ignored). */
object DateParser {
    private const val API_PATTERN = "yyyy-MM-dd'T'HH:mm:ss"

    @JvmStatic
    fun format(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.US).format(date)

    /** Null when the text is not such a date. */
    @JvmStatic
    fun parse(text: String): Date? = try {
        SimpleDateFormat(API_PATTERN, Locale.US).parse(text.take(19))
    } catch (e: Exception) {
        null
    }

    /** Milliseconds from now until the date, 0 when it has passed or is not a date. */
    @JvmStatic
    fun millisUntil(text: String): Long = maxOf(0L, (parse(text)?.time ?: 0L) - System.currentTimeMillis())
}
