/*
 * Keeps three untyped slots whose contents depend on which constructor ran and the kind code it
 * recorded, and each method casts those slots back to the types that constructor stored. Kind 7
 * wraps an image stream with header parsers and a byte pool, so orientation, type and bitmap reads
 * each rewind the same stream. Kind 6 holds an image loader builder with request defaults, kind 3
 * pairs a lifecycle registry with a handler, and kind 8 keeps the parts of an intent for printing.
 * The suspend methods pass a flow through FlowUtils and hand each result to a callback. A method
 * called on an instance of another kind fails on its casts.
 */
package app.backend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Lifecycle
import app.analytics.AnalyticsTracker
import app.analytics.DeferredRunnable
import app.analytics.SessionPrefs
import api.ApiService
import app.data.flow.CartFlow
import app.data.flow.filteredListFlow
import app.auth.state.LoadingState
import app.data.flow.NotificationSizeFlow
import app.data.flow.ProductListPageFlow
import coil.ComponentRegistry
import com.bumptech.glide.load.ImageHeaderParser
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest
import app.util.FlowUtils
import com.bumptech.glide.load.ImageHeaderParserUtils as HeaderParsers
import http.HttpClient
import http.HttpStorage
import imagedecode.ImageSourceReader
import coil.ImageLoader
import coil.request.DefaultRequestOptions
import com.bumptech.glide.util.Preconditions as Checks
import java.io.InputStream as MarkedInputStream
import com.getkeepsafe.relinker.ApkLibraryInstaller
import libloader.LibraryLoader
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool as ByteArrayPool
import java.io.File
import java.io.IOException
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flow
import org.slf4j.LoggerFactory

// One class serving several roles; [kind] selects which fields are used and how.
class AppHelper(@JvmField val kind: Int) : ImageSourceReader {

    /**
     * Holds the context or application context (context constructor), the API service (1), the
     * lifecycle registry (3), a HashSet (4), the intent URI (8) or the stream rewinder (7).
     */
    @JvmField
    var first: Any? = null

    /**
     * Holds the request defaults (6), the segment client (other context kinds), the session prefs
     * (1), the handler (3), the library loader (4), the action (8) or the byte pool (7).
     */
    @JvmField
    var second: Any? = null

    /**
     * Holds the loader builder (6), a logger (other context kinds), the analytics tracker (1), the
     * last posted DeferredRunnable (3), the installer (4), the MIME type (8) or the parser list
     * (7).
     */
    @JvmField
    var third: Any? = null

    companion object {
        @JvmStatic
        fun logFormatted(format: String, vararg args: Any?) {
            String.format(Locale.US, format, *args)
        }
    }

    constructor(context: Context, kind: Int) : this(kind) {
        when (kind) {
            6 -> {
                first = context.applicationContext
                second = DefaultRequestOptions()
                third = ImageLoader.Builder(context)
            }
            else -> {
                first = context
                val unit = TimeUnit.SECONDS
                val timeout = 10L
                // The 10 second timeout becomes 10000 ms and goes into the shared fields of both
                // client classes, so it applies to every user of them, not only this instance.
                ODPSegmentClient.connectionTimeout = unit.toMillis(timeout).toInt()
                EventClient.connectionTimeout = unit.toMillis(timeout).toInt()
                val client = HttpClient(HttpStorage(context), LoggerFactory.getLogger(HttpClient::class.java))
                val logger = LoggerFactory.getLogger(ODPSegmentClient::class.java)
                val segmentClient = ODPSegmentClient()
                segmentClient.client = client
                segmentClient.logger = logger
                second = segmentClient
                third = LoggerFactory.getLogger(AppHelper::class.java)
            }
        }
    }

    constructor(api: ApiService, sharedHelper: SessionPrefs, analyticsHelper: AnalyticsTracker) : this(1) {
        first = api
        second = sharedHelper
        third = analyticsHelper
    }

    constructor(provider: LifecycleOwner) : this(3) {
        first = androidx.lifecycle.LifecycleRegistry(provider)
        // The no-argument Handler binds to the looper of the constructing thread, so that thread
        // must have one.
        second = Handler()
    }

    constructor() : this(4) {
        val loader = LibraryLoader()
        val installer = ApkLibraryInstaller()
        first = HashSet<Any?>()
        second = loader
        third = installer
    }

    constructor(intent: Intent) : this(8) {
        val data = intent.data
        val action = intent.action
        val type = intent.type
        first = data
        second = action
        third = type
    }

    constructor(stream: MarkedInputStream, parsers: ArrayList<*>, pool: ByteArrayPool) : this(7) {
        // checkNotNull throws with this message on a null argument. The rewinder is built from the
        // same pool, so buffering and header parsing share one byte pool.
        Checks.checkNotNull(pool, "Argument must not be null")
        second = pool
        Checks.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = com.bumptech.glide.load.data.InputStreamRewinder(stream, pool)
    }

    suspend fun addSizeNotification(notificationForSizeRequest: AddNotificationForSizeRequest, startingProgress: String, clazz: (Any?) -> Unit) {
        // Wrapping the network flow lets catch report any error it raises as LoadingState through
        // the callback instead of throwing. Each value it emits goes to the callback, and the call
        // suspends until the flow ends.
        FlowUtils.prepare(flow { NotificationSizeFlow(this@AppHelper, notificationForSizeRequest).collect(this) })
            .catch { clazz(LoadingState) }
            .collect { clazz(it) }
    }

    /**
     * Only valid on a kind 6 instance. Each call builds a new ImageLoader from the one stored
     * builder, so settings put on that builder carry over between calls.
     */
    fun buildComponent(): ImageLoader {
        val builder = third as ImageLoader.Builder
        val defaults = second as DefaultRequestOptions
        // The cache policies are taken from the stored defaults. One empty registry fills all five
        // component slots; the builder makes the memory and disk caches lazily.
        val components = ComponentRegistry()
        return builder.memoryCachePolicy(defaults.memoryCachePolicy).diskCachePolicy(defaults.diskCachePolicy)
            .networkCachePolicy(defaults.networkCachePolicy).components(components).build()
    }

    suspend fun startObserving(clazz: (Any?) -> Unit) {
        // The flow receives this instance, and collectWith feeds each value it emits to the
        // callback.
        val flow = FlowUtils.prepare(CartFlow(this))
        FlowUtils.collectWith(clazz, flow)
    }

    @Throws(IOException::class)
    override fun readOrientation(): Int {
        // rewindAndGet returns the wrapped stream rewound, and reset moves it back to its mark, so
        // each parser reads the header from the first byte whatever was read before.
        val stream = (first as com.bumptech.glide.load.data.InputStreamRewinder).rewindAndGet()
        stream.reset()
        return HeaderParsers.getOrientation(third as List<ImageHeaderParser>, stream, second as ByteArrayPool)
    }

    suspend fun checkState(query: String, forward: String, option: String, clazz: (Any?) -> Unit) {
        val flow = FlowUtils.prepare(ProductListPageFlow(this, query, forward, option))
        FlowUtils.collectWith(clazz, flow)
    }

    suspend fun loadFilteredList(searchQuery: String, forwardToken: String, clazz: (Any?) -> Unit) {
        val flow = FlowUtils.prepare(filteredListFlow(searchQuery, forwardToken))
        FlowUtils.collectWith(clazz, flow)
    }

    /**
     * Gives the platform file name for the library, such as libpl_droidsonroids_gif.so on Android,
     * inside the app's private "lib" directory, which getDir creates if it is missing.
     */
    fun brotliLibName(context: Context): File {
        val name = System.mapLibraryName("pl_droidsonroids_gif")
        return File(context.getDir("lib", 0), name)
    }

    fun setup(event: Lifecycle.Event) {
        (third as DeferredRunnable?)?.run()
        val deferredRunnable = DeferredRunnable(first as androidx.lifecycle.LifecycleRegistry, event)
        third = deferredRunnable
        (second as Handler).postAtFrontOfQueue(deferredRunnable)
    }

    override fun decodeBitmap(opts: BitmapFactory.Options): Bitmap? {
        val stream = (first as com.bumptech.glide.load.data.InputStreamRewinder).rewindAndGet()
        stream.reset()
        // Uses the same rewind and reset as the header reads. decodeStream returns null when it
        // cannot decode the data, or when opts only asks for bounds.
        return BitmapFactory.decodeStream(stream, null, opts)
    }

    override fun fixMarkLimits() {
        (first as com.bumptech.glide.load.data.InputStreamRewinder).fixMarkLimits()
    }

    override fun toString(): String {
        // Only kind 8 prints its parts, and any null part is left out. With only a URI U and the
        // type image/png, the result is "NavDeepLinkRequest{ uri=U mimetype=image/png }".
        if (kind != 8) return super.toString()

        val sb = StringBuilder("NavDeepLinkRequest{")
        (first as Uri?)?.let {
            sb.append(" uri=")
            sb.append(it.toString())
        }
        (second as String?)?.let {
            sb.append(" action=")
            sb.append(it)
        }
        (third as String?)?.let {
            sb.append(" mimetype=")
            sb.append(it)
        }
        sb.append(" }")
        return sb.toString()
    }

    @Throws(IOException::class)
    override fun readImageType(): ImageHeaderParser.ImageType {
        val stream = (first as com.bumptech.glide.load.data.InputStreamRewinder).rewindAndGet()
        stream.reset()
        // The parsers run over the rewound stream, using the shared pool, to detect the image
        // type.
        return HeaderParsers.getType(third as List<ImageHeaderParser>, stream, second as ByteArrayPool)
    }
}
