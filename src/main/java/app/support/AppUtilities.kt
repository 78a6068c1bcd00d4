/*
 * Bundles several unrelated helpers: reading and writing files, running tasks on an executor,
 * loading an extractor constructor once, filling a table from bit fields, and adjusting bitmap
 * settings on image requests. Each instance holds only two untyped fields, holder and delegate,
 * and the constructor that is used decides what they contain. Each method casts them to the types
 * it needs, so a method only works on an instance built by the matching constructor. A mismatch
 * raises ClassCastException, except in execute2, which catches it.
 */
package app.support

import android.content.Context
import android.content.ContextWrapper
import android.graphics.Bitmap
import android.text.TextUtils
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.DataOutputStream
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.InputStreamReader
import java.lang.reflect.Constructor
import java.util.LinkedHashMap
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ScheduledThreadPoolExecutor
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import org.slf4j.Logger

class AppUtilities : Z4.w_2 {
    constructor()

    constructor(context: Context, logger: Logger) {
        holder = context
        delegate = logger
    }

    /**
     * Mode 6 stores a pool executor in holder and a scheduled executor in delegate. Any other mode
     * stores a 512-byte buffer in holder and a data stream writing into it in delegate.
     */
    constructor(mode: Int) {
        when (mode) {
            6 -> {
                val poolExecutor = ThreadPoolExecutor(5, 10, 60L, TimeUnit.SECONDS, LinkedBlockingQueue(), o8.f_2("Location-Task"))
                holder = poolExecutor
                poolExecutor.allowCoreThreadTimeOut(true)
                delegate = ScheduledThreadPoolExecutor(5, o8.f_2("Loc-Task-Delay"))
            }
            else -> {
                val byteArrayOutputStream = ByteArrayOutputStream(512)
                holder = byteArrayOutputStream
                delegate = DataOutputStream(byteArrayOutputStream)
            }
        }
    }

    /**
     * The AtomicBoolean in delegate starts false and becomes true once loading the extractor class
     * fails; createExtractor locks on it.
     */
    constructor(loader: O3.n_2) {
        holder = loader
        delegate = AtomicBoolean(false)
    }

    @JvmField
    var holder: Any? = null

    @JvmField
    var delegate: Any? = null

    override fun a(adjuster: C5.J_2, output: P4.m_2, idGenerator: Z4.A_2) {
    }

    /**
     * Returns without reading any entries unless the first u() value is 0 and the second has bit
     * 0x80 set.
     */
    override fun b(reader: C5.C_2) {
        if (reader.u() != 0) return

        if (reader.u() and 0x80 == 0) return

        reader.G(6)

        // Entries are 4 bytes long, so for example a() returning 20 gives 5 entries, and any
        // leftover bytes are ignored.
        val entryCount = reader.a() / 4

        // Each 4-byte entry: 16-bit header, 3 reserved bits, 13-bit key
        var index = 0
        val table = delegate as Z4.y_2
        while (index < entryCount) {
            val bitArray = holder as C5.B_2
            reader.e(0, 4, bitArray.b)
            bitArray.p(0)

            val header = bitArray.i(16)
            bitArray.s(3)

            // A zero header adds nothing. A nonzero header's 13-bit key is added only when table.e
            // has no entry for it yet, so k grows once per new key and duplicates are ignored.
            if (header == 0) {
                bitArray.s(13)
            } else {
                val key = bitArray.i(13)
                if (table.e.get(key) == null) {
                    table.e.put(key, Z4.x_2(C5.h(table, key)))
                    table.k++
                }
            }
            index++
        }

        // Key 0 is always dropped after the loop, whether or not an entry added it.
        table.e.remove(0)
    }

    /**
     * Type 2 passes only when holder equals "_default_config_tag". Type 1 checks configs.a, type 0
     * checks configs.b, and type 3 or any other type yields null, so it fails.
     */
    fun verifyUrl(type: Int): Boolean {
        val urlConfig: v7.n_2? = if (type == 2) {
            if ("_default_config_tag" != holder as String?) {
                v7.z_2.d("hmsSdk", "verifyURL(): type: preins. Only default config can report Pre-install data.")
                return false
            }
            return true
        } else {
            val configs = delegate as v7.q
            when (type) {
                1 -> configs.a
                0 -> configs.b
                3 -> {
                    configs.javaClass
                    null
                }
                else -> null
            }
        }

        if (urlConfig == null) {
            v7.z_2.d("hmsSdk", "verifyURL(): URL check failed. type: $type")
            return false
        }

        // A config that exists but whose field a is null or empty fails in the same way as a
        // missing config.
        if (TextUtils.isEmpty(urlConfig.a)) {
            v7.z_2.d("hmsSdk", "verifyURL(): URL check failed. type: $type")
            return false
        }

        return true
    }

    /**
     * Needs the mode-6 constructor. Any throwable, whether from the cast or from execute, is
     * logged and swallowed, so the runnable may silently never run.
     */
    fun execute2(runnable: Runnable) {
        try {
            val threadPoolExecutor = holder as ThreadPoolExecutor
            threadPoolExecutor.execute(runnable)
        } catch (e: Throwable) {
            l8.b_2.c("ExecutorUtil", "ExecutorUtil fatal error")
        }
    }

    /**
     * Needs the loader constructor. Returns null when loading the class has failed, either on this
     * call or on an earlier one.
     */
    fun createExtractor(vararg args: Any?): P4.k_2? {
        val atomicBoolean = delegate as AtomicBoolean
        var constructor: Constructor<*>? = null
        // The constructor is not cached, so d() is called again on every call until a
        // ClassNotFoundException sets the flag. Errors other than ClassNotFoundException are
        // wrapped in RuntimeException and leave the flag false.
        synchronized(atomicBoolean) {
            if (!atomicBoolean.get()) {
                try {
                    constructor = (holder as O3.n_2).d()
                } catch (e: ClassNotFoundException) {
                    atomicBoolean.set(true)
                } catch (e: Exception) {
                    throw RuntimeException("Error instantiating extension", e)
                }
            }
        }

        if (constructor == null) return null

        return try {
            // Failures in newInstance, for example arguments that do not match the constructor,
            // are wrapped in IllegalStateException.
            constructor!!.newInstance(*args) as P4.k_2
        } catch (e: Exception) {
            throw IllegalStateException("Unexpected error creating extractor", e)
        }
    }

    /**
     * Needs the Context and Logger constructor. Returns null on any error, after logging a
     * warning. The finally block closes the stream whether reading succeeded or not.
     */
    fun readFile(fileName: String): String? {
        val logger = delegate as Logger
        var fileInputStream: FileInputStream? = null
        return try {
            val context = holder as Context
            fileInputStream = context.openFileInput(fileName)
            val bufferedReader = BufferedReader(InputStreamReader(fileInputStream))
            val stringBuilder = StringBuilder()

            // readLine strips line breaks and none are added back, so a file holding "a\nb" comes
            // back as "ab".
            while (true) {
                val nextLine = bufferedReader.readLine() ?: break
                stringBuilder.append(nextLine)
            }

            stringBuilder.toString()
        } catch (e: Exception) {
            logger.warn("Unable to load file {}.", fileName)
            null
        } finally {
            if (fileInputStream != null) {
                try {
                    fileInputStream.close()
                } catch (e: Exception) {
                    logger.warn("Unable to close file {}.", fileName, e)
                }
            }
        }
    }

    fun buildImageRequest(request: E1.h, size: F1.h): E1.p_2 {
        val context = request.a
        val config = s1.m_2.d(request, E1.j_2.c) as Bitmap.Config
        val allowHardware = s1.m_2.d(request, E1.j_2.i) as Boolean
        val transformations = s1.m_2.d(request, E1.j_2.a) as List<*>

        // Having any transformations forces a fallback when the config is not in J1.o_2.a.
        val needsFallbackConfig = transformations.isNotEmpty() &&
                !J1.o_2.a.contains(config)

        // A config that passes n9.b_2.g also falls back to ARGB_8888 when the request does not
        // allow it or delegate's b rejects the size.
        val invalidHardware = n9.b_2.g(config) &&
                (!allowHardwareConfig(request, config) || !(delegate as J1.d_2).b(size))

        var bitmapConfig = config
        if (needsFallbackConfig || invalidHardware) {
            bitmapConfig = Bitmap.Config.ARGB_8888
        }

        // For example, one transformation makes this false even when the request allows hardware.
        val hardwareAllowed = allowHardware && transformations.isEmpty() && bitmapConfig != Bitmap.Config.ALPHA_8

        val defaultsMap = request.t.n.a
        val extrasMap = request.r.a
        // Values from request.r are put after the defaults from request.t, so they win when a key
        // appears in both.
        val mergedMap = LinkedHashMap(defaultsMap)
        mergedMap.putAll(extrasMap)

        val mutableMap = mergedMap.toMutableMap()

        // An entry is written only when the computed value differs from what the request resolves
        // to; unchanged values stay as they were merged.
        if (bitmapConfig != s1.m_2.d(request, E1.j_2.c)) {
            if (bitmapConfig != null) {
                mutableMap[E1.j_2.c] = bitmapConfig
            } else {
                mutableMap.remove(E1.j_2.c)
            }
        }

        if (hardwareAllowed != s1.m_2.d(request, E1.j_2.i) as Boolean) {
            mutableMap[E1.j_2.i] = hardwareAllowed
        }

        val frozenMap = n9.c_2.w(mutableMap)
        val parameters = s1.i_2(frozenMap)

        val policy = request.j
        val list = request.k
        val list2 = request.p
        val gradient = request.q
        val contrastColors = request.e
        val requestPolicy = request.i
        // The fifth constructor argument is always passed as null.
        return E1.p_2(context, size, list2, gradient, null, contrastColors, requestPolicy, policy, list, parameters)
    }

    /**
     * The string is encoded as UTF-8. Any Exception logs an error, closes the stream and returns
     * false; other throwables close the stream and are rethrown. On success a failure to close
     * only logs a warning and the method still returns true.
     */
    fun writeFile(fileName: String, content: String): Boolean {
        val logger = delegate as Logger
        var fileOutputStream: FileOutputStream? = null
        try {
            fileOutputStream = (holder as Context).openFileOutput(fileName, 0)
            fileOutputStream.write(content.toByteArray())
        } catch (e: Exception) {
            logger.error("Error saving file {}.", fileName)
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (closeError: Exception) {
                    logger.warn("Unable to close file {}.", fileName, closeError)
                }
            }
            return false
        } catch (throwable: Throwable) {
            if (fileOutputStream != null) {
                try {
                    fileOutputStream.close()
                } catch (closeError: Exception) {
                    logger.warn("Unable to close file {}.", fileName, closeError)
                }
            }
            throw throwable
        }
        try {
            fileOutputStream!!.close()
        } catch (closeError: Exception) {
            logger.warn("Unable to close file {}.", fileName, closeError)
        }
        return true
    }

    /**
     * Rebuilds the options only when the stored config passes n9.b_2.g and delegate's c() returns
     * false. In that case only the config entry is replaced with ARGB_8888.
     */
    fun applyConfigPolicy(options: E1.p_2): E1.p_2 {
        var parameters = options.j
        val futureId = options.g
        val id = options.h
        val tag = options.i
        val contentScale = options.a
        val picasso = options.b
        val shell = options.c
        val alignment2 = options.d
        val gradient2 = options.e
        val contrastColors2 = options.f

        val rawConfig = s1.m_2.e(options, E1.j_2.c)
        val isHardwareConfig = n9.b_2.g(rawConfig as Bitmap.Config)

        var applied = false
        if (isHardwareConfig && !(delegate as J1.d_2).c()) {
            // Hardware bitmaps unavailable: fall back to ARGB_8888
            val configMap = parameters.a.toMutableMap()
            configMap[E1.j_2.c] = Bitmap.Config.ARGB_8888
            val frozenMap = n9.c_2.w(configMap)
            parameters = s1.i_2(frozenMap)

            applied = true
        }

        // The constructor takes fields a through f, then g, h and i, then the new parameters,
        // which is not the order they were read in. When nothing changed, the same options
        // instance is returned.
        return if (applied) {
            E1.p_2(contentScale, picasso, shell, alignment2, gradient2, contrastColors2, futureId, id, tag, parameters)
        } else {
            options
        }
    }

    companion object {
        @JvmStatic
        fun findLifecycle(request: E1.h): Lifecycle? {
            val context = run {
                val target = request.c
                if (target is G1.a_2<*>) target.b.context else request.a
            }

            var context2 = context
            // Unwraps ContextWrapper layers until it finds a LifecycleOwner. It returns null as
            // soon as it reaches a context that is neither.
            while (context2 !is LifecycleOwner) {
                if (context2 !is ContextWrapper) return null
                context2 = context2.baseContext
            }
            val lifecycleOwner = context2 as LifecycleOwner
            return lifecycleOwner.lifecycle
        }

        @JvmStatic
        fun allowHardwareConfig(request: E1.h, config: Bitmap.Config): Boolean {
            if (!n9.b_2.g(config)) {
                return true
            }
            if (!(s1.m_2.d(request, E1.j_2.h) as Boolean)) {
                return false
            }
            val target = request.c
            if (target is G1.a_2<*>) {
                val view = target.b
                // A view that is not yet attached is not blocked here.
                if (view.isAttachedToWindow && !view.isHardwareAccelerated) {
                    return false
                }
            }
            return true
        }
    }
}
