/*
 * Holds static view helpers used as adapters: image and GIF loading with a placeholder, layout
 * ratios, visibility switches, input errors, button colours and a reflective platform lookup. Each
 * helper is exposed as a Kotlin extension and, through @JvmStatic, as a static method. The plain
 * wrappers at the end give the extensions callable names. Image loads first cancel whatever
 * request the view was already running, so a reused view never shows a late result from an older
 * URL.
 */
package app.ui2

import com.lanvifen.androidapp.R
import coil.request.ImageRequest.Builder as ImageRequestBuilder
import app.layout.ConstraintLayoutParams
import app.resources.ColorResolver
import app.util.ContextUtils
import app.ui.click.RatioLayout
import app.ui.base.ValidationViewState
import app.util3.AppUtils
import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import com.bumptech.glide.Glide
import coil.dispose
import com.google.android.material.textfield.TextInputLayout
import com.huawei.hms.support.log.HMSLog
import com.lanvifen.androidapp.utils.widget.AccountMenuItem
import app.coroutines.CoroutineParam
import app.functions.BlockFunction
import org.json.JSONException
import org.json.JSONObject
import java.util.Date
import pl.droidsonroids.gif.GifImageView
import app.image.loader.ImageLoaderImpl
import app.image.loader.ImageLoaderProvider

object PushSelfShowHelper {

    @JvmStatic
    fun ImageView.loadImageOrPlaceholder(url: String?) {
        // An empty or null URL shows the placeholder.
        if (url == null || url.length == 0) {
            setImageResource(R.drawable.bg_image_placeholder)
        } else {
            loadImage(url)
        }
    }

    /** The video player's ratio binding adapter: the same ConstraintLayout ratio as the images beside it. */
    @JvmStatic
    fun setPlayerLayoutRatio(player: com.lanvifen.androidapp.utils.widget.VideoPlayer, ratio: String?) {
        val p = player.layoutParams
        // A null ratio, or a parent other than ConstraintLayout, leaves the layout unchanged.
        if (ratio != null && p is ConstraintLayoutParams) {
            p.dimensionRatio = AppUtils.normalizeTimeString(ratio)
        }
    }

    @JvmStatic
    fun ImageView.setImageRatio(ratio: String) {
        val p = layoutParams
        if (p is ConstraintLayoutParams) {
            (p as ConstraintLayoutParams).dimensionRatio = AppUtils.normalizeTimeString(ratio)
        }
    }

    @JvmStatic
    fun String.buildCdnImageUrl(width: Int): String {
        val splitted = Uri.parse(this)
        val scheme = splitted.scheme ?: ""
        val authority = splitted.host ?: ""
        val path = splitted.encodedPath ?: ""
        val query = splitted.encodedQuery ?: ""
        return scheme + "://" + authority + "/cdn-cgi/image/width=$width$path" + if (query.isNotEmpty()) {
            "?$query"
        } else {
            ""
        }
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun View.setVisibleFlag(visible: Boolean) {
        visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun GifImageView.loadGif(url: String?) {
        // An empty URL returns before clearing, so the previous GIF stays on screen.
        if (url == null || url.length == 0) {
            return
        }

        // The application context keeps the request independent of the view's activity lifecycle;
        // clearing first cancels any earlier GIF load into this view.
        val requestManager = Glide.with(context.applicationContext)
        requestManager.clear(this)
        requestManager.asDrawable()
            .load(url)
            .into(this)
    }

    @JvmStatic
    fun RatioLayout.setLayoutRatio(ratio: String) {
        val p = layoutParams
        if (p is ConstraintLayoutParams) {
            (p as ConstraintLayoutParams).dimensionRatio = AppUtils.normalizeTimeString(ratio)
        }
    }

    @JvmStatic
    fun setInputError(textInputLayout: TextInputLayout, vs: ValidationViewState?, focus: Boolean) {
        if (focus) {
            textInputLayout.requestFocus()
            // With focus, a non-null state enables the error with fixed text and null disables it;
            // without focus the error is cleared whatever the state.
            val errorText = if (vs != null) "error" else null
            textInputLayout.setErrorEnabled(errorText != null)
            val errorText2 = if (vs != null) "error" else null
            textInputLayout.setError(errorText2)
        } else {
            textInputLayout.setErrorEnabled(false)
            textInputLayout.setError("")
        }
    }

    @JvmStatic
    fun setButtonColors(button: Button, enable: Boolean) {
        // All four colours are resolved each call; enabled pairs the primary background with white
        // text, disabled pairs the two disabled shades.
        val color = ColorResolver.getColor(button.context, R.color.shop_primary)
        val color2 = ColorResolver.getColor(button.context, R.color.black_button_disabled)
        val color3 = ColorResolver.getColor(button.context, R.color.white)
        val color4 = ColorResolver.getColor(button.context, R.color.black_text_disabled)
        if (enable) {
            button.setBackgroundColor(color)
            button.setTextColor(color3)
        } else {
            button.setBackgroundColor(color2)
            button.setTextColor(color4)
        }
    }

    @JvmStatic
    fun setAccountTitle(view: AccountMenuItem, title: String?) {
        // A null or empty title keeps whatever title the item already shows.
        if (title == null || title.length == 0) {
            return
        }

        view.setTitleText(title)
    }

    @JvmStatic
    fun View.setVisibilityByText(text: String?) {
        // Null, empty and whitespace-only text all hide the view.
        visibility = if (text == null) View.GONE else (if (!text.isBlank()) View.VISIBLE else View.GONE)
    }

    @JvmStatic
    fun ImageView.loadImage(url: String?) {
        // Cancels this view's pending request before the URL check, so even the placeholder path
        // drops an older load.
        dispose()
        if (url == null || url.length == 0) {
            setImageResource(R.drawable.bg_image_placeholder)
            return
        }

        (ImageLoaderProvider.imageLoader(context) as ImageLoaderImpl).enqueue(
            ImageRequestBuilder(context).apply {
                data(url)
                target(this@loadImage)
            }.apply {
                // Fades the loaded image in over 200 ms.
                crossfade(200)
            }.build()
        )
    }

    @JvmStatic
    fun logError(tag: String, message: String) {
        Log.e("SecurityComp10105310: $tag", message)
    }

    @JvmStatic
    fun logInfo(tag: String, message: String) {
        Log.i("SecurityComp10105310: $tag", message)
    }

    @JvmStatic
    fun getEmojiConsistencySet(): Set<*> {
        // Looks the class up at runtime, so a platform without it lands in the catch and yields an
        // empty set. Any failure inside the call does the same.
        return try {
            (Class.forName("android.text.EmojiConsistency")
                .getMethod("getEmojiConsistencySet")
                .invoke(null)?.let { o ->
                    val set = o as Set<*>
                    // The set is returned only when every element is an IntArray; an empty set
                    // passes this check and is returned as is.
                    if (set.all { it is IntArray }) {
                        set
                    } else {
                        emptySet<Any>()
                    }
                }) ?: emptySet<Any>()
        } catch (e: Throwable) {
            emptySet<Any>()
        }
    }

    /**
     * The parameter is ignored; only the block runs.
     */
    @JvmStatic
    fun BlockFunction.invokeBlock(param: CoroutineParam): Any? = invoke()

    // The view helpers above as plain calls (PushSelfShowHelper.loadImage(view, url)), as the
    // adapters call them.

    @JvmStatic
    @JvmName("loadImageInto")
    fun loadImage(view: ImageView, url: String?) = view.loadImage(url)

    /**
     * Each wrapper needs its own JVM name because the extension it forwards to already compiles to
     * a static method with the same view-and-value signature.
     */
    @JvmStatic
    @JvmName("loadGifInto")
    fun loadGif(view: GifImageView, url: String?) = view.loadGif(url)

    @JvmStatic
    @JvmName("setVisibleFlagOf")
    fun setVisibleFlag(view: View, visible: Boolean) = view.setVisibleFlag(visible)
}
