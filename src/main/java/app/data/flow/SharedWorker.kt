/*
 * Bundles several unrelated helpers into one class whose constructor picks a kind and fills the
 * two untyped slots primary and secondary; every method casts those slots back, so calling a
 * method that doesn't match the instance's kind throws ClassCastException. Kind 0 carries the API
 * service and session settings, 1 a layout helper and view scorer, 2 an event payload and its
 * config, 3 two handler-thread providers for codecs, 5 a context and telephony manager. Other
 * kinds from the byte-marker constructor hold a grouped linked map: a sentinel heading a circular
 * doubly linked list, plus a key-to-entry HashMap.
 */
package app.data.flow

import android.content.Context
import android.media.MediaCodec
import android.os.Build
import android.os.HandlerThread
import android.telephony.TelephonyManager
import android.view.View
import app.analytics.SessionPrefs
import api.ApiService
import app.cache.CacheEntry
import app.cache.CacheKey
import app.codec.CodecCallbackHandler
import app.codec.CodecFactory
import app.codec.CodecRequest
import app.codec.HandlerThreadProvider
import app.codec.InputBufferHandler
import app.codec.PlaybackSession
import app.codec.TraceSection
import app.common.utils.AppContextProvider
import app.core.ExecutorProvider
import androidx.core.content.PermissionChecker
import app.util.FlowUtils
import app.logging.AppLogger
import app.metadata.loader.CreationSpec
import app.metadata.loader.EventPayload
import app.support.EndpointConnector
import app.support.EventSink
import app.ui.layout.LayoutHelper
import app.ui.layout.ViewScorer
import app.wifi.scan.CellInfoCallbackAdapter
import app.wifi.scan.CellInfoListener
import java.io.BufferedInputStream
import java.io.IOException
import java.net.HttpURLConnection
import java.nio.charset.Charset
import java.util.concurrent.ThreadPoolExecutor
import kotlinx.coroutines.flow.flow
import org.slf4j.Logger

/** The pages repository (kind 0) that the start feed, menu, content, exchange-rate and mail-list flows take. */
typealias HomeViewModel = SharedWorker

// Multi-purpose helper; kind selects which role an instance plays.
@Suppress("UNCHECKED_CAST")
class SharedWorker : EventSink, CodecFactory {
    /**
     * Set once by the constructor; toString checks it for 4 to decide whether to print the map.
     */
    val kind: Int
    val primary: Any?
    var secondary: Any? = null

    // Search results: API service and shared session settings
    constructor(api: ApiService, sharedHelper: SessionPrefs) {
        // Kind 0 is the instance type behind the HomeViewModel alias; the api and sessionPrefs
        // getters read these two slots back.
        this.kind = 0
        this.primary = api
        this.secondary = sharedHelper
    }

    // The pages repository's API service and session settings (kind 0), as the page flows read them
    val api: ApiService get() = primary as ApiService
    val sessionPrefs: SessionPrefs get() = secondary as SessionPrefs

    // Kind 5 scans cell info, any other kind is a grouped linked map
    constructor(marker: Byte, kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> {
                val context = AppContextProvider.get()
                this.primary = context
                // secondary stays null if the service isn't a TelephonyManager; requestCellInfo
                // retries the lookup later.
                val manager = context.getSystemService(Context.TELEPHONY_SERVICE)
                if (manager is TelephonyManager) {
                    this.secondary = manager
                }
            }
            else -> {
                // The key-less sentinel's next is the list front and its prev the tail; putItem,
                // pollForKey and pollLast relink around it.
                this.primary = CacheEntry<CacheKey, Any?>(null)
                this.secondary = HashMap<CacheKey, CacheEntry<CacheKey, Any?>>()
            }
        }
    }

    // Event dispatch
    constructor(process: CreationSpec, eventPayload: EventPayload) {
        this.kind = 2
        this.secondary = process
        this.primary = eventPayload
    }

    // Media codec factory with callback and queueing threads
    constructor(trackType: Int) {
        this.kind = 3
        // Provider 0 supplies the callback thread and provider 1 the queueing thread that create
        // wires into each session.
        this.primary = HandlerThreadProvider(trackType, 0)
        this.secondary = HandlerThreadProvider(trackType, 1)
    }

    // View bounds checking
    constructor(helper: LayoutHelper) {
        this.kind = 1
        this.primary = helper
        // One scorer is reused for every check, so findNextView and isFocusableView overwrite its
        // bounds and direction each time.
        this.secondary = ViewScorer().apply { direction = 0 }
    }

    // Posts the event payload as JSON and reports whether the endpoint accepted it
    override fun dispatch(): Boolean {
        // Exceptions from opening, writing or reading are logged and turned into false rather than
        // thrown.
        val payload = this.primary as EventPayload
        val config = this.secondary as CreationSpec
        val logger = config.logger as Logger
        var connection: HttpURLConnection? = null
        try {
            logger.info("Dispatching event: {}", payload)
            connection = (config.connector as EndpointConnector).open(payload.url)
            // A null connection returns false; the finally block then has nothing to disconnect.
            if (connection == null) return false

            var result = true
            connection.apply {
                connectTimeout = 10_000
                readTimeout = 60_000
                requestMethod = "POST"
                setRequestProperty("Content-Type", "application/json")
                doOutput = true
                val output = outputStream
                output.write(payload.body.toByteArray(Charset.defaultCharset()))
                output.flush()
                output.close()
                val status = responseCode
                // Any 2xx counts as accepted, e.g. 204 returns true while 301 or 500 logs an error
                // and returns false.
                if (status in 200..299) {
                    BufferedInputStream(inputStream).close()
                    logger.info("Successfully dispatched event: {}", payload)
                } else {
                    logger.error("Unexpected response from event endpoint, status: $status")
                    result = false
                }
            }
            return result
        } catch (e: Exception) {
            logger.error("Unable to send event: {}", payload, e)
            return false
        } finally {
            // Disconnect runs on every exit path, and its own failure is only logged so it can't
            // replace the result.
            val opened = connection
            if (opened != null) {
                try {
                    opened.disconnect()
                } catch (e: Exception) {
                    logger.error("Unable to close connection", e)
                }
            }
        }
    }

    /**
     * Builds a PlaybackSession around a codec created by name in two guarded phases: if creation
     * or thread setup fails the bare codec is released, if configuring fails the whole session is
     * released, and either way the exception is rethrown.
     */
    @Throws(IOException::class)
    override fun create(request: CodecRequest): PlaybackSession {
        val name = request.info.name
        var codec: MediaCodec? = null
        val session: PlaybackSession
        try {
            TraceSection.begin("createCodec:$name")
            val created = MediaCodec.createByCodecName(name)
            codec = created
            val callbackThread = (this.primary as HandlerThreadProvider).get() as HandlerThread
            val queueingThread = (this.secondary as HandlerThreadProvider).get() as HandlerThread

            session = PlaybackSession()
            session.codec = created
            session.callbackHandler = CodecCallbackHandler(callbackThread)
            session.inputBufferHandler = InputBufferHandler(created, queueingThread)
            session.state = 0
        } catch (e: Exception) {
            codec?.release()
            throw e
        }
        try {
            TraceSection.end()
            PlaybackSession.configure(session, request.metadata, request.target, request.drmConfig)
            return session
        } catch (e: Exception) {
            session.release()
            throw e
        }
    }

    // Returns the first view matching the preferred flags, else the last one matching the fallback flags
    fun findNextView(startIndex: Int, endIndex: Int, preferredDirection: Int, fallbackDirection: Int): View? {
        val helper = this.primary as LayoutHelper
        val hostLeft = helper.left()
        val hostRight = helper.right()
        var fallbackView: View? = null
        // Scans from startIndex toward endIndex, excluding endIndex, in either direction; e.g. 4
        // to 1 visits 4, 3, 2, and equal indices visit nothing and return null.
        val step = if (endIndex > startIndex) 1 else -1
        var index = startIndex
        val scorer = this.secondary as ViewScorer
        while (index != endIndex) {
            val child = helper.getChildAt(index)
            val childLeft = helper.getPosition(child)
            val childRight = helper.getSize(child)
            scorer.left = hostLeft
            scorer.right = hostRight
            scorer.position = childLeft
            scorer.size = childRight
            // A zero flag value skips that test; a preferred match returns at once, while fallback
            // matches keep overwriting, so the fallback is the last match before endIndex.
            if (preferredDirection != 0) {
                scorer.direction = preferredDirection
                if (scorer.score()) return child
            }
            if (fallbackDirection != 0) {
                scorer.direction = fallbackDirection
                if (scorer.score()) fallbackView = child
            }
            index += step
        }
        return fallbackView
    }

    // Grouped linked map: takes the last value for the key and moves its entry to the front
    fun pollForKey(key: CacheKey): Any? {
        val map = this.secondary as HashMap<CacheKey, CacheEntry<CacheKey, Any?>>
        var entry = map[key]
        // An unseen key gets an empty entry so it can still be promoted; for a known key the
        // caller's key is released and the stored one kept.
        if (entry == null) {
            entry = CacheEntry(key)
            map[key] = entry
        } else {
            key.release()
        }
        // Unlink the entry, then splice it right after the head so it becomes the front, which
        // pollLast reaches last.
        val prev = entry.prev!!
        prev.next = entry.next
        entry.next!!.prev = prev
        val head = this.primary as CacheEntry<CacheKey, Any?>
        entry.prev = head
        entry.next = head.next
        entry.next!!.prev = entry
        entry.prev!!.next = entry
        val size = entry.values?.size ?: 0
        // The most recently added value for the key is removed and returned; an entry with no
        // values stays in the list and yields null.
        return if (size > 0) entry.values!!.removeAt(size - 1) else null
    }

    suspend fun collectResults(query: String, onEach: (Any?) -> Any?) {
        // ResultsFlowBlock is given this worker and the query; each item FlowUtils collects from
        // it is handed to onEach.
        val source = FlowUtils.prepare(ResultsFlowBlock(this, query))
        FlowUtils.collectWith(onEach, source)
    }

    fun isFocusableView(view: View): Boolean {
        val helper = this.primary as LayoutHelper
        val hostLeft = helper.left()
        val hostRight = helper.right()
        val viewLeft = helper.getPosition(view)
        val viewRight = helper.getSize(view)
        val scorer = this.secondary as ViewScorer
        scorer.left = hostLeft
        scorer.right = hostRight
        scorer.position = viewLeft
        scorer.size = viewRight
        scorer.direction = 24579
        return scorer.score()
    }

    // Grouped linked map: adds a value for the key, new keys go to the tail
    fun putItem(key: CacheKey, value: Any?) {
        val map = this.secondary as HashMap<CacheKey, CacheEntry<CacheKey, Any?>>
        var entry = map[key]
        // New keys are spliced in just before the head, which makes them the tail that pollLast
        // reads first.
        if (entry == null) {
            val head = this.primary as CacheEntry<CacheKey, Any?>
            entry = CacheEntry(key)
            entry.prev = entry
            entry.prev = head.prev
            entry.next = head
            head.prev = entry
            entry.prev!!.next = entry
            map[key] = entry
        } else {
            key.release()
        }
        if (entry.values == null) {
            entry.values = ArrayList()
        }
        // Values pile up per key in insertion order, so the last added is removed first; e.g.
        // putItem(a,1), putItem(b,2), putItem(a,3) gives order a, b with a holding [1, 3].
        entry.values!!.add(value)
    }

    // Grouped linked map: takes a value from the tail, dropping entries that ran empty
    fun pollLast(): Any? {
        val head = this.primary as CacheEntry<CacheKey, Any?>
        // Walks backward from the tail; continuing the putItem example, pollLast returns 2 from b,
        // then on the next call drops the emptied b and returns 3 from a.
        var entry = head.prev!!
        while (entry != head) {
            val size = entry.values?.size ?: 0
            val value = if (size > 0) entry.values!!.removeAt(size - 1) else null
            // A null result is treated as an emptied entry: it is unlinked, removed from the map
            // and its key released before the walk moves on.
            if (value != null) return value
            val prev = entry.prev!!
            prev.next = entry.next
            entry.next!!.prev = prev
            val map = this.secondary as HashMap<CacheKey, CacheEntry<CacheKey, Any?>>
            map.remove(entry.key)
            entry.key.release()
            entry = entry.prev!!
        }
        return null
    }

    /**
     * Delivers cell info synchronously from allCellInfo below API 29; from 29 on it needs fine
     * location permission and requests an asynchronous update on the shared executor, and without
     * permission only logs, never calling back.
     */
    fun requestCellInfo(callback: CellInfoListener) {
        val context = this.primary as Context
        val ref = this.secondary
        var telephonyManager = ref as? TelephonyManager
        if (telephonyManager == null) {
            val service = context.getSystemService(Context.TELEPHONY_SERVICE)
            telephonyManager = service as? TelephonyManager
            if (telephonyManager == null) {
                AppLogger.log("CellScanManager", "telephonyManager is null")
                return
            }
            this.secondary = telephonyManager
        }
        if (Build.VERSION.SDK_INT < 29) {
            callback.onCellInfoResult(telephonyManager.allCellInfo)
            return
        }
        if (PermissionChecker.checkSelfPermission(context, "android.permission.ACCESS_FINE_LOCATION") == PermissionChecker.PERMISSION_GRANTED) {
            try {
                telephonyManager.requestCellInfoUpdate(
                    ExecutorProvider.instance.executor as ThreadPoolExecutor,
                    CellInfoCallbackAdapter(callback)
                )
            } catch (e: Exception) {
                AppLogger.log("CellScanManager", "requestCellInfoUpdate exception")
                // If the asynchronous request throws, the allCellInfo snapshot is delivered
                // instead.
                callback.onCellInfoResult(telephonyManager.allCellInfo)
            }
        } else {
            AppLogger.log("CellScanManager", "do not ACCESS_FINE_LOCATION")
        }
    }

    override fun toString(): String {
        if (kind != 4) return super.toString()
        val sb = StringBuilder("GroupedLinkedMap( ")
        val head = this.primary as CacheEntry<CacheKey, Any?>
        var any = false
        var entry = head.next!!
        while (entry != head) {
            sb.append('{')
            sb.append(entry.key)
            sb.append(':')
            sb.append(entry.values?.size ?: 0)
            sb.append("}, ")
            entry = entry.next!!
            any = true
        }
        // Strips the trailing ", " so two entries with keys printing as a and b show as
        // "GroupedLinkedMap( {a:2}, {b:1} )"; an empty map prints "GroupedLinkedMap(  )".
        if (any) sb.delete(sb.length - 2, sb.length)
        sb.append(" )")
        return sb.toString()
    }

}
