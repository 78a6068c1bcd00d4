/*
 * Small static helpers, exposed to Java through @JvmStatic, that build strings from fixed pieces,
 * combine or mask integer flags, read Bundle keys and SparseBooleanArray entries, and start an
 * activity with extras. Each helper works alone, and none keeps state between calls. The
 * StringBuilder helpers work in two ways. Those that take a builder append to it and leave it
 * changed for the caller. Those that take a String start a fresh builder and return it still open,
 * so the caller can keep appending.
 */
package app.util

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView

import android.util.SparseBooleanArray
import com.google.android.exoplayer2.util.Log

import java.util.Arrays
import java.util.Locale

object AppHelpers {

    /**
     * The bundle's class loader is set from clazz before containsKey reads the bundle, so entries
     * of clazz's own Parcelable types are unpacked with that loader.
     */
    @JvmStatic
    fun hasBundleKey(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean {
        bundle.classLoader = clazz.classLoader
        return bundle.containsKey(key)
    }

    /**
     * Non-null overload. The nullable one below keeps a different JVM name, so Java can call both.
     */
    @JvmStatic
    fun concatThree(a: String, b: String, c: String): String = a + b + c

    /** Callers with nullable parts: a null part reads "null", as Java's string concatenation gives. */
    @JvmStatic
    @JvmName("concatThreeNullable")
    fun concatThree(a: String?, b: String?, c: String?): String = a + b + c

    /**
     * Bit 0x80 is always set on top of the three inputs. For example, orFlags(1, 2, 4) gives 0x87
     * and orFlags(0, 0, 0) gives 0x80, so the result is never zero.
     */
    @JvmStatic
    fun orFlags(a: Int, b: Int, c: Int): Int = a or b or c or 0x80

    /**
     * Only bits 0x100 and 0x80 survive: 0x1FF gives 0x180, and 0x7F gives 0.
     */
    @JvmStatic
    fun maskHighFlags(value: Int): Int = value and 0x180

    /**
     * Only bit 0x40 survives: 0x41 gives 0x40, and 0x3F gives 0.
     */
    @JvmStatic
    fun maskFlag(value: Int): Int = value and 0x40

    /**
     * Only priorities 1 and 2 have a name. Any other value, including 0, throws
     * NullPointerException rather than returning a default.
     */
    @JvmStatic
    fun featureName(priority: Int): String = when (priority) {
        1 -> "feature-test"
        2 -> "rollout"
        else -> throw NullPointerException()
    }

    /**
     * The number follows the text, so appendInt(3, "dir") gives "dir3".
     */
    @JvmStatic
    fun appendInt(index: Int, directory: String): String = StringBuilder(directory).append(index).toString()

    /**
     * The order is part, start, tag, length, so appendIntPair(5, "range ", 10, "+") gives "range
     * 5+10".
     */
    @JvmStatic
    fun appendIntPair(start: Int, part: String, length: Int, tag: String): String = StringBuilder(part).append(start).append(tag).append(length).toString()

    /**
     * Arrays.copyOf keeps the first length parts and pads with nulls past parts.size. So (1,
     * "%s-%s", info, "a", "b") leaves the second %s unfilled, and String.format throws
     * MissingFormatArgumentException. (3, "%s %s %s", info, "a", "b") prints "a b null". A
     * negative length throws NegativeArraySizeException. Formatting uses the default locale.
     */
    @JvmStatic
    fun formatArgs(length: Int, format: String, info: String, vararg parts: Any): String = String.format(format, *Arrays.copyOf(parts, length))

    /**
     * The view's toString is added to the caller's builder, which stays changed, and the method
     * returns the builder's whole text, not just the added part.
     */
    @JvmStatic
    fun appendViewText(s: RecyclerView, indices: StringBuilder): String {
        indices.append(s.toString())
        indices.toString().also {
            return it
        }
    }

    /**
     * The object goes in through its toString, so (42, "size=") gives "size=42".
     */
    @JvmStatic
    fun appendObject(size: Any, key: String): String = StringBuilder(key).append(size).toString()

    /**
     * The fragment's toString sits between split and action.
     */
    @JvmStatic
    fun appendFragment(split: String, name: Fragment, action: String): String = StringBuilder(split).append(name).append(action).toString()

    @JvmStatic
    fun concat(first: String, second: String): String = first + second

    /**
     * Joins x, y and z in that order, so ("a", "b", "c") gives "abc".
     */
    @JvmStatic
    fun appendTwo(x: String, y: String, z: String): String = StringBuilder(x).append(y).append(z).toString()

    @JvmStatic
    fun appendThree(x: String, y: String, z: String, w: String): String = StringBuilder(x).append(y).append(z).append(w).toString()

    /**
     * The caller's builder keeps the additions. Two calls on a builder holding "id=", each with 5
     * and ";", return "id=5;" and then "id=5;5;".
     */
    @JvmStatic
    fun appendIntString(builder: StringBuilder, startIndex: Int, suffix: String): String {
        builder.append(startIndex)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Works like the Int version, but Long values print in full: 5000000000L with "ms" after "t="
     * gives "t=5000000000ms".
     */
    @JvmStatic
    fun appendLongString(builder: StringBuilder, startIndex: Long, suffix: String): String {
        builder.append(startIndex)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendStringPair(builder: StringBuilder, first: String, second: String): String {
        builder.append(first)
        builder.append(second)
        return builder.toString()
    }

    /**
     * The list is appended through its toString, so listOf(1, 2) with ';' adds "[1, 2];".
     */
    @JvmStatic
    fun appendListChar(builder: StringBuilder, value: List<*>, char: Char): String {
        builder.append(value)
        builder.append(char)
        return builder.toString()
    }

    /**
     * The result is value2 lowercased by locale's rules. "TITLE" gives "tıtle", with a dotless i,
     * under a Turkish locale and "title" under an English one.
     */
    @JvmStatic
    fun toLowerLocalized(value: Locale, key: String, value2: String, locale: Locale, defaultValue: String): String {
        return value2.lowercase(locale)
    }

    /**
     * Returns the open builder, not a String, so callers can keep appending. (3, 7, "[", ",", "]")
     * holds "[3,7]".
     */
    @JvmStatic
    fun buildIntPair(lowerIndex: Int, upperIndex: Int, builder: String, suffix: String, joiner: String): StringBuilder {
        val stringBuilder = StringBuilder(builder)
        stringBuilder.append(lowerIndex)
        stringBuilder.append(suffix)
        stringBuilder.append(upperIndex)
        stringBuilder.append(joiner)
        return stringBuilder
    }

    /**
     * Both this and buildLongString return the open builder, with value between builder and
     * joiner: (4, "n=", ";") holds "n=4;".
     */
    @JvmStatic
    fun buildIntString(value: Int, builder: String, joiner: String): StringBuilder {
        val stringBuilder = StringBuilder(builder)
        stringBuilder.append(value)
        stringBuilder.append(joiner)
        return stringBuilder
    }

    @JvmStatic
    fun buildLongString(builder: String, value: Long, joiner: String): StringBuilder {
        val stringBuilder = StringBuilder(builder)
        stringBuilder.append(value)
        stringBuilder.append(joiner)
        return stringBuilder
    }

    /**
     * Starts from an empty builder, so ("a", "b") holds "ab".
     */
    @JvmStatic
    fun buildStringPair(value: String, appendValue: String): StringBuilder {
        val stringBuilder = StringBuilder()
        stringBuilder.append(value)
        stringBuilder.append(appendValue)
        return stringBuilder
    }

    /**
     * The message is str followed by value, so logWithPrefix(3, "count=", tag) logs "count=3" at
     * debug level under tag.
     */
    @JvmStatic
    fun logWithPrefix(value: Int, str: String, tag: String) {
        val stringBuilder = StringBuilder(str)
        stringBuilder.append(value)
        Log.d(tag, stringBuilder.toString())
    }

    /**
     * seventeen is stored under key nine and nineteen under key eleven. If the two keys are equal,
     * the second put wins and the map holds nineteen.
     */
    @JvmStatic
    fun putTwoInts(seventeen: Int, values: HashMap<String, Int>, nine: String, nineteen: Int, eleven: String) {
        values.put(nine, seventeen)
        values.put(eleven, nineteen)
    }

    /**
     * Builds an explicit intent for target from the activity's context, carrying the entries of
     * extras, and starts it from that same activity.
     */
    @JvmStatic
    fun startActivityWithExtras(context: FragmentActivity, target: Class<*>, extras: Bundle) {
        val intent = Intent(context, target)
        intent.putExtras(extras)
        context.startActivity(intent)
    }

    /**
     * SparseBooleanArray.get returns false for a position that was never set.
     */
    @JvmStatic
    fun getBooleanChecked(result: SparseBooleanArray, position: Int, value: String): Boolean {
        return result.get(position)
    }

    /** hasBundleKey under the name the navigation args classes call. */
    @JvmStatic
    fun hasArgument(bundle: Bundle, paramName: String, clazz: Class<*>, key: String): Boolean =
        hasBundleKey(bundle, paramName, clazz, key)

    /** startActivityWithExtras under the name the detail screen's links call. */
    @JvmStatic
    fun startActivity(context: FragmentActivity, target: Class<*>, extras: Bundle) =
        startActivityWithExtras(context, target, extras)

    /** (1, 2, "(", "|", ")") gives "(1|2)", as an open builder. */
    @JvmStatic
    fun joinPair(first: Int, second: Int, prefix: String, separator: String, suffix: String): StringBuilder =
        buildIntPair(first, second, prefix, separator, suffix)

    /** The base address followed by the image path. */
    @JvmStatic
    fun buildImageUrl(base: String?, path: String?): String = base.orEmpty() + path.orEmpty()
}
