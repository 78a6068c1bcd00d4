/*
 * Routes many unrelated callback interfaces through one class whose behaviour depends on a single
 * delegate object, `target`, plus an `int` code, `type`, both fixed by whichever constructor built
 * the instance. The memory-cache path is the most involved: computeCacheKey derives a key,
 * storeInCache writes results under that key, and findCachedImage reads them back and decides
 * whether a hit is still usable for the request. Other methods deal with Klarna checkout events,
 * reflection property and function objects, a bounded buffer pool, byte reads, RecyclerView edge
 * checks, toolbar menu dispatch and GRS-based URLs. Each method casts `target` to the type it
 * needs, so a method only works on an instance built by the matching constructor; otherwise the
 * cast throws ClassCastException.
 */
package app.adapters

import actionbar.ToolbarActionBarDelegate

import android.content.ContentResolver
import android.content.res.AssetManager
import android.graphics.Bitmap
import android.net.Uri
import android.text.TextUtils
import android.view.MenuItem
import android.widget.EditText

import androidx.appcompat.widget.ActionMenuView
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView

import bitmaps.BitmapValidator

import buffers.PooledBuffer

import app.flow.CheckedChangeCallback

import app.checkout.CheckoutViewModel
import app.checkout.ReceiptStateAction as ReceiptNavigation
import checkout.ValidationErrorsType

import com.bumptech.glide.load.data.DataFetcher
import com.google.firebase.crashlytics.ktx.crashlytics
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.huawei.hms.framework.network.grs.GrsClient
import com.selviren.mobile.sdk.api.KlarnaEventHandler
import com.selviren.mobile.sdk.api.KlarnaProductEvent
import com.selviren.mobile.sdk.api.component.KlarnaComponent
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState

import converters.ConverterType

import descriptorimpl.HandlerDescriptor
import descriptorimpl.PropertyDescriptor
import descriptorimpl.SchemaDescriptor
import descriptorimpl.SchemaPartDescriptor

import descriptors.DescriptorVisitor
import descriptors.FunctionDescriptor

import emoji.EmojiTextWatcher
import emoji.WatcherEditableFactory

import emojihelper.EditTextHelper

import events.Event

import execution.ExecuteResult

import http.HttpBody

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.LinkedHashMap
import java.util.Objects
import java.util.Optional
import java.util.concurrent.atomic.AtomicBoolean

import keys.Keyer

import kotlinx.coroutines.launch

import lists.RecyclerHolder

import loader.BitmapImage
import loader.Image
import loader.ImageLoaderImpl
import loader.ImageUri
import loader.ImageUtils
import loader.LoadListener

import logging.Logger

import maps.MapUtils

import memory.MemoryCache
import memory.MemoryCacheKey
import memory.MemoryCacheValue
import memory.WeakEntry

import menu.MenuCallback
import menu.MenuModel

import navigation.NavigationUtils

import org.json.JSONException

import paths.PathFactory

import reflection.DeclarationContainer
import reflection.FunctionImpl
import reflection.MutableProperty0Impl
import reflection.MutableProperty1Impl
import reflection.MutableProperty2Impl
import reflection.Property0Impl
import reflection.Property1Impl
import reflection.Property2Impl
import reflection.ReflectionError

import request.ExtraKeys
import request.ImageRequest
import request.RequestOptions
import request.TransformationKeys

import scroll.ScrollEdgeChecker

import settings.SettingsStore

import shared.DelegateHolder

import sizing.PixelDimension
import sizing.Precision
import sizing.Scale
import sizing.Size

import types.TypeRef

import ucs.UcsUrlProvider

import uriloading.AssetLoader
import uriloading.AssetStreamOpener
import uriloading.ContentUriLoader
import uriloading.LoaderFactory
import uriloading.MultiLoaderFactory
import uriloading.ResourceLoader
import uriloading.UriStreamOpener

open class TypedHandler : DescriptorVisitor, ConverterType, KlarnaEventHandler, MenuCallback, ScrollEdgeChecker, LoaderFactory, AssetStreamOpener, UriStreamOpener, UcsUrlProvider {
    /**
     * Records which constructor built this instance; createFetcher switches on it (13 selects the
     * asset loader), and the other constructors store 10, 6, 1, 19 or 17.
     */
    @JvmField
    val type: Int

    /**
     * The delegate every method works on; its runtime class depends on the constructor, for
     * example an ArrayDeque for type 10, an AtomicBoolean for other single-int types, and null
     * after the (type, flag) constructor.
     */
    @JvmField
    var target: Any? = null

    /**
     * Uses the caller-supplied delegate unchanged, so the caller must pick a target that fits the
     * methods it will call.
     */
    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    /**
     * Type 10 gets an empty deque that serves as the pool for obtainBuffer and recycleBuffer; any
     * other value gets a fresh AtomicBoolean set to false.
     */
    constructor(type: Int) {
        this.type = type
        when (type) {
            10 -> this.target = ArrayDeque<Any>()
            else -> this.target = AtomicBoolean(false)
        }
    }

    constructor(type: Int, flag: Boolean) {
        this.type = type
    }

    /**
     * Attaches an emoji text watcher to the EditText and installs the shared editable factory on
     * it; the helper holding both becomes the target.
     */
    constructor(editText: EditText) {
        this.type = 6
        val helper = EditTextHelper()
        helper.editText = editText
        val watcher = EmojiTextWatcher(editText)
        helper.textWatcher = watcher
        editText.addTextChangedListener(watcher)
        // Double-checked locking: the outer check skips the lock once the factory exists, and the
        // inner check keeps two racing threads from each creating one.
        if (WatcherEditableFactory.instance == null) {
            val lock: Any = WatcherEditableFactory.LOCK
            synchronized(lock) {
                if (WatcherEditableFactory.instance == null) {
                    val factory = WatcherEditableFactory()
                    try {
                        val classLoader = WatcherEditableFactory::class.java.classLoader
                        // Loading with initialize=false only looks the class up without running
                        // its static initializer; if the lookup fails, the factory is still
                        // published, just without watcherClass.
                        WatcherEditableFactory.watcherClass = Class.forName("android.text.DynamicLayout\$ChangeWatcher", false, classLoader)
                    } catch (e: Throwable) {
                        // The watcher class is optional; leave it unset when it cannot be loaded.
                    }
                    WatcherEditableFactory.instance = factory
                }
            }
        }
        // Runs on every construction, including when the factory already existed, so each EditText
        // passed in gets the shared instance.
        editText.setEditableFactory(WatcherEditableFactory.instance)
        this.target = helper
    }

    /**
     * The container becomes the owner passed into every FunctionImpl and Property*Impl built by
     * the descriptor methods.
     */
    constructor(container: DeclarationContainer) {
        this.type = 1
        this.target = container
    }

    /**
     * Only the image loader is kept as target; the validator argument is not stored, and
     * findCachedImage calls BitmapValidator statically instead.
     */
    constructor(imageLoader: ImageLoaderImpl, validator: BitmapValidator) {
        this.type = 19
        this.target = imageLoader
    }

    constructor(bytes: ByteArray, limit: Int) {
        this.type = 17
        // The buffer starts at position 0 with big-endian byte order; a limit larger than
        // bytes.size makes ByteBuffer.limit throw IllegalArgumentException.
        this.target = ByteBuffer.wrap(bytes).order(ByteOrder.BIG_ENDIAN).limit(limit)
    }

    /**
     * Passes the body to the delegate converter and wraps its result, so a null conversion comes
     * back as an empty Optional instead of null.
     */
    override fun convert(value: Any?): Any {
        val body = value as HttpBody
        return Optional.ofNullable((this.target as ConverterType).convert(body))
    }

    override fun isAtEnd(): Boolean {
        // canScrollVertically(1) asks whether the list can scroll further down, so this is true
        // once the bottom has been reached or the content does not scroll.
        return ((this.target as RecyclerHolder).recyclerView as RecyclerView).canScrollVertically(1).not()
    }

    /**
     * data must be Unit or the cast throws; the function object is tied to the container held as
     * target.
     */
    override fun createFromDescriptor(descriptor: FunctionDescriptor, data: Any?): Any {
        val unit = data as Unit
        return FunctionImpl(this.target as DeclarationContainer, descriptor)
    }

    /**
     * Handles Klarna component events on the checkout screen by dispatching on the event's action
     * string; unknown actions are ignored after being logged to Crashlytics.
     */
    override fun l(klarnaComponent: KlarnaComponent, event: KlarnaProductEvent) {
        val fragment = this.target as CheckoutFragment
        val params = event.c
        Objects.toString(params)
        DelegateHolder.logDebug(arrayOf<Any?>())
        val action = event.a
        Firebase.crashlytics.log("KlarnaEvent: " + action + " - " + params)

        when (action) {
            "external" -> {
                Objects.toString(params["uri"])
                DelegateHolder.logInfo()
            }
            "change" -> {
                // Emits the email only when it is new to the session: always for guests, and for a
                // logged-in user only when it differs from the stored "user_email" preference.
                val emailValue = params["email"]
                if (emailValue != null) {
                    val email = emailValue.toString()
                    val viewModel = fragment.requireViewModel() as CheckoutViewModel
                    val session = viewModel.userSession
                    if (session.isLoggedIn()) {
                        val storedEmail = session.preferences.getString("user_email", null)
                        if (email != storedEmail) {
                            viewModel.emailUpdates.emit(Event.of(email))
                        }
                    } else {
                        viewModel.emailUpdates.emit(Event.of(email))
                    }
                }
            }
            "complete" -> {
                try {
                    // A missing "uri" entry becomes the string "null" through toString, which has
                    // no query, so all three IDs below come out null and ReceiptState gets nulls.
                    val uri = Uri.parse(params["uri"].toString())
                    val klarnaOrderId = uri.getQueryParameter("klarnaOrderId")
                    val cartId = uri.getQueryParameter("cartId")
                    val paymentMethodId = uri.getQueryParameter("paymentMethodId")
                    // The current checkout state is read as a Pair and only its second element is
                    // passed on; a null state gives a null checkout in the receipt.
                    val checkoutPair = (fragment.requireViewModel() as CheckoutViewModel).checkoutState.current() as Pair<*, Checkout?>?
                    val checkout = checkoutPair?.second
                    val receiptState = ReceiptState(klarnaOrderId, cartId, paymentMethodId, checkout, "Klarna")
                    fragment.klarnaView?.c()

                    // Builds the navigation to the receipt from the collected IDs and hands it to
                    // navigateSafely instead of navigating directly.
                    val strategy = ReceiptNavigation(receiptState, fragment)
                    NavigationUtils.navigateSafely(fragment, strategy)
                } catch (e: JSONException) {
                    DelegateHolder.logError()
                    fragment.handleError(e)
                }
            }
            "validation_error" -> {
                val uriObj = params["uri"]
                if (uriObj != null) {
                    val uriString = uriObj.toString()
                    try {
                        val fullUri = Uri.parse(uriString)
                        val klarnaValidationErrorsJson = fullUri.getQueryParameter("klarnaValidationErrors")
                        if (klarnaValidationErrorsJson != null) {
                            try {
                                val gson = Gson()
                                // The query parameter holds a JSON array of error strings;
                                // ValidationErrorsType supplies the generic type so that Gson can
                                // build a List.
                                val errorsList = gson.fromJson(klarnaValidationErrorsJson, ValidationErrorsType().getType()) as List<String>
                                if (errorsList.contains("Blocked")) {
                                    // onCustomerBlocked is started in the view model's coroutine
                                    // scope, so it keeps running as long as that scope does, and
                                    // this handler returns right away.
                                    fragment.requireViewModel().viewModelScope.launch {
                                        fragment.onCustomerBlocked()
                                    }
                                } else {
                                    fragment.onValidationFailed()
                                }
                            } catch (e: Exception) {
                                fragment.onValidationFailed()
                                fragment.handleError(e)
                            }
                        } else {
                            fragment.onValidationFailed()
                        }
                    } catch (e: Exception) {
                        fragment.onValidationFailed()
                        fragment.handleError(e)
                    }
                } else {
                    fragment.onValidationFailed()
                }
            }
            else -> {
            }
        }
    }

    override fun createFromSchema(descriptor: SchemaDescriptor, data: Any?): Any {
        return createFromDescriptor(descriptor, data)
    }

    override fun getCredentialsUrl(): String {
        // The base URL is resolved synchronously through GRS for service "com.huawei.tsms" and key
        // "ROOT"; the path is appended as-is, with its own leading slash.
        return (((this.target as GrsClient).synGetGrsUrl("com.huawei.tsms", "ROOT")) + "/tsms/v2/credentials")
    }

    override fun createForHandler(descriptor: HandlerDescriptor, data: Any?): Any {
        return createFromDescriptor(descriptor, data)
    }

    /**
     * Type 13 gets an asset loader over the AssetManager target; every other type gets a
     * content-URI loader, and both receive this handler as their stream opener.
     */
    override fun createFetcher(factory: MultiLoaderFactory): ResourceLoader {
        val i = this.type
        var obj = this.target
        return when (i) {
            13 -> AssetLoader(0, obj as AssetManager, this)
            else -> ContentUriLoader(this)
        }
    }

    /**
     * Returns null when no keyer yields a key; otherwise returns the key string plus the request's
     * memory-cache extras, which storeInCache and findCachedImage later use.
     */
    fun computeCacheKey(request: ImageRequest, data: Any?, options: RequestOptions, listener: LoadListener): MemoryCacheKey? {
        val keyers = (this.target as ImageLoaderImpl).components.keyers
        val count = keyers.size
        var index = 0
        var key: String? = null
        // The first keyer that accepts the data and yields a key wins.
        while (index < count) {
            // Each registered keyer is paired with the TypeRef of the data it accepts, and only
            // keyers whose type matches the data are consulted.
            val pair = keyers[index] as Pair<*, *>
            val keyer = pair.first as Keyer
            if ((pair.second as TypeRef).isInstance(data)) {
                key = when (keyer.kind) {
                    0 -> {
                        val uri = data as ImageUri
                        if (uri.scheme == "android.resource") {
                            val configuration = options.context.resources.configuration
                            uri.toString() + ":" + (configuration.uiMode and 0x30)
                        } else {
                            null
                        }
                    }
                    1 -> {
                        val uri = data as ImageUri
                        val scheme = uri.scheme
                        // Because && binds tighter than ||, no key is made when the scheme is set
                        // and not "file", or when the path is null; a scheme-less or file URI with
                        // a path goes on.
                        if (scheme != null && scheme != "file" || uri.path == null) {
                            null
                        } else if (uri.scheme == "file" && ImageUtils.pathSegments(uri).firstOrNull() == "android_asset" ||
                            !(ImageUtils.getOptionsExtra(options, ExtraKeys.ADD_LAST_MODIFIED_TO_KEY) as Boolean)
                        ) {
                            null
                        } else {
                            val filePath = ImageUtils.filePath(uri)
                            if (filePath != null) {
                                val metadata = options.fileSystem.metadata(PathFactory.toPath(filePath, false))
                                uri.toString() + "-" + (metadata.lastModifiedAtMillis as Long?)
                            } else {
                                null
                            }
                        }
                    }
                    else -> (data as ImageUri).data
                }
                if (key != null) {
                    break
                }
            }
            index++
        }
        if (key == null) {
            return null
        }

        // Copies the request extras so adding the size entry does not change the request's own
        // map.
        val extras = request.memoryCacheKeyExtras.toMutableMap()
        val transformations = ImageUtils.getRequestExtra(request, TransformationKeys.TRANSFORMATIONS) as List<*>
        // With transformations the output depends on the target size, so the size is put into the
        // key; findCachedImage then requires an exact size match for such keys.
        if (!transformations.isEmpty()) {
            extras["coil#size"] = options.size.toString()
        }
        return MemoryCacheKey(key, extras)
    }

    override fun createUriFetcher(uri: Uri): DataFetcher {
        return com.bumptech.glide.load.data.n_2(1, uri, this.target as ContentResolver)
    }

    /**
     * Writes a result to the strong memory cache; returns false without writing when there is no
     * key, writes are disabled, the image cannot be shared, or no memory cache is configured.
     */
    fun storeInCache(key: MemoryCacheKey?, request: ImageRequest, result: ExecuteResult): Boolean {
        if (key == null || !request.memoryCachePolicy.writeEnabled || !result.image.isShareable()) {
            return false
        }
        val memoryCache = (this.target as ImageLoaderImpl).options.memoryCacheLazy.value as MemoryCache?
        if (memoryCache == null) {
            return false
        }

        val map = LinkedHashMap<String, Any>()
        // These extras go with the cached value; findCachedImage reads "coil#is_sampled" back to
        // decide whether the cached pixels must be size-checked.
        map["coil#is_sampled"] = result.isSampled
        result.diskCacheKey?.let { diskCacheKey ->
            map["coil#disk_cache_key"] = diskCacheKey
        }

        val image = result.image
        val extras = MapUtils.toImmutableMap(map)

        // The cache lock is held for the size check and the write, so concurrent readers in
        // findCachedImage never see a partly updated cache.
        synchronized(memoryCache.lock) {
            val size = image.byteSize()

            // Require size to be non-negative.
            check(size >= 0L) { "Image size must be non-negative: $size" }

            // A negative byte size fails the check above with IllegalStateException before
            // anything is written.
            memoryCache.strongCache.set(key, image, extras, size)
        }
        return true
    }

    override fun createAssetFetcher(manager: AssetManager, path: String): DataFetcher {
        return com.bumptech.glide.load.data.k_2(manager, path, 1)
    }

    /**
     * Forwards to the view's callback only when one is set; otherwise the change is dropped.
     */
    override fun dispatchMenuChange(menu: MenuModel) {
        (this.target as ActionMenuView).v?.dispatchMenuChange(menu)
    }

    /**
     * Returns true only when a listener is set and either toolbar.G.a(item) returns true or the
     * toolbar's click listener reaches a window callback that handles the item.
     */
    override fun onMenuItemClicked(menu: MenuModel, item: MenuItem): Boolean {
        val listener = (this.target as ActionMenuView).A
        var handled = false
        if (listener != null) {
            val toolbar = (listener as DelegateHolder).toolbar as Toolbar
            val consumed: Boolean
            if (toolbar.G.a(item)) {
                consumed = true
            } else {
                val clickListener = toolbar.I
                consumed = if (clickListener != null) {
                    ((clickListener as CheckedChangeCallback).actionBar as ToolbarActionBarDelegate).callbackHolder.windowCallback.onMenuItemSelected(0, item)
                } else {
                    false
                }
            }
            if (consumed) {
                handled = true
            }
        }
        return handled
    }

    fun readShort(index: Int): Short {
        // Reads absolutely at index without moving the position; with position 0 and limit 10,
        // index 8 leaves 2 bytes and reads, while index 9 returns -1.
        if ((this.target as java.nio.ByteBuffer).remaining() - index >= 2) {
            return (this.target as java.nio.ByteBuffer).getShort(index)
        }
        return -1
    }

    /**
     * Takes a pooled buffer under the deque's lock or allocates a new one when the pool is empty;
     * requires the type 10 constructor.
     */
    fun obtainBuffer(): PooledBuffer {
        val pooled = synchronized(this.target as ArrayDeque<PooledBuffer>) {
            (this.target as ArrayDeque<PooledBuffer>).poll()
        }
        return pooled ?: PooledBuffer()
    }

    fun recycleBuffer(buffer: PooledBuffer) {
        val pool = this.target as ArrayDeque<PooledBuffer>
        synchronized(pool) {
            // The pool keeps at most 10 buffers; extra ones returned past that are simply not
            // kept.
            if (pool.size < 10) {
                pool.offer(buffer)
            }
        }
    }

    override fun getUcsComponentUrl(): String {
        // Resolves the "CDN" base for the same service and appends the path with no leading slash,
        // unlike getCredentialsUrl.
        return (((this.target as GrsClient).synGetGrsUrl("com.huawei.tsms", "CDN") + "tsms/ucscomponent/ucscomponent.jws"))
    }

    /**
     * Picks the property class by its receiver count (0 to 2) and by whether the property is var,
     * e.g. an extension member var with both receivers gives MutableProperty2Impl.
     */
    override fun createPropertySerializer(descriptor: PropertyDescriptor, data: Any?): Any {
        val unit = data as Unit
        val size = (if (descriptor.extensionReceiver != null) 1 else 0) + (if (descriptor.dispatchReceiver != null) 1 else 0)
        return if (descriptor.isVar) {
            when (size) {
                0 -> MutableProperty0Impl(this.target as DeclarationContainer, descriptor)
                1 -> MutableProperty1Impl(this.target as DeclarationContainer, descriptor)
                2 -> MutableProperty2Impl(this.target as DeclarationContainer, descriptor)
                else -> throw ReflectionError("Unsupported property: $descriptor")
            }
        } else {
            when (size) {
                0 -> Property0Impl(this.target as DeclarationContainer, descriptor)
                1 -> Property1Impl(this.target as DeclarationContainer, descriptor)
                2 -> Property2Impl(this.target as DeclarationContainer, descriptor)
                else -> throw ReflectionError("Unsupported property: $descriptor")
            }
        }
    }

    override fun isAtTop(): Boolean {
        // canScrollVertically(-1) asks whether the list can scroll up, so this is true while the
        // list is at its top.
        return !((this.target as RecyclerHolder).recyclerView as RecyclerView).canScrollVertically(-1)
    }

    override fun createForSchema(descriptor: SchemaPartDescriptor, data: Any?): Any {
        return createFromDescriptor(descriptor, data)
    }

    /**
     * Returns a cached value for the key only if reading is enabled, the stored bitmap config
     * suits the request, and the cached size is acceptable for the requested size, scale and
     * precision.
     */
    fun findCachedImage(request: ImageRequest, key: MemoryCacheKey, size: Size, scale: Scale): MemoryCacheValue? {
        if (!request.memoryCachePolicy.readEnabled) {
            return null
        }

        val memoryCache = (this.target as ImageLoaderImpl).options.memoryCacheLazy.value as MemoryCache?

        val cachedValue: MemoryCacheValue?
        if (memoryCache != null) {
            cachedValue = synchronized(memoryCache.lock) {
                // The strong cache is tried first; on a miss, the first weak entry whose image has
                // not been collected is used.
                var cached = memoryCache.strongCache.get(key)
                if (cached == null) {
                    val weakCache = memoryCache.weakCache
                    val entries = (weakCache.entries as LinkedHashMap<Any?, Any?>)[key] as ArrayList<*>?
                    if (entries != null) {
                        for (index in 0 until entries.size) {
                            val entry = entries[index] as WeakEntry
                            val image = entry.image.get() as Image?
                            val candidate = if (image != null) {
                                MemoryCacheValue(image, entry.extras)
                            } else {
                                null
                            }
                            if (candidate != null) {
                                cached = candidate
                                break
                            }
                        }
                        // Pruning runs after every weak-cache lookup for a key that has entries,
                        // whether or not a live image was found.
                        weakCache.prune()
                    }
                }
                // A non-shareable image is removed from the cache but still returned to this
                // caller.
                if (cached != null && cached.image.isShareable().not()) {
                    memoryCache.remove(key)
                }
                cached
            }
        } else {
            cachedValue = null
        }

        if (cachedValue == null) {
            return null
        }

        val image = cachedValue.image
        val bitmapImage = image as? BitmapImage
        val configValid = if (bitmapImage == null) {
            true
        } else {
            val config = bitmapImage.bitmap.config
            // A bitmap without a config is checked as ARGB_8888.
            BitmapValidator.isValidConfig(request, config ?: Bitmap.Config.ARGB_8888)
        }
        if (!configValid) {
            return null
        }

        // A key that carries a size (set when transformations exist) must match the requested size
        // string exactly; no ratio tolerance applies.
        val cachedSize = key.extras.get("coil#size") as String?
        if (cachedSize != null) {
            if (cachedSize != size.toString()) {
                return null
            }
        } else {
            val isSampled = cachedValue.extras.get("coil#is_sampled") as? Boolean
            val precision = request.precision
            // Only a sampled image or an exact request needs its dimensions checked.
            if ((isSampled ?: false) || size != Size.ORIGINAL && precision != Precision.INEXACT) {
                val width = image.width
                val height = image.height
                val maxSize = if (image is BitmapImage) {
                    ImageUtils.getRequestExtra(request, ExtraKeys.MAX_BITMAP_SIZE) as Size
                } else {
                    Size.ORIGINAL
                }
                // A dimension that is not given in pixels counts as unbounded (Integer.MAX_VALUE),
                // and the target is the smaller of the requested size and the maximum bitmap size.
                val srcWidth = if (size.width is PixelDimension) {
                    (size.width as PixelDimension).px
                } else {
                    Integer.MAX_VALUE
                }
                val dstWidth = if (maxSize.width is PixelDimension) {
                    (maxSize.width as PixelDimension).px
                } else {
                    Integer.MAX_VALUE
                }
                val targetWidth = Math.min(srcWidth, dstWidth)
                val srcHeight = if (size.height is PixelDimension) {
                    (size.height as PixelDimension).px
                } else {
                    Integer.MAX_VALUE
                }
                val dstHeight = if (maxSize.height is PixelDimension) {
                    (maxSize.height as PixelDimension).px
                } else {
                    Integer.MAX_VALUE
                }
                val targetHeight = Math.min(srcHeight, dstHeight)

                val widthRatio = targetWidth.toDouble() / width
                val heightRatio = targetHeight.toDouble() / height
                var ratio = widthRatio

                // With either side unbounded the requested scale is ignored and FIT is used
                // instead.
                val effectiveScale = if (targetWidth != Integer.MAX_VALUE && targetHeight != Integer.MAX_VALUE) {
                    scale
                } else {
                    Scale.FIT
                }
                val diff: Int
                // Scale ordinal 0 measures along the side with the larger ratio and ordinal 1
                // along the smaller. Example: a 200x100 image for a 100x100 target gives ratios
                // 0.5 and 1.0; ordinal 0 picks height, diff 0, so it is accepted; ordinal 1 picks
                // width, diff 100 and ratio 0.5.
                when (effectiveScale.ordinal) {
                    0 -> {
                        if (widthRatio > heightRatio) {
                            diff = Math.abs(targetWidth - width)
                        } else {
                            diff = Math.abs(targetHeight - height)
                            ratio = heightRatio
                        }
                    }
                    1 -> {
                        if (widthRatio < heightRatio) {
                            diff = Math.abs(targetWidth - width)
                        } else {
                            diff = Math.abs(targetHeight - height)
                            ratio = heightRatio
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }

                // Differences of one pixel or less are accepted whatever the ratio; beyond that,
                // precision ordinal 0 needs a ratio of exactly 1.0 and ordinal 1 needs the cached
                // image to be at least as large, with a ratio of 1.0 or less.
                if (diff > 1) {
                    when (precision.ordinal) {
                        0 -> {
                            if (ratio != 1.0) {
                                return null
                            }
                        }
                        1 -> {
                            if (!(ratio <= 1.0)) {
                                return null
                            }
                        }
                        else -> throw NoWhenBranchMatchedException()
                    }
                }
            }
        }

        return cachedValue
    }

    companion object {
        @JvmStatic
        fun readGeoPositionType(): Int {
            // Reads the setting as a string; a null or empty value leaves the default 0, e.g. "3"
            // gives 3.
            val model = SettingsStore.INSTANCE.getString("geo_position_type")
            Logger.debug("ScanTask", "getConfig, model is $model")

            var geoPositionType = 0
            if (!TextUtils.isEmpty(model)) {
                try {
                    // A value that is not an integer, such as "abc", is logged and also gives 0,
                    // so callers always get a number.
                    geoPositionType = Integer.parseInt(model)
                } catch (e: NumberFormatException) {
                    Logger.error("ScanTask", "scan model parse fail, NumberFormatException")
                }
            }

            Logger.debug("ScanTask", "final model is $geoPositionType")
            return geoPositionType
        }
    }
}
