/*
 * Serves as a request builder, a converter and call-adapter lookup, a set of probability tables,
 * and a throttled download starter, all through five untyped fields. Each constructor fills the
 * fields for one of these roles, and only the matching methods work afterwards, since any other
 * method's cast fails. For requests, the set methods fill the method, headers, body, URL and tags,
 * which build then packages into J_2. The decoder constructor fills the tables used by computeSize
 * and clearBuffers. The four-argument constructor supplies the cache, logger and preferences used
 * by downloadDatafile.
 */
package app.network

import C0.s0_2
import Ed.m_2
import Ed.n_2
import android.content.Context
import api.ApiService
import hf.j_2
import hf.k_2
import java.io.IOException
import java.lang.reflect.Proxy
import java.lang.reflect.Type
import java.util.ArrayDeque
import java.util.Collections
import java.util.Date
import java.util.LinkedHashMap
import java.util.Objects
import java.util.concurrent.Executors
import n.h1_2
import org.slf4j.Logger
import ye.J_2
import ye.L
import ye.w_2
import ye.x_2
import ye.y_2
import ye.z_2
import Ld.b_2
import Ld.e_2

class RetrofitBuilder : m_2 {
    var settings : Any? = null
    var bodyStorage: Any? = null
    var headersBuilder: Any? = null
    var converters:  Any? = null
    var urlHolder:  Any? = null

    /**
     * Request-builder setup: the method defaults to GET, with an empty header builder and tag map.
     */
    constructor() {
        this.bodyStorage = "GET"
        headersBuilder = w_2()
        settings = LinkedHashMap<Any?, Any?>()
    }

    constructor(context: Context?, dispatcher: CallbackDispatcher?, cache: Tb.b_2?, logger: Logger?) {
        settings = context
        headersBuilder = logger
        bodyStorage = dispatcher
        urlHolder = cache
        // converters holds the preferences wrapper that downloadDatafile reads the last download
        // time from.
        converters = Xb.f_2(context)
    }

    constructor(decoder: cf.a_2?) {
        settings = decoder
        // urlHolder keeps two choice entries, bodyStorage and headersBuilder each keep 16 rows of
        // 8, and converters keeps one 256-entry table; computeSize and clearBuffers depend on
        // these shapes.
        urlHolder = ShortArray(2)
        bodyStorage = Array(16) { ShortArray(8) }
        headersBuilder = Array(16) { ShortArray(8) }
        converters = ShortArray(256)
    }

    fun addFactory(factory: v1.f_2?, type: ed.d_2?) {
        (converters as ArrayList<Any?>).add(pa.e_2(6, factory, type))
    }

    override fun b() {
        (bodyStorage as h1_2).b()
        val value = Qd.a_2((settings as ArrayList<od.b_2>).single())
        val name = converters as e_2?
        (headersBuilder as h1_2).c(name, value)
    }

    fun addPair(item: y1.a_2?, type: ed.d_2?) {
        (bodyStorage as ArrayList<Any?>).add(Pair(item, type))
    }

    fun nextCallAdapter(returnType: Type?, annotations: Array<Annotation>?): hf.f_2 {
        Objects.requireNonNull<Any>(returnType, "returnType == null")
        Objects.requireNonNull<Any>(annotations, "annotations == null")
        val adapterFactories = settings as List<hf.e_2?>
        // The search starts just after the first null entry, or at 0 when there is none, since
        // indexOf gives -1. For [A, null, B, C] it tries B then C, and the first non-null adapter
        // wins, so list order decides precedence.
        val indexOf = adapterFactories.indexOf(null) + 1
        val size = adapterFactories.size
        for (i in indexOf until size) {
            val a = adapterFactories[i]!!.a(returnType, annotations)
            if (a != null) {
                return a
            }
        }
        val sb2 = StringBuilder("Could not locate call adapter for ")
        sb2.append(returnType)
        sb2.append(".\n  Tried:")
        val size2 = adapterFactories.size
        for (i2 in indexOf until size2) {
            sb2.append("\n   * ")
            sb2.append(adapterFactories[i2]!!.javaClass.getName())
        }
        throw java.lang.IllegalArgumentException(sb2.toString())
    }

    fun build(): J_2 {
        // A URL is required. The tags are copied, so calls to putTag after build do not change the
        // built request.
        val url = urlHolder as z_2? ?: throw java.lang.IllegalStateException("url == null")
        val tags = settings as LinkedHashMap<Class<*>, Any>
        val immutableTags: Map<Class<*>, Any> = if (tags.isEmpty()) {
            emptyMap()
        } else {
            Collections.unmodifiableMap(LinkedHashMap(tags))
        }
        return J_2(url, bodyStorage as String?, (headersBuilder as w_2).e(), converters as L?, immutableTags)
    }

    /**
     * An empty method is rejected, and so is a missing body for POST, PUT, PATCH, PROPPATCH or
     * REPORT. A non-null body is accepted only when h9.c_2.o returns true for the method. The
     * method and body are stored in the same fields that build reads.
     */
    fun setMethod(method: String, body: L?) {
        if (method.length <= 0) {
            throw IllegalArgumentException("method.isEmpty() == true")
        }
        if (body == null) {
            if (method == "POST" || method == "PUT" || method == "PATCH"
                || method == "PROPPATCH" || method == "REPORT"
            ) {
                val sb2 = StringBuilder("method ")
                sb2.append(method)
                sb2.append(" must have a request body.")
                throw IllegalArgumentException(sb2.toString())
            }
        } else if (!h9.c_2.o(method)) {
            val sb3 = StringBuilder("method ")
            sb3.append(method)
            sb3.append(" must not have a request body.")
            throw IllegalArgumentException(sb3.toString())
        }
        this.bodyStorage = method
        this.converters = body
    }

    fun setUrl(url: String) {
        var resolvedUrl = url
        // Web socket schemes are mapped onto their HTTP equivalents.
        if (resolvedUrl.startsWith("ws:", ignoreCase = true)) {
            val substring = resolvedUrl.substring(3)
            resolvedUrl = "http:$substring"
        } else if (resolvedUrl.startsWith("wss:", ignoreCase = true)) {
            val substring2 = resolvedUrl.substring(4)
            resolvedUrl = "https:$substring2"
        }
        val builder = y_2()
        builder.e(null, resolvedUrl)
        val b = builder.b()
        urlHolder = b
    }

    /**
     * A null tag removes the entry for its type. Otherwise type.cast throws ClassCastException
     * when the tag is not an instance of type.
     */
    fun putTag(type: Class<*>, tag: Any?) {
        if (tag == null) {
            (settings as LinkedHashMap<Any?, Any?>?)!!.remove(type)
        } else {
            if ((settings as LinkedHashMap<Any?, Any?>?)!!.isEmpty()) {
                settings = LinkedHashMap<Any?, Any?>()
            }
            (settings as LinkedHashMap<Any?, Any?>?)!!.put(type, type.cast(tag)!!)
        }
    }

    fun addHeader(name: String, value: String) {
        (headersBuilder as w_2).a(name, value)
    }

    /**
     * This replaces the whole header builder with one taken from headers, dropping any headers
     * added before.
     */
    fun setHeaders(headers: x_2) {
        headersBuilder = headers.f()
    }

    fun setHeader(name: String, value: String) {
        val headers = headersBuilder as w_2
        i6.a_2.d(name)
        i6.a_2.e(value, name)
        headers.g(name)
        headers.c(name, value)
    }

    fun validateConverters(type: Type?, annotations: Array<Annotation>?) {
        Objects.requireNonNull(type, "type == null")
        val converterFactories = converters as List<j_2?>
        val size = converterFactories.size
        for (i in 0 until size) {
            converterFactories[i]!!.javaClass
        }
    }

    fun removeHeader(name: String) {
        (headersBuilder as w_2).g(name)
    }

    /**
     * This and the four overrides below forward unchanged to urlHolder, which must hold an h1_2
     * for them to work.
     */
    override fun w(classId: b_2, name: e_2?): m_2? {
        return (urlHolder as h1_2).w(classId, name)
    }

    override fun n(name: e_2?, o: Any?) {
        (urlHolder as h1_2).n(name, o)
    }

    override fun o(name: e_2?): n_2? {
        return (urlHolder as h1_2).o(name)
    }

    override fun x(name: e_2?, enumClassId: b_2, enumEntryName: e_2) {
        (urlHolder as h1_2).x(name, enumClassId, enumEntryName)
    }

    override fun v(name: e_2?, value: Qd.f_2) {
        (urlHolder as h1_2).v(name, value)
    }

    fun nextRequestBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?,
        methodAnnotations: Array<Annotation>?
    ): k_2<*, *> {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(methodAnnotations, "methodAnnotations == null")
        val converterFactories = converters as List<j_2?>
        // This uses the same skip-after-first-null search as nextCallAdapter, asking each
        // factory's a for a converter.
        val indexOf = converterFactories.indexOf(null) + 1
        val size = converterFactories.size
        for (i in indexOf until size) {
            val converter = converterFactories[i]!!.a(
                type,
                annotations
            )
            if (converter != null) {
                return converter
            }
        }
        val sb2 =
            StringBuilder("Could not locate RequestBody converter for ")
        sb2.append(type)
        sb2.append(".\n  Tried:")
        val size2 = converterFactories.size
        for (i2 in indexOf until size2) {
            sb2.append("\n   * ")
            sb2.append(converterFactories[i2]!!.javaClass.name)
        }
        throw IllegalArgumentException(sb2.toString())
    }

    /**
     * Returns a ResponseBody converter for `type` from the registered converter factories.
     *
     * @throws IllegalArgumentException if no converter available for `type`.
     */
    fun nextResponseBodyConverter(
        type: Type?,
        annotations: Array<Annotation>?
    ): k_2<*, *> {
        Objects.requireNonNull(type, "type == null")
        Objects.requireNonNull(annotations, "annotations == null")

        val converterFactories = converters as List<j_2?>
        // Each factory's b also receives this builder, and the first non-null converter after the
        // first null entry is returned.
        val indexOf = converterFactories.indexOf(null) + 1
        val size = converterFactories.size
        for (i in indexOf until size) {
            val converter =
                converterFactories.get(i)!!.b(type, annotations, this)
            if (converter != null) {
                return converter
            }
        }
        val sb2 =
            StringBuilder("Could not locate ResponseBody converter for ")
        sb2.append(type)
        sb2.append(".\n")
        sb2.append("  Tried:")
        val size2 = converterFactories.size
        for (i2 in indexOf until size2) {
            sb2.append("\n   * ")
            sb2.append(converterFactories.get(i2)!!.javaClass.name)
        }
        throw IllegalArgumentException(sb2.toString())
    }

    fun clearBuffers() {
        Id.d_2.e(urlHolder as ShortArray)
        var i = 0

        val rows = bodyStorage as Array<ShortArray>
        for (row in rows) {
            Id.d_2.e(row)
        }
        // The row count of the first table array is reused for the second; both have 16 rows when
        // built by the decoder constructor.
        val count = rows.size
        val otherRows = headersBuilder as Array<ShortArray>
        while (i < count) {
            Id.d_2.e(otherRows[i])
            i++
        }
        Id.d_2.e(converters as ShortArray)
    }

    fun createProxy(): Any {
        if (!ApiService::class.java.isInterface) {
            throw java.lang.IllegalArgumentException("API declarations must be interfaces.")
        }

        // This walks ApiService and all of its superinterfaces breadth first, and rejects any
        // generic one. The message names the offending interface and, when it is a parent,
        // ApiService as well.
        val queue = ArrayDeque<Class<*>>(1)
        queue.add(ApiService::class.java)
        while (!queue.isEmpty()) {
            val cls = queue.removeFirst()
            if (cls.typeParameters.size > 0) {
                val sb2: StringBuilder = StringBuilder("Type parameters are unsupported on ")
                sb2.append(cls.name)
                if (cls != ApiService::class.java) {
                    sb2.append(" which is an interface of ")
                    sb2.append(ApiService::class.java.name)
                }
                throw IllegalArgumentException(sb2.toString())
            }
            Collections.addAll(queue, *cls.interfaces)
        }

        return Proxy.newProxyInstance(
            ApiService::class.java.classLoader,
            arrayOf<Class<*>>(ApiService::class.java),
            U3.f_2(this)
        )
    }

    // Reads a value through the two choice bits, then the matching probability tree for slot i.
    @Throws(IOException::class)
    fun computeSize(i: Int): Int {
        val decoder = settings as cf.a_2
        val rangeDecoder = decoder.n
        val choice = urlHolder as ShortArray
        // The first choice entry selects row i of the first tables plus 2, and the second selects
        // row i of the second tables plus 10. Otherwise the single 256-entry table plus 18 is
        // used, and i is ignored; for example, a tree value of 3 on the second path returns 13.
        if (rangeDecoder.c(choice, 0) == 0) {
            return decoder.n.d((bodyStorage as Array<ShortArray>)[i]) + 2
        }
        return if (decoder.n.c(choice, 1) == 0) {
            decoder.n.d((headersBuilder as Array<ShortArray>)[i]) + 10
        } else decoder.n.d(converters as ShortArray) + 18
    }

    /**
     * This needs the four-argument constructor; without a cache it only logs a warning.
     */
    fun downloadDatafile(projectId: String?, callback: s0_2?) {
        val cache = urlHolder as Tb.b_2?

        val logger = headersBuilder as Logger
        if (cache == null) {
            logger.warn("DatafileCache is not set.")
            return
        }

        val downloadTimeKey = projectId + "optlyDatafileDownloadTime"
        // The default of 1 millisecond after the epoch makes a project with no stored time count
        // as long past the limit.
        val lastDownloadTime = (converters as Xb.f_2).a.getSharedPreferences("optly", 0).getLong(downloadTimeKey, 1L)
        val lastDownloadDate = Date(lastDownloadTime)
        val millisSinceLastDownload = Date().time - lastDownloadDate.time

        // A download within the last 60000 ms is skipped only when cache.a() is true; the callback
        // then gets cache.b() as a string, or null.
        if (millisSinceLastDownload < 60000L && cache.a()) {
            logger.debug("Last download happened under 1 minute ago. Throttled to be at least 1 minute apart.")

            if (callback != null) {
                val cachedDatafile = cache.b()
                callback.S(cachedDatafile?.toString())
            }
            return
        }

        val executor = Executors.newSingleThreadExecutor()
        executor.execute(J5.d_2(this, projectId, callback, 2))
        // shutdown does not cancel the task already submitted, so the download still runs, and the
        // thread ends once it finishes.
        executor.shutdown()
    }

    constructor(i: Int)
}
