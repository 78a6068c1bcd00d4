/*
 * Holds three untyped slots, first, second and third, reused by several unrelated roles, chosen by
 * the constructor or setter that filled them. In the HTTP role, init stores config info, a context
 * and encode options, and execute either waits on a shared manager or builds a direct client from
 * those three. In the extractor role, extractSamples ranks candidate extractors by the
 * Content-Type header and the URI, sniffs the input and keeps the match in second. Other roles
 * read JWS pieces through signStr and jws, update swipe-layout states in updateStatus, and keep
 * one state per LoadType.
 */
package app.db.dao

import android.content.Context
import android.net.Uri
import android.text.TextUtils
import app.checkout.bridge.CheckoutCallback
import app.checkout.bridge.SwipeStateHelper
import app.common.utils.AppContextProvider
import app.extractor.ExtractorOutput
import app.flow.LoadRecommendationsCoroutine
import app.flow.LoadSizeGuideStateCoroutine
import app.flow.LoadType
import app.flow.ProductImagesCoroutine
import app.http.ContentKind
import app.image.DecodeKey
import app.image.DecodeOptions
import app.log.Logger
import app.media.MediaHelpers
import app.net.EncodeOptions
import app.source.UnrecognizedFormatException
import app.support2.CodeSubmitTask
import app.support2.ParserException
import app.upstream.StreamReader
import app.util.Extractor
import app.util.ExtractorFactory
import app.util.ExtractorInput
import com.huawei.location.lite.common.http.HttpConfigInfo
import com.huawei.location.lite.common.http.c_2
import com.huawei.location.lite.common.http.d_2
import com.huawei.location.lite.common.http.e_2
import com.huawei.location.lite.common.http.i_2
import com.huawei.location.lite.common.http.j_2
import com.huawei.location.lite.common.http.request.BaseRequest
import com.lanvifen.androidapp.utils.helper.swiperelativelayout.SwipeRevealLayout
import java.io.EOFException
import java.util.UUID

class HttpClient : CheckoutCallback {
    @JvmField
    var first: Any? = null

    @JvmField
    var second: Any? = null

    @JvmField
    var third: Any? = null

    constructor()

    /**
     * Uses 30000 for both the connect and read timeouts, the same values as typeAppVer 4. A null
     * context or info is filled in by init.
     */
    constructor(context: Context?, info: HttpConfigInfo?) {
        val options = EncodeOptions()
        options.connectTimeout = 30000
        options.readTimeout = 30000
        init(
            options,
            context,
            info
        )
    }

    /**
     * The value 4 builds an HTTP client with no context or info, so init falls back to defaults.
     * The value 8 stores an encoded random UUID, a default content kind and an empty list. Every
     * other value sets all three load states to INITIAL.
     */
    constructor(typeAppVer: Int) {
        when (typeAppVer) {
            4 -> {
                val options = EncodeOptions()
                options.connectTimeout = 30000
                options.readTimeout = 30000
                init(
                    options,
                    null,
                    null
                )
            }
            8 -> {
                val uuid = UUID.randomUUID().toString()
                first = CodeSubmitTask.encodeUtf8(uuid)
                second = ContentKind.DEFAULT
                third =
                    ArrayList<Any>()
            }
            else -> {
                third = ProductImagesCoroutine.INITIAL
                second = ProductImagesCoroutine.INITIAL
                first = ProductImagesCoroutine.INITIAL
            }
        }
    }

    constructor(
        okhttpVer: EncodeOptions?,
        context: Context?,
        httpConfigInfo: HttpConfigInfo?
    ) {
        init(okhttpVer, context, httpConfigInfo)
    }

    constructor(key: DecodeKey?, value: Any?, options: DecodeOptions?) {
        first = key
        second = value
        third = options
    }


    /**
     * A null context is replaced by AppContextProvider's context and a null info by a new
     * HttpConfigInfo, so execute can cast first and second directly. Options are stored as given.
     */
    private fun init(options: EncodeOptions?, context: Context?, info: HttpConfigInfo?) {
        second = (context ?: AppContextProvider.getContext())
        first = info ?: HttpConfigInfo(e_2())
        third = options
    }


    /**
     * Requires first, second and third to be non-empty strings, otherwise it throws
     * ParserException 2001. The result is signStr, a dot, then third; for example a, b and c give
     * a.b.c.
     */
    val jws: String
        get() {
            if (TextUtils.isEmpty(first as String?) ||
                TextUtils.isEmpty(second as String?) ||
                TextUtils.isEmpty((third as String?))
            ) {
                throw ParserException(
                    2001L,
                    "get  AppAuthtication JWS is empty..."
                )
            }
            return "$signStr.${third as String}"
        }

    /**
     * Joins first and second with a dot. If either is null or empty it throws ParserException
     * 2001, and a non-String value throws ClassCastException.
     */
    val signStr: String
        get() {
            if (TextUtils.isEmpty((first as String?)) || TextUtils.isEmpty((second as String?))) {
                throw ParserException(
                    2001L,
                    "Get AppAuthtication signStr error"
                )
            }
            return "${(first as String)}.${(second as String)}"
        }

    /**
     * The when covers every LoadType, so it needs no else branch. The chosen slot is cast, which
     * throws if it holds another type.
     */
    fun getStateFor(loadType: LoadType): LoadSizeGuideStateCoroutine {
        return when (loadType) {
            LoadType.REFRESH -> first
            LoadType.PREPEND -> second
            LoadType.APPEND -> third
        } as LoadSizeGuideStateCoroutine
    }

    /**
     * Returns -1 until extractSamples has stored an input, and the input's current position after
     * that.
     */
    fun getLength(): Long {
        val input = third as ExtractorInput?
        return input?.position ?: -1L
    }

    /**
     * Stores a fresh input on every call but selects an extractor only while second is null. Once
     * one is chosen, later calls just replace the input and return without calling init again. The
     * candidate list is built while holding the factory's monitor.
     */
    fun extractSamples(
        reader: StreamReader,
        uri: Uri,
        headers: Map<String, List<String>>,
        position: Long,
        length: Long,
        output: ExtractorOutput
    ) {
        val input = ExtractorInput(reader, position, length)
        third = input
        if (second != null) {
            return
        }
        val factory = first as ExtractorFactory
        val extractors = synchronized(factory) {
            val order = ExtractorFactory.DEFAULT_ORDER
            val list = ArrayList<Extractor>(16)
            val contentTypes = headers["Content-Type"]
            // Only the first Content-Type value is used. A missing or empty header leaves fileType
            // at -1.
            var mimeType: String? =
                if (contentTypes != null && !contentTypes.isEmpty()) contentTypes[0] else null
            val fileType: Int
            if (mimeType != null) {
                // Map legacy aliases to their standard MIME types first.
                mimeType = when (mimeType) {
                    "audio/x-flac" -> "audio/flac"
                    "audio/x-wav" -> "audio/wav"
                    "audio/mp3" -> "audio/mpeg"
                    else -> mimeType
                }
                // Example: audio/x-wav is first rewritten to audio/wav and then maps to 12. An
                // unknown type maps to -1 and adds nothing here.
                fileType = when (mimeType) {
                    "audio/ac3", "audio/eac3", "audio/eac3-joc" -> 0
                    "audio/ac4" -> 1
                    "audio/amr", "audio/amr-wb", "audio/3gpp" -> 3
                    "audio/flac" -> 4
                    "video/x-flv" -> 5
                    "video/webm", "audio/webm", "audio/x-matroska", "video/x-matroska", "application/webm" -> 6
                    "audio/mpeg" -> 7
                    "audio/mp4", "video/mp4", "application/mp4" -> 8
                    "audio/ogg" -> 9
                    "video/mp2p" -> 10
                    "video/mp2t" -> 11
                    "audio/wav" -> 12
                    "text/vtt" -> 13
                    "image/jpeg" -> 14
                    "audio/midi" -> 15
                    "video/x-msvideo" -> 16
                    else -> -1
                }
            } else {
                fileType = -1
            }
            // Candidates are added in priority order: the header type first, then the URI-inferred
            // type if it differs, then the rest of DEFAULT_ORDER without those two, so no type is
            // added twice. The loop assumes DEFAULT_ORDER has at least 16 entries.
            if (fileType != -1) {
                factory.addExtractors(fileType, list)
            }
            val uriFileType = MediaHelpers.inferFileType(uri)
            if (uriFileType != -1 && uriFileType != fileType) {
                factory.addExtractors(uriFileType, list)
            }
            // Add the remaining extractors in the default order.
            for (i in 0 until 16) {
                val type = order[i]
                if (type != fileType && type != uriFileType) {
                    factory.addExtractors(type, list)
                }
            }
            list.toTypedArray()
        }
        // With exactly one candidate, sniffing is skipped and that extractor is used directly.
        if (extractors.size != 1) {
            for (extractor in extractors) {
                try {
                    // The first extractor whose sniff returns true wins, and break keeps later
                    // extractors from sniffing.
                    if (extractor.sniff(input)) {
                        second = extractor
                        break
                    }
                } catch (e: EOFException) {
                    // The input ended while sniffing; try the next extractor.
                } finally {
                    // After each attempt, the read position must still equal the start unless an
                    // extractor was chosen. The peek position is reset so the next extractor
                    // sniffs from the beginning.
                    MediaHelpers.checkState(second != null || input.position == position)
                    input.peekPosition = 0
                }
            }
            // When nothing matches, the message lists every candidate's simple class name,
            // comma-separated, for example "(A, B)".
            if (second == null) {
                val builder = StringBuilder("None of the available extractors (")
                val names = StringBuilder()
                for (i in extractors.indices) {
                    names.append(extractors[i].javaClass.simpleName)
                    if (i < extractors.size - 1) {
                        names.append(", ")
                    }
                }
                val message = builder.append(names.toString()).append(") could read the stream.").toString()
                throw UnrecognizedFormatException(message, null, false, 1)
            }
        } else {
            second = extractors[0]
        }
        (second as Extractor).init(output)
    }

    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN")
    fun execute(request: BaseRequest): i_2 {
        val binderProcess = (first as HttpConfigInfo).isBinderProcess
        var connected = false
        if (binderProcess) {
            val manager = c_2.a
            synchronized(manager) {
                if (manager.a == null) {
                    manager.a().sendEmptyMessage(100)
                    // Wait for the service connection, up to 10 times.
                    var count = 0
                    while (count < 10) {
                        if (manager.a != null) {
                            connected = true
                            break
                        }
                        try {
                            val lock = d_2.e
                            synchronized(lock) {
                                (lock as java.lang.Object).wait(300L)
                            }
                        } catch (e: InterruptedException) {
                            Logger.error("HttpServiceManager", "InterruptedException")
                        }
                        Logger.info("HttpServiceManager", "httpService sleep, count = $count")
                        count++
                    }
                    if (!connected) {
                        Logger.info("HttpServiceManager", "httpService wait connect times over max times : 10")
                    }
                } else {
                    connected = true
                }
            }
        }
        // The connected path passes the config info and no client. Otherwise a client is built
        // from the options, context and info, and null is passed in place of the info.
        return if (connected) {
            i_2(null, request, (first as HttpConfigInfo))
        } else {
            val client = j_2.a(
                (third as EncodeOptions),
                (second as Context),
                (first as HttpConfigInfo)
            )
            i_2(client, request, null)
        }
    }

    /**
     * The new state is put under the id in first before stateLock is taken. When only one open
     * layout is allowed and more than one state is 2 or 3, every other id is reset to 0 and every
     * other layout is closed. Example: x at 2 and y at 3, with x updating, leaves x at 2 and y at
     * 0.
     */
    override fun updateStatus(i: Int) {
        (third as SwipeStateHelper).stateMap.put((first as String), i)
        if ((third as SwipeStateHelper).openOnlyOne) {
            val helper = third as SwipeStateHelper
            val id = first as String
            val layout = second as SwipeRevealLayout
            synchronized(helper.stateLock) {
                // Count layouts that are open or opening.
                var openCount = 0
                for (state in helper.stateMap.values) {
                    if (state != 2 && state != 3) {
                        continue
                    }
                    openCount++
                }
                if (openCount > 1) {
                    for (entry in helper.stateMap.entries) {
                        if (entry.key != id) {
                            entry.setValue(0)
                        }
                    }
                    // Layouts are compared by identity, so only the exact instance held in second
                    // stays open.
                    for (other in helper.layoutMap.values) {
                        if (other !== layout) {
                            other.close(true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Copies the three states from the snapshot. getStates builds a new snapshot from them in
     * REFRESH, PREPEND, APPEND order.
     */
    fun setStates(
        states: LoadRecommendationsCoroutine
    ) {
        first = states.refresh
        third = states.append
        second = states.prepend
    }

    fun setState(type: LoadType, state: LoadSizeGuideStateCoroutine) {
        when (type) {
            LoadType.REFRESH -> first = state
            LoadType.PREPEND -> second = state
            LoadType.APPEND -> third = state
        }
    }

    fun getStates(): LoadRecommendationsCoroutine {
        return LoadRecommendationsCoroutine(
            (first as LoadSizeGuideStateCoroutine),
            (second as LoadSizeGuideStateCoroutine),
            (third as LoadSizeGuideStateCoroutine)
        )
    }
}
