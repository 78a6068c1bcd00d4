package app.backend

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import androidx.lifecycle.M_2
import androidx.lifecycle.y_2
import app.analytics.AnalyticsTracker
import app.analytics.DeferredRunnable
import app.analytics.SessionPrefs
import api.ApiService
import app.data.flow.CartFlow
import app.data.flow.EventDispatcher
import app.data.flow.FilteredListFlow
import app.data.flow.LiveDataHolder
import app.data.flow.NotificationErrorHandler
import app.data.flow.NotificationSizeFlow
import app.data.flow.ProductListPageFlow
import collectionutils.CollectionUtils
import com.bumptech.glide.load.ImageHeaderParser
import com.lanvifen.androidapp.data.model.request.AddNotificationForSizeRequest
import flowutils.FlowUtils
import headers.HeaderParsers
import http.HttpClient
import http.HttpStorage
import imagedecode.BufferedImageStream
import imagedecode.ImageSourceReader
import imageloader.ComponentLists
import imageloader.DefaultValueProvider
import imageloader.ExtraValues
import imageloader.ExtraValuesBuilder
import imageloader.ImageLoaderImpl
import imageloader.LoaderSettings
import imagerequest.RequestDefaults
import imageutil.Checks
import imageutil.MarkedInputStream
import lazyinit.LazyValues
import libinstall.LibraryInstaller
import libloader.LibraryLoader
import pools.ByteArrayPool
import providers.ContextValueProvider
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
     * The meaning of first, second and third depends on kind. Each constructor fills them, and
     * each method casts them to the types its kind stored, so calling a method on the wrong kind
     * throws ClassCastException.
     */
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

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
                // The application context is kept so the loader does not hold on to a
                // shorter-lived caller context.
                first = context.applicationContext
                second = RequestDefaults.DEFAULTS
                third = ExtraValuesBuilder()
            }
            else -> {
                first = context
                val unit = TimeUnit.SECONDS
                val timeout = 10L
                // These are static fields, so every client shares them. 10 seconds becomes 10000
                // ms.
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

    constructor(provider: M_2) : this(3) {
        first = androidx.lifecycle.L(provider)
        // The no-argument Handler binds to the constructing thread's Looper and throws if that
        // thread has none.
        second = Handler()
    }

    constructor() : this(4) {
        val loader = LibraryLoader(4)
        val installer = LibraryInstaller(4)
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
        // Both arguments are checked before the wrapped stream is built from the pool.
        Checks.checkNotNull(pool, "Argument must not be null")
        second = pool
        Checks.checkNotNull(parsers, "Argument must not be null")
        third = parsers
        first = com.bumptech.glide.load.data.i_2(stream, pool)
    }

    suspend fun wakeUp(notificationForSizeRequest: AddNotificationForSizeRequest, startingProgress: String, clazz: (Any?) -> Unit) {
        FlowUtils.wrap(flow(NotificationSizeFlow(this, notificationForSizeRequest, null)))
            .catch(NotificationErrorHandler(clazz, this, notificationForSizeRequest, startingProgress, null))
            .collect(LiveDataHolder(0, clazz))
    }

    fun buildComponent(): ImageLoaderImpl {
        // This is only valid on kind 6, where third is the builder, second the defaults and first
        // the application context.
        val builder = third as ExtraValuesBuilder
        val extras = ExtraValues(CollectionUtils.toImmutableMap(builder.values))
        val defaults = second as RequestDefaults
        val fileSystem = defaults.fileSystem
        // Every field is taken from the stored defaults except extras, which are rebuilt from the
        // builder's values.
        val requestDefaults = RequestDefaults(
            fileSystem, defaults.interceptorContext, defaults.fetcherContext, defaults.decoderContext,
            defaults.memoryCachePolicy, defaults.diskCachePolicy, defaults.networkCachePolicy,
            defaults.placeholderFactory, defaults.errorFactory, defaults.fallbackFactory,
            defaults.sizeResolver, defaults.scale, defaults.precision, extras
        )
        val firstLazy = LazyValues.of(ContextValueProvider(this, 7))
        val secondLazy = LazyValues.of(DefaultValueProvider(0))
        val emptyList = emptyList<Nothing>()
        // One empty list fills all five component slots.
        val components = ComponentLists(emptyList, emptyList, emptyList, emptyList, emptyList)
        val context = first as Context
        val settings = LoaderSettings(context, requestDefaults, firstLazy, secondLazy, components)
        return ImageLoaderImpl(settings)
    }

    suspend fun startObserving(clazz: (Any?) -> Unit) {
        val flow = FlowUtils.wrap(flow(CartFlow(this, null)))
        FlowUtils.collectWith(EventDispatcher(17, clazz), flow)
    }

    @Throws(IOException::class)
    override fun readOrientation(): Int {
        // Each read rewinds to the mark, so orientation, type and decode all start from the same
        // header bytes whatever read ran before.
        val stream = (first as com.bumptech.glide.load.data.i_2).b as BufferedImageStream
        stream.reset()
        return HeaderParsers.getOrientation(third as ArrayList<*>, stream, second as ByteArrayPool)
    }

    suspend fun checkState(query: String, forward: String, option: String, clazz: (Any?) -> Unit) {
        val flow = FlowUtils.wrap(flow(ProductListPageFlow(this, query, forward, option, null)))
        FlowUtils.collectWith(EventDispatcher(11, clazz), flow)
    }

    suspend fun loadFilteredList(searchQuery: String, forwardToken: String, clazz: (Any?) -> Unit) {
        val flow = FlowUtils.wrap(flow(FilteredListFlow(this, searchQuery, forwardToken, null)))
        FlowUtils.collectWith(EventDispatcher(19, clazz), flow)
    }

    fun brotliLibName(context: Context): File {
        val name = System.mapLibraryName("pl_droidsonroids_gif")
        // Mode 0 is MODE_PRIVATE. getDir gives the private "app_lib" directory, and mapLibraryName
        // adds the platform prefix and suffix, e.g. "libpl_droidsonroids_gif.so".
        return File(context.getDir("lib", 0), name)
    }

    fun setup(event: y_2) {
        (third as DeferredRunnable?)?.run()
        val deferredRunnable = DeferredRunnable(first as androidx.lifecycle.L, event)
        third = deferredRunnable
        (second as Handler).postAtFrontOfQueue(deferredRunnable)
    }

    override fun decodeBitmap(opts: BitmapFactory.Options): Bitmap? {
        val stream = (first as com.bumptech.glide.load.data.i_2).b as BufferedImageStream
        stream.reset()
        return BitmapFactory.decodeStream(stream, null, opts)
    }

    override fun fixMarkLimits() {
        val stream = (first as com.bumptech.glide.load.data.i_2).b as BufferedImageStream
        // The mark limit is capped at the bytes already buffered. It is set under the stream's own
        // lock, which the stream's readers can also take.
        synchronized(stream) {
            stream.markLimit = stream.buffer.size
        }
    }

    override fun toString(): String {
        // Only kind 8 has a custom form. Null parts are left out, e.g. action "VIEW" alone gives
        // "NavDeepLinkRequest{ action=VIEW }".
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
        val stream = (first as com.bumptech.glide.load.data.i_2).b as BufferedImageStream
        stream.reset()
        return HeaderParsers.getType(third as ArrayList<*>, stream, second as ByteArrayPool)
    }
}
