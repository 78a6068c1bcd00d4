/*
 * Gathers many unrelated callback interfaces into one open class: preference summaries, profile
 * fetch results, GIF file writing, window-inset padding, lifecycle hooks, token key names and
 * settings lookup. Most overrides return fixed values or do nothing. The ones with logic act only
 * on their arguments or on process-wide stores such as VelvaLixManager.instance and
 * AppSettingsStore. The companion adds standalone helpers for projecting a type parameter, and for
 * building ByteSequence values from Base64, hex, UTF-8 or raw bytes. No call order is needed, and
 * getDefaultInstance and getCachedAccessToken lock so that concurrent callers can use them.
 */
package callbacks

import V.r0_2
import android.app.Activity
import android.net.Uri
import android.text.TextUtils
import android.util.Log
import android.util.SparseIntArray
import android.view.View
import androidx.fragment.app.N_2
import androidx.fragment.app.l0_2
import androidx.preference.EditTextPreference
import androidx.preference.Preference
import androidx.preference.R
import app.velvalix.AppInfo
import app.velvalix.VelvaLixListener
import app.velvalix.VelvaLixLogger
import app.velvalix.VelvaLixManager
import app.velvalix.DecodeFailure
import app.clock.TimeSource
import app.typeinfo.ErasureAttributes
import app.typeinfo.TypeFlexibility
import broadcast.BroadcastHub
import buffers.ByteBufferFiles
import bytes.ByteSequence
import bytes.PackageName
import ce.i0_2
import checks.Bounds
import com.facebook.Profile
import components.ClickCallback
import components.ComponentOwner
import core.bindpair.HexDigits
import declarations.TypeParameterInfo
import descriptors.TypeDescriptors
import encoding.EncodeOptions
import encoding.ResourceDecoder
import erasure.ViewModelProvider
import failures.IllegalStateError
import gif.GifFrameSource
import gif.GifResource
import hooks.StateHook
import insets.InsetsPadding
import insets.InsetsPaddingListener
import lifecycle.LifecycleNode
import lifecycle.LifecycleSession
import lifecycle.LifecycleSource
import lifecycle.LifecycleTracker
import resource.ResourceReference
import settings.AppSettings
import settings.AppSettingsStore
import settings.ImageDecoder2
import settings.RefreshSettings
import support.SupportCallback
import types.CapturedType
import types.CapturedTypeHolder
import cart.callbacks.AddedToCartDialogViewModel as CartFragmentState
import types.LoadSizeGuideStateCoroutine
import java.io.File
import java.io.IOException
import java.io.Serializable
import org.json.JSONObject

// kind tells which of the merged behaviours this instance stands for
open class SharedCallbacks(@JvmField val kind: Int) : ResourceDecoder, SupportCallback, LifecycleSource, LifecycleNode,
    LifecycleTracker, TimeSource, StateHook, kotlin.coroutines.h, VelvaLixListener, ImageDecoder2,
    InsetsPaddingListener {
    private fun discard(value: Any?) {}

    open fun getActivityIntArrays(activity: Activity): Array<SparseIntArray>? {
        return null
    }

    open fun getIntArrays(): Array<SparseIntArray>? {
        return null
    }

    override fun getSummaryText(preference: Preference): CharSequence? {
        val editTextPreference = preference as EditTextPreference
        // TextUtils.isEmpty is true for both null and "", so an unset or blank value shows the
        // not_set string instead of an empty summary.
        return if (TextUtils.isEmpty(editTextPreference.text)) editTextPreference.a.getString(R.string.not_set) else editTextPreference.text
    }

    override fun onError(exception: DecodeFailure) {
        Log.e("Profile", "Got unexpected exception: $exception")
    }

    override fun onProfileFetched(data: JSONObject?) {
        val str = data?.optString("id")
        // When data is null or has no id there is nothing to build a Profile from, so this logs a
        // warning and leaves the current profile unchanged.
        if (data == null || str == null) {
            Log.w("Profile", "No user ID returned on Me request")
            return
        }
        val link = data.optString("link")
        val profile = Profile(
            str,
            data.optString("first_name"),
            data.optString("middle_name"),
            data.optString("last_name"),
            data.optString("name"),
            if (link != null) Uri.parse(link) else null,
            data.optString("profile_picture", null)?.let { Uri.parse(it) }
        )
        // The new profile is handed on with true as the second argument.
        VelvaLixLogger.factory.obtain().setProfile(profile, true)
    }

    override fun getTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    override fun onMessage(what: Int, payload: Serializable) {
        return
    }

    /**
     * This constructor discards both arguments and always fixes kind at 9.
     */
    constructor(owner: ComponentOwner, host: l0_2) : this(9)

    override fun writeGifToFile(
        resource: Any,
        file: File,
        options: EncodeOptions
    ): Boolean {
        // These casts assume the resource wraps a GifResource whose frames are a GifFrameSource;
        // any other shape throws ClassCastException before the try block.
        val gifDrawable = (resource as ResourceReference<*>).get() as GifResource
        return try {
            // asReadOnlyBuffer makes a new view with its own position, so writing the file does
            // not move the decoder's buffer position.
            ByteBufferFiles.write((gifDrawable.state.frames as GifFrameSource).decoder.buffer.asReadOnlyBuffer(), file)
            true
        } catch (iOException: IOException) {
            // Level 5 is Log.WARN, so the failure is logged only when warnings are enabled for
            // this tag; the caller always gets false either way.
            if (Log.isLoggable("GifEncoder", 5)) {
                Log.w("GifEncoder", "Failed to encode GIF drawable data", iOException)
            }
            false
        }
    }

    override fun getEncoderVersion(options: EncodeOptions): Int {
        return 1
    }

    override fun getIgRefreshTokenName(): String {
        return "ig_refresh_token"
    }

    override fun getRefreshTokenName(): String {
        return "refresh_access_token"
    }

    open fun getEmptyIntArrays(): Array<SparseIntArray>? {
        return null
    }

    override fun applyInsetsPadding(
        view: View,
        windowInsets: r0_2,
        padding: InsetsPadding
    ): r0_2 {
        // Insets are added to the padding already stored, and padding is changed in place, so each
        // call grows it again. For example, with a start of 16 and b() of 24 in left-to-right
        // layout, start becomes 40.
        val bottom: Int = padding.bottom
        val bottomInset = windowInsets.a()
        padding.bottom = bottom + bottomInset
        // A layoutDirection of 1 is View.LAYOUT_DIRECTION_RTL. In that case c() is added to start
        // and b() to end; in left-to-right layout they swap.
        val isRtl = view.layoutDirection == 1
        val leftInset = windowInsets.b()
        val rightInset = windowInsets.c()
        val start: Int = padding.start
        padding.start = (if (isRtl) rightInset else leftInset) + start
        val end: Int = padding.end
        padding.end = (if (isRtl) leftInset else rightInset) + end
        view.setPaddingRelative(padding.start, padding.top, padding.end, padding.bottom)
        // The insets are returned as received, so they are not consumed and other listeners still
        // see them.
        return windowInsets
    }

    override fun startSession(session: LifecycleSession) {
        session.onStart()
    }

    override fun onAttachFragment(fragment: N_2) {
        return
    }

    override fun onReset() {
        return
    }

    override fun onPrepared(session: LifecycleSession) {
        return
    }

    open fun onActivity(activity: Activity) {
        return
    }

    open fun isExtended(): Boolean {
        // Subclasses report true only by being ExtendedCallbacks; the method does not read kind.
        return this is ExtendedCallbacks
    }

    open fun appendEdge(length: Float, offset: Float, fraction: Float, outline: ShapeOutline) {
        // Only length is used: the edge is a straight segment ending at (length, 0), and offset
        // and fraction have no effect.
        outline.addPoint(length, 0.0f)
    }

    @Synchronized
    open fun getCachedAccessToken(): RefreshSettings {
        // Settings are looked up by the current app id. When none are stored, a fresh default
        // RefreshSettings is returned instead of null.
        val settings: AppSettings? = AppSettingsStore.find(AppInfo.getAppId())
        if (settings == null) {
            return RefreshSettings.defaults.create()
        }
        return settings.refreshSettings
    }

    open fun getDefaultInstance(): VelvaLixManager {
        val current = VelvaLixManager.instance
        // Fast path: once a manager exists, it is returned without taking the lock.
        if (current != null) return current

        synchronized(SharedCallbacks::class.java) {
            // The field is read again inside the lock, so two threads that both missed on the fast
            // path do not create two managers.
            var instance = VelvaLixManager.instance
            if (instance == null) {
                val broadcastHub = BroadcastHub.getInstance(AppInfo.getApplicationContext())
                instance = VelvaLixManager(broadcastHub, ClickCallback(13))
                VelvaLixManager.instance = instance
                return instance
            }
            return instance
        }
    }

    companion object {
        @JvmField
        var sharedInstance = null as SharedCallbacks?

        @JvmStatic
        fun isNotClassEntry(path: PackageName): Boolean {
            // The check ignores case, so entries ending in ".CLASS" also count as class entries.
            return !path.name().endsWith(".class", true)
        }

        @JvmStatic
        fun projectTypeParameter(
            parameter: TypeParameterInfo,
            typeAttr: ErasureAttributes,
            typeParameterUpperBoundEraser: ViewModelProvider,
            erasedUpperBound: CapturedType
        ): CapturedTypeHolder {
            val outVariance = i0_2.OUT_VARIANCE
            val attributes = if (typeAttr is ErasureAttributes) typeAttr else null
            // With no attributes the result is an out-projection of the erased upper bound.
            if (attributes == null) {
                return CartFragmentState(
                    erasedUpperBound, outVariance
                )
            }
            val adjusted =
                if (!attributes.hasFixedFlexibility) attributes.withFlexibility(TypeFlexibility.INFLEXIBLE) else attributes
            val flexibility = adjusted.flexibility
            return when (flexibility.ordinal) {
                // Ordinal 2 keeps the erased upper bound but makes it invariant.
                2 -> {
                    val invariant = i0_2.INVARIANT
                    CartFragmentState(
                        erasedUpperBound, invariant
                    )
                }

                else -> when (flexibility.ordinal) {
                    0, 1 -> {
                        val invariant = i0_2.INVARIANT
                        // For ordinals 0 and 1, when parameter.variance.b is false, the result is
                        // the parameter's own default type, made invariant.
                        if (!parameter.variance.b) CartFragmentState(
                            TypeDescriptors.typesOf(parameter).defaultType(),
                            invariant
                        ) else {
                            val parameters = erasedUpperBound.constructor.parameters
                            // An erased bound whose constructor takes parameters becomes an
                            // out-projection. Otherwise the work is handed to projectionOf with
                            // the adjusted attributes.
                            if (parameters.isNotEmpty()) {
                                CartFragmentState(
                                    erasedUpperBound, outVariance
                                )
                            } else {
                                LoadSizeGuideStateCoroutine.projectionOf(parameter, adjusted)
                            }
                        }
                    }


                    else -> {
                        // Any other flexibility ordinal has no mapping and fails here.
                        throw IllegalStateError(
                            0
                        )
                    }
                }
            }
        }

        // Accepts standard and URL-safe Base64, skips whitespace and returns null on invalid input
        @JvmStatic
        fun decodeBase64(str: String): ByteSequence? {
            var length = str.length
            // Trailing padding and whitespace are dropped first by shrinking length. The loop's
            // else branch does all the decoding and returns on the first other character.
            while (length > 0) {
                val charAt = str[length - 1]
                if (charAt == '=' || charAt == '\n' || charAt == '\r' || charAt == ' ' || charAt == '\t') {
                    length--
                } else {
                    val bytes = ByteArray((length * 6L / 8L).toInt())
                    var charCount = 0
                    var word = 0
                    var outIndex = 0
                    for (index in 0 until length) {
                        val ch = str[index]
                        val code = ch.code
                        val bits =
                            if (code in 65..90) code - 65 else if (code in 97..122) code - 71 else if (code in 48..57) code + 4 else if (code != 43 && code != 45) if (code != 47 && code != 95) if (code != 10 && code != 13 && code != 32 && code != 9) return null else null else 63 else 62
                        if (bits != null) {
                            val nextWord: Int = word shl 6 or bits
                            val nextCount: Int = charCount + 1
                            // Every fourth character completes 24 bits, which are split into three
                            // bytes. word is never cleared, but each byte keeps only its low 8
                            // bits after shifting, so older bits drop out.
                            if (nextCount % 4 == 0) {
                                val second: Int = outIndex + 1
                                bytes[outIndex] = (nextWord shr 16).toByte()
                                outIndex = second + 1
                                bytes[second] = (nextWord shr 8).toByte()
                                bytes[outIndex] = nextWord.toByte()
                                outIndex += 1
                                word = nextWord
                            } else {
                                word = nextWord
                            }
                            charCount = nextCount
                        }
                    }
                    val remainder = charCount % 4
                    if (remainder != 0) {
                        if (remainder == 1) {
                            // A single leftover character holds only 6 bits, less than one byte,
                            // so the input is invalid.
                            return null
                        } else if (remainder == 2) {
                            // Two leftover characters hold 12 bits. Shifting left 12 and then
                            // right 16 keeps their top 8 bits as one byte.
                            bytes[outIndex] = (word shl 12 shr 16).toByte()
                            outIndex++
                        } else if (remainder == 3) {
                            // Three leftover characters hold 18 bits, which give two bytes. For
                            // "TWE=", the '=' is stripped and T, W, E give 19, 22, 4, so word is
                            // 79236. Shifted left 6 this is 5071104, which yields bytes 77 and 97,
                            // that is "Ma".
                            val shifted = word shl 6
                            bytes[outIndex] = (shifted shr 16).toByte()
                            bytes[outIndex + 1] = (shifted shr 8).toByte()
                            outIndex += 2
                        }
                    }
                    // The copy happens only when skipped whitespace left unused space at the end
                    // of the array.
                    return ByteSequence(if (outIndex == bytes.size) bytes else bytes.copyOf(outIndex))
                }
            }
            // This line is reached only for an empty string or one made of nothing but padding and
            // whitespace. length is then 0, so the result is empty.
            return ByteSequence(ByteArray((length * 6L / 8L).toInt()))
        }

        @JvmStatic
        fun decodeHex(str: String): ByteSequence {
            // Each byte needs exactly two digits, so an odd length is rejected before any
            // decoding.
            if (str.length % 2 != 0) {
                throw IllegalArgumentException(
                    "Unexpected hex string: $str".toString()
                )
            }
            val bytes = ByteArray(str.length / 2)
            val size = bytes.size
            for (index in 0 until size) {
                val pos = index * 2
                bytes[index] =
                    ((HexDigits.hexDigitValue(str[pos + 1]) + (HexDigits.hexDigitValue(str[pos]) shl 4)).toByte())
            }
            return ByteSequence(bytes)
        }

        @JvmStatic
        fun encodeUtf8(str: String): ByteSequence {
            val byteSequence = ByteSequence(str.toByteArray(Charsets.UTF_8))
            // The source string is stored in utf8 next to the encoded bytes.
            byteSequence.utf8 = str
            return byteSequence
        }

        @JvmStatic
        fun fromBytes(bytes: ByteArray): ByteSequence {
            val length = bytes.size
            // The range is always the whole array (offset 0, full length).
            Bounds.checkRange(bytes.size, 0, length)
            // copyOfRange makes a new array, so later writes to the caller's array do not change
            // the result.
            return ByteSequence(bytes.copyOfRange(0, length))
        }
    }
}
