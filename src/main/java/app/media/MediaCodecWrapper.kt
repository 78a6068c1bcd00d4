/*
 * Wraps a MediaCodec in a general three-slot holder that, depending on the constructor used, can
 * instead serve as an image header reader over a file descriptor, a login callback, a
 * Uri/ClipDescription source, or an entry store. Each constructor fills first, second and third
 * with different objects, and each method casts the slots back to the types its constructor
 * stored. A method that casts a slot on an instance built by a different constructor will throw
 * ClassCastException. For a codec, the usual cycle is: dequeue an input index, fill
 * getInputBuffer, queueInputBuffer, then dequeue an output index, read getOutputBuffer,
 * releaseOutputBuffer, and call release last.
 */
package app.media

import resolve.Resolver
import util.Preconditions
import app.velvalix.DecodeFailure
import platform.BuildVersion
import video.FrameCallback
import content.CodecWrapper
import codec.FrameRenderedListener
import codec.Loader
import crypto.CryptoData
import app.wrapper.DelegatingDispatcher
import callback.ImageDecoder2
import parser.HeaderParser
import pool.ByteArrayPool
import image.ArrayHolder
import image.ImageReader
import android.content.ClipDescription
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.MediaCodec
import android.media.MediaFormat
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.view.Surface
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import com.bumptech.glide.load.ImageHeaderParser
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder
import com.facebook.login.GetTokenLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.LoginMethodHandler
import java.io.FileInputStream
import java.io.IOException
import java.lang.reflect.Method
import java.nio.ByteBuffer
import java.util.ArrayList
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ExecutorService
import org.json.JSONException
import org.json.JSONObject

/**
 * Holds three slots whose meaning depends on the constructor used and on
 * the interface through which the instance is accessed.
 */
class MediaCodecWrapper : CodecWrapper, Loader, ImageDecoder2, ImageReader {
    /**
     * Set once by every constructor; methods cast it to the codec, byte pool, Bundle, Uri or store
     * that their matching constructor put here.
     */
    @JvmField
    val first: Any?

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    /**
     * Stores the values as given; the login callbacks and the Uri/ClipDescription getters can only
     * work on instances built here, since no other constructor stores those types.
     */
    constructor(first: Any?, second: Any?, third: Any?) {
        this.second = second
        this.first = first
        this.third = third
    }

    /**
     * third starts as an empty concurrent map, which pruneBucketMaps later reads as string-keyed
     * entries.
     */
    constructor(resolver: Resolver, kotlinClassFinder: DelegatingDispatcher) {
        first = resolver
        second = kotlinClassFinder
        third = ConcurrentHashMap<Any, Any>()
    }

    constructor(layout: LinearLayout?, button: AppCompatButton?, frame: FrameLayout?, label: TextView?) {
        first = button
        second = frame
        third = label
    }

    constructor(argumentRange: IntRange, unbox: Array<Method>, method: Method?) {
        first = argumentRange
        second = unbox
        third = method
    }

    /**
     * Below API 21 the codec's buffer arrays are cached in second and third for index lookup; from
     * 21 on these slots stay null and the per-index codec getters are used.
     */
    constructor(codec: MediaCodec) {
        first = codec
        if (BuildVersion.SDK_INT < 21) {
            second = codec.inputBuffers
            third = codec.outputBuffers
        }
    }

    /**
     * The descriptor is wrapped in a rewinder so that each header parser and the bitmap decoder
     * can read from the start of the file.
     */
    constructor(descriptor: ParcelFileDescriptor, parsers: ArrayList<*>?, pool: ByteArrayPool?) {
        Preconditions.checkNotNull(pool, "Argument must not be null")
        first = pool
        Preconditions.checkNotNull(parsers, "Argument must not be null")
        second = parsers
        third = ParcelFileDescriptorRewinder(descriptor)
    }

    /**
     * Puts the "id" field (or null when the object is null) into the Bundle from first, then
     * passes the request from third and that bundle to handler.m; a JSONException, such as a
     * missing "id", reports an error result instead.
     */
    override fun onSuccess(jsonObject: JSONObject?) {
        val bundle = first as Bundle
        val handler = second as GetTokenLoginMethodHandler
        try {
            bundle.putString("com.facebook.platform.extra.USER_ID", if (jsonObject == null) null else jsonObject.getString("id"))
            handler.m(third as LoginClient.Request, bundle)
        } catch (e: JSONException) {
            val client = handler.d()
            val request = handler.d().g
            val message = e.message
            val parts = ArrayList<String>()
            parts.add("Caught exception")
            if (message != null) {
                parts.add(message)
            }
            // Example: message "No value for id" gives "Caught exception: No value for id"; a null
            // message gives just "Caught exception".
            val errorMessage = TextUtils.join(": ", parts)
            client.c(LoginClient.Result(request, com.facebook.login.e_2.ERROR, null, errorMessage, null))
        }
    }

    override fun getContentUri(): Uri? {
        return first as Uri?
    }

    override fun getOutputFormat(): MediaFormat {
        return (first as MediaCodec).outputFormat
    }

    /**
     * Tries each parser in list order on a fresh stream, and the first result other than -1 wins;
     * an empty list or all parsers failing gives -1. For example, with parsers returning -1 then
     * 6, the result is 6, and the first stream is released and the file rewound before the second
     * parser runs.
     */
    @Throws(IOException::class)
    override fun getImageOrientation(): Int {
        val rewinder = third as ParcelFileDescriptorRewinder
        val pool = first as ByteArrayPool
        val parsers = second as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: ArrayHolder? = null
            val orientation = try {
                // Built inside try so that finally releases it even if the parser throws; if
                // construction itself fails, stream stays null, hence the safe call.
                stream = ArrayHolder(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                parser.getOrientation(stream, pool)
            } finally {
                stream?.release()
                // Rewind so the next parser reads from the start.
                rewinder.rewindAndGet()
            }
            if (orientation != -1) {
                return orientation
            }
        }
        return -1
    }

    override fun requestPermission() {
    }

    override fun setParameters(bundle: Bundle) {
        (first as MediaCodec).setParameters(bundle)
    }

    override fun flush() {
        (first as MediaCodec).flush()
    }

    override fun setOnFrameRenderedListener(callback: FrameCallback, handler: Handler) {
        val listener = FrameRenderedListener(this, callback, 1)
        (first as MediaCodec).setOnFrameRenderedListener(listener, handler)
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    override fun releaseOutputBuffer(index: Int, renderTimestampNs: Long) {
        (first as MediaCodec).releaseOutputBuffer(index, renderTimestampNs)
    }

    /**
     * A zero timeout returns at once, with a negative code when no input buffer is free.
     */
    override fun dequeueInputBufferIndex(): Int {
        return (first as MediaCodec).dequeueInputBuffer(0L)
    }

    /**
     * Loops until the result is not INFO_OUTPUT_BUFFERS_CHANGED, so callers get a buffer index or
     * another info code, never that one.
     */
    override fun dequeueOutputBufferIndex(bufferInfo: MediaCodec.BufferInfo): Int {
        var index: Int
        do {
            val codec = first as MediaCodec
            index = codec.dequeueOutputBuffer(bufferInfo, 0L)
            // Before API 21 the cached output buffers must be refreshed when they change.
            if (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED && BuildVersion.SDK_INT < 21) {
                third = codec.outputBuffers
            }
        } while (index == MediaCodec.INFO_OUTPUT_BUFFERS_CHANGED)
        return index
    }

    /**
     * Rewinds first so that any earlier header read does not leave the file offset mid-stream.
     */
    override fun decodeBitmap(options: BitmapFactory.Options): Bitmap? {
        return BitmapFactory.decodeFileDescriptor((third as ParcelFileDescriptorRewinder).rewindAndGet().fileDescriptor, null, options)
    }

    override fun releaseOutputBuffer(index: Int, render: Boolean) {
        (first as MediaCodec).releaseOutputBuffer(index, render)
    }

    override fun setVideoScalingMode(scalingMode: Int) {
        (first as MediaCodec).setVideoScalingMode(scalingMode)
    }

    override fun getInputContentInfo(): Any? {
        return null
    }

    /**
     * Offset and flags are fixed at 0; the crypto info comes from the framework object held by
     * cryptoData.
     */
    override fun queueSecureInputBuffer(index: Int, cryptoData: CryptoData, presentationTimeUs: Long) {
        val cryptoInfo = cryptoData.frameworkCryptoInfo
        (first as MediaCodec).queueSecureInputBuffer(index, 0, cryptoInfo, presentationTimeUs, 0)
    }

    override fun releasePermission() {
    }

    /**
     * Builds the same error result as the JSONException path in onSuccess, using the failure's
     * message when one is present.
     */
    override fun onFailure(error: DecodeFailure?) {
        val handler: LoginMethodHandler = second as GetTokenLoginMethodHandler
        val client = handler.d()
        val request = handler.d().g
        val message = if (error == null) null else error.message
        val parts = ArrayList<String>()
        parts.add("Caught exception")
        if (message != null) {
            parts.add(message)
        }
        val errorMessage = TextUtils.join(": ", parts)
        client.c(LoginClient.Result(request, com.facebook.login.e_2.ERROR, null, errorMessage, null))
    }

    /**
     * Drops the cached buffer arrays before releasing the codec; any later codec call on this
     * instance goes to a released codec.
     */
    override fun release() {
        second = null
        third = null
        (first as MediaCodec).release()
    }

    override fun getInputBuffer(index: Int): ByteBuffer? {
        if (BuildVersion.SDK_INT >= 21) {
            return (first as MediaCodec).getInputBuffer(index)
        }
        // Below API 21, index points into the input array cached by the constructor.
        return (second as Array<ByteBuffer>)[index]
    }

    override fun setOutputSurface(surface: Surface) {
        (first as MediaCodec).setOutputSurface(surface)
    }

    override fun getOutputBuffer(index: Int): ByteBuffer? {
        if (BuildVersion.SDK_INT >= 21) {
            return (first as MediaCodec).getOutputBuffer(index)
        }
        // The cached output array may have been replaced by dequeueOutputBufferIndex after a
        // buffers-changed signal.
        return (third as Array<ByteBuffer>)[index]
    }

    /**
     * Works the same way as getImageOrientation, with UNKNOWN meaning no answer: the first parser
     * that names a type decides, and otherwise the result is UNKNOWN.
     */
    @Throws(IOException::class)
    override fun getImageType(): ImageHeaderParser.ImageType {
        val rewinder = third as ParcelFileDescriptorRewinder
        val pool = first as ByteArrayPool
        val parsers = second as ArrayList<*>
        val size = parsers.size
        for (i in 0 until size) {
            val parser = parsers[i] as HeaderParser
            var stream: ArrayHolder? = null
            val type = try {
                stream = ArrayHolder(FileInputStream(rewinder.rewindAndGet().fileDescriptor), pool)
                parser.getType(stream)
            } finally {
                stream?.release()
                // Rewind so the next parser reads from the start.
                rewinder.rewindAndGet()
            }
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN
    }

    /**
     * Data is always taken from offset 0 of the input buffer, so callers must write from its
     * start.
     */
    override fun queueInputBuffer(index: Int, size: Int, presentationTimeUs: Long, flags: Int) {
        (first as MediaCodec).queueInputBuffer(index, 0, size, presentationTimeUs, flags)
    }

    /**
     * For every entry in third, reads its "experiment_bucket_map"; maps with more than 100 keys
     * keep only keys in activeKeys. For example, 150 keys with 20 active leaves 20, while a
     * 100-key map is left untouched. Removing keys while iterating is allowed by
     * ConcurrentHashMap's weakly consistent iterators.
     */
    @Suppress("UNCHECKED_CAST")
    fun pruneBucketMaps(activeKeys: Set<String>) {
        val entries = third as ConcurrentHashMap<String, Any?>
        for (key in entries.keys) {
            val bucketMap = (entries[key] as Map<String, Any?>)["experiment_bucket_map"] as ConcurrentHashMap<String, Any?>?
            // Only large bucket maps are trimmed down to the keys still in use.
            if (bucketMap != null && bucketMap.keys.size > 100) {
                for (bucketKey in bucketMap.keys) {
                    if (!activeKeys.contains(bucketKey)) {
                        bucketMap.remove(bucketKey)
                    }
                }
            }
        }
        // The save runs whether or not anything was trimmed, and it covers all entries.
        val store = first as ExperimentStore
        val task = ExperimentSaveTask(store, entries)
        task.executeOnExecutor(store.executor as ExecutorService)
    }
}
