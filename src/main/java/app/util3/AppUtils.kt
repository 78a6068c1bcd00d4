/*
 * Top-level helpers for strings and UI text: they clean phone and time strings, add underline or
 * bold spans, read a category list from a URL query, and run simple argument checks.
 * isNotificationAllowed first reads a stored flag and then asks checkPostNotificationOp, which
 * reaches AppOpsManager through reflection. getPrefs creates one SharedPreferences store and keeps
 * it in the shared prefs variable. AppUtils declares drag callbacks for subclasses, and its
 * companion forwards to these functions as static methods for Java callers.
 */
package app.util3

import android.app.AppOpsManager
import android.content.Context
import android.content.SharedPreferences
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import app.velvalix.AppComponent
import app.bridge.DispatchLambda2
import com.lanvifen.androidapp.data.model.Category
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Type
import java.util.Locale
import java.util.regex.Pattern
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import app.support2.PaymentViewUtils.Companion.setFontResource
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener
import com.lanvifen.androidapp.utils.widget.LikeView

/**
 * Cache that getPrefs fills. It stays null until the first call, and it is public and writable, so
 * an assignment elsewhere replaces the store that getPrefs returns.
 */
var prefs: SharedPreferences? = null

/**
 * A null receiver yields an empty string.
 */
fun String?.normalizeTrailingZero() = this?.let {

    var strValue = it
    // Parentheses and spaces are ignored only to find the first real character. The removal below
    // works on the untouched string, so for "0120" the last '0' is dropped and the result is
    // "012".
    if (strValue.replace("(", "").replace(")", "").replace(" ", "").firstOrNull() =='0') {
        if (strValue.contains("0")) {
            strValue = strValue.substringBeforeLast("0")+strValue.substringAfterLast("0",strValue)
        }
    }
    strValue

} ?: ""

/**
 * Removes parentheses, hyphens and spaces, so "(012) 345-67" becomes "01234567". Null yields an
 * empty string.
 */
fun String?.stripPhoneFormatting() = this?.let {

    return@let it.replace("(", "").replace(")", "").replace("-", "").replace(" ", "")

} ?: ""

/**
 * Underlines the whole text. An empty string, or any exception while building the span, yields
 * null.
 */
fun String.underlineText(): SpannableString? {

    try {

        if (this.isEmpty())
            return null

        val content = SpannableString(this)
        content.setSpan(UnderlineSpan(), 0, content.length, 0)
        return content

    } catch (exception: Exception) { }

    return null
}

fun String.underlineSubstring(path: String): SpannableString? {

    try {

        if (this.isEmpty())
            return null

        // If path is absent, start is -1 and setSpan throws. The catch below then turns that into
        // a null result, as it does for an empty receiver.
        val start = this.indexOf(path)
        val end = start + path.length

        val content = SpannableString(this)
        content.setSpan(UnderlineSpan(), start, end, 0)

        return content

    } catch (exception: Exception) { }

    return null
}

fun isNotificationAllowed(context: Context): Boolean {

    // A set "notify_msg_enable" flag makes this return false.
    if (AppComponent(context, "push_notify_flag").getBoolean("notify_msg_enable"))
        return false

    // When the flag is clear, the result comes from the app-op check, which treats an unknown
    // state as allowed.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
        checkPostNotificationOp(context)
    else checkPostNotificationOp(context)

}

/**
 * The lock makes concurrent first calls create only one store. Every caller gets the same cached
 * instance afterwards.
 */
@Synchronized
fun getPrefs(context: Context): SharedPreferences? {

    if (prefs == null) {

        // From API 24, the store lives in device-protected storage, so it can be read before the
        // user unlocks the device.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            prefs = context.createDeviceProtectedStorageContext().getSharedPreferences("aegis", Context.MODE_PRIVATE)
        } else {
            prefs = context.applicationContext.getSharedPreferences("aegis", Context.MODE_PRIVATE)
        }

        return prefs
    }

    return prefs
}

/**
 * Calls the hidden AppOpsManager.checkOpNoThrow(op, uid, package) with the hidden
 * OP_POST_NOTIFICATION constant. It returns true only when the mode is MODE_ALLOWED.
 */
fun checkPostNotificationOp(context: Context): Boolean {

    val OP_POST_NOTIFICATION : Int
    val TAG = "OP_POST_NOTIFICATION"

    val manager = context.getSystemService(Context.APP_OPS_SERVICE) as AppOpsManager
    val appInfo = context.applicationInfo
    val packageName = context.applicationContext.packageName
    val uid = appInfo.uid

    try {

        val appOpsClass = Class.forName(AppOpsManager::class.java.name)
        val paramsTypes = arrayOf<Class<*>>(Integer.TYPE, Integer.TYPE, String::class.java)
        val method = appOpsClass.getMethod("checkOpNoThrow", *paramsTypes)
        // The field is static, so the object passed to get is ignored.
        val opPostNotificationValue = appOpsClass.getDeclaredField(TAG).get(Integer::class.java) as Int

        OP_POST_NOTIFICATION = opPostNotificationValue
        val switchValue =  method.invoke(manager, OP_POST_NOTIFICATION, uid, packageName) as Int

        return switchValue == AppOpsManager.MODE_ALLOWED

    } catch (exception : ClassNotFoundException) {
    } catch (exception : NoSuchMethodException) {
    } catch (exception : NoSuchFieldException) {
    } catch (exception : InvocationTargetException) {
    } catch (exception : IllegalAccessException) {
    } catch (exception : RuntimeException) {
    }

    // When the hidden method or field can't be reached, or the call fails, notifications count as
    // allowed.
    return true
}

/**
 * Throws IllegalArgumentException with the message when the condition is false.
 */
fun checkArgument(expression: Boolean, errorMessage: String) {

    if (!expression) {
        throw IllegalArgumentException(errorMessage)
    }

}

/**
 * Zero passes, and only negative values throw.
 */
fun checkNonNegative(x: Int) {
    if (x < 0) {
        throw IllegalArgumentException()
    }
}

/**
 * Throws NullPointerException with the given message, not IllegalArgumentException.
 */
fun checkNotNull(reference: Any?, errorMessage: String) {
    if (reference == null) {
        throw NullPointerException(errorMessage)
    }
}

fun String.countCharacters(): Int {

    val pattern = ""
    val regex = Regex(pattern)
    val match = regex.findAll(this)

    // Only matches that hold characters count (an empty match holds none).
    return match.count { it.value.isNotEmpty() }
}


/**
 * Returns an empty list when the authority is not "categorylist", when "categories" is missing,
 * when the JSON is null, or on any exception.
 */
fun parseCategoryList(queryUrl : String?) : List<Category>{

    try{
        val queryUri = Uri.parse(queryUrl)
        if(queryUri.encodedAuthority == "categorylist") {
            // Swapping '&' for '*' keeps JSON ampersands from splitting parameters, which also
            // means "categories" must come first: everything after "categories=" becomes its
            // value. '+' becomes a space before decoding.
            val categoryList : String? = queryUri.encodedQuery?.replace("&","*")?.replace("+"," ")
            val categoryListUri = Uri.parse("shopapp://categorylist?$categoryList")
            // getQueryParameter decodes percent escapes, and the '*' to '&' swap then restores the
            // original ampersands.
            val queryList : String? = categoryListUri.getQueryParameter("categories")?.replace("*","&")
            val categoryType: Type = Types.newParameterizedType(
                List::class.java, Category::class.java
            )
            // A new Moshi instance is built on each call, with an adapter for List<Category>.
            val moshi = Moshi.Builder().build()
            val jsonAdapter: JsonAdapter<List<Category>> = moshi.adapter(categoryType)
            if(queryList!=null) {
                jsonAdapter.fromJson(queryList)?.let {
                    return it
                }
            }
        }
        return emptyList()
    }catch (exception: Exception){
        return emptyList()
    }

}

fun normalizeTimeString(timeValue : String?) : String{

  // The first three patterns accept d:d, dd:d and d:dd.
  val timePattern1 = Pattern.compile("([0-9][:][0-9])")
  val timePattern2 = Pattern.compile("([0-9]{2}[:][0-9])")
  val timePattern3 = Pattern.compile("([0-9][:][0-9]{2})")
  val timePattern4 = Pattern.compile("")

  // Null input is checked as an empty value.
  val value = timeValue?.let {
      it.replace("", ":")
  }?: ""

  // A zero hour or zero minute falls back to "1:1", as does any value that no pattern matches.
  if(value.startsWith("0:") || value.endsWith(":0"))
      return "1:1"

  if(timePattern1.matcher(value).matches() || timePattern2.matcher(value).matches() ||
      timePattern3.matcher(value).matches() || timePattern4.matcher(value).matches()){

      return value
  }

  return "1:1"
}

/**
 * Null text, or any exception such as an out-of-range substring, yields empty text.
 */
fun boldHighlightMatch(originalText: String?, spannedText: String): CharSequence {
    if (originalText != null) {
        try {
            val lower = originalText.replace(Regex(""), "").lowercase(Locale.ENGLISH)
            // The match is searched case-insensitively, with both sides lowercased under the
            // English locale.
            val pos = lower.indexOf(spannedText.replace(Regex(""), "").lowercase(Locale.ENGLISH))
            // A term the text lacks leaves the text as it is.
            if (pos < 0) return SpannableString(originalText)
            val subStringLen = spannedText.replace(Regex(""), "").lowercase(Locale.ENGLISH).length + originalText.countCharacters()
            val str = SpannableStringBuilder()
            str.append(originalText.substring(0, pos))
            // The bold span starts at pos because the prefix copied before it is exactly pos
            // characters long.
            var boldItem = str.length
            str.append(originalText.substring(pos, pos + subStringLen))
            // With INCLUSIVE_EXCLUSIVE, text inserted at the span's start is bolded and text at
            // its end is not.
            str.setSpan(StyleSpan(Typeface.BOLD), boldItem, str.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            str.append(originalText.substring(pos + subStringLen, originalText.length))
            // Copies the builder into an immutable spanned result.
            return SpannedString(str)
        } catch (e: Exception) {
            return SpannableString("")
        }
    }

    return SpannableString("")
}

fun String.classifyNumeric(): String {

    val pattern = Regex("")
    val matcher = pattern.find(this)

    // Returns "INT" only when the pattern finds no match anywhere in the string.
    return if(matcher!=null)
        ""
    else "INT"
}

/**
 * Splitting on the literal text and joining with nothing removes every occurrence, so ("a-b-c",
 * "-") gives "abc". Null input yields an empty string.
 */
fun removeSubstring(sourceString : String?, text : String) :String{
    return sourceString?.let {
        return it.split(text).joinToString("")
    } ?: ""
}

/**
 * Drag callbacks for child views. Subclasses must decide capture, horizontal clamping, release and
 * position changes, while the open members default to no action or 0 unless overridden.
 */
abstract class AppUtils {
    /**
     * Default implementation does nothing.
     */
    open fun onEdgeDragStarted(edgeFlags: Int, pointerId: Int) {}

    /**
     * Default implementation returns 0.
     */
    open fun clampViewPositionVertical(child: View, top: Int): Int {
        return 0
    }

    /**
     * Default implementation returns 0.
     */
    open fun getViewHorizontalDragRange(child: View?): Int {
        return 0
    }

    /**
     * Default implementation returns 0.
     */
    open fun getViewVerticalDragRange(child: View?): Int {
        return 0
    }

    /**
     * Returns whether the given child may be captured by the given pointer.
     */
    abstract fun tryCaptureView(child: View?, pointerId: Int): Boolean

    /**
     * Returns the clamped position of the given child.
     */
    abstract fun clampViewPositionHorizontal(child: View, left: Int): Int

    /**
     * Called with the released child and the X and Y velocities.
     */
    abstract fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float)

    /**
     * Called with the changed view, its new left and top and the deltas.
     */
    abstract fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int)

    /**
     * Default implementation does nothing.
     */
    open fun onViewCaptured(capturedChild: View?, activePointerId: Int) {}

    /**
     * Default implementation does nothing.
     */
    open fun onEdgeLocked(edgeFlags: Int) {}

    /**
     * AppUtils as its callers name it (AppUtils.boldHighlightMatch(...) from Kotlin and Java): the
     * text helpers of this file and the view helpers the screens reach through it.
     */
    companion object {
        @JvmStatic
        fun boldHighlightMatch(originalText: String?, spannedText: String): CharSequence =
            app.util3.boldHighlightMatch(originalText, spannedText)

        @JvmStatic
        fun classifyNumeric(value: String): String = value.classifyNumeric()

        @JvmStatic
        fun normalizeTimeString(timeValue: String?): String = app.util3.normalizeTimeString(timeValue)

        @JvmStatic
        fun normalizeTrailingZero(value: String?): String = value.normalizeTrailingZero()

        @JvmStatic
        fun parseCategoryList(queryUrl: String?): List<Category> = app.util3.parseCategoryList(queryUrl)

        /**
         * Null text returns null without reaching the extension.
         */
        @JvmStatic
        fun underlineText(text: String?): SpannableString? = text?.underlineText()

        @JvmStatic
        fun underlineSubstring(text: String?, part: String): SpannableString? = text?.underlineSubstring(part)

        /**
         * The inflater is taken from the parent's context.
         */
        @JvmStatic
        fun layoutInflater(parent: ViewGroup): LayoutInflater = LayoutInflater.from(parent.context)

        /**
         * Forwards to setOnSingleClickListener from PaymentViewUtils.
         */
        @JvmStatic
        fun setOnSafeClickListener(view: View, action: () -> Unit) = view.setOnSingleClickListener(action)

        @JvmStatic
        fun setTextViewFont(textView: TextView, fontResId: Int) = textView.setFontResource(fontResId)

        /** A like click turns the heart over: liked becomes unliked and the other way round. */
        @JvmStatic
        fun updateLikeView(likeView: LikeView) {
            likeView.liked = !likeView.liked
        }
    }

}
