/*
 * Keeps two untyped slots, sdm and literal, that each method casts to the type it needs, such as a
 * hash cache, an object pool, a Type, an executor, an SDM session with its Sdm, or a resolver with
 * an event callback. Which methods work therefore depends on what the instance was built with, and
 * a slot of the wrong type fails with ClassCastException. getCachedHash reads the cache in sdm and
 * falls back to computeHash, which borrows a digester from the pool in literal and hex-encodes the
 * digest.
 */
package app.concurrency

import android.content.Context
import android.os.Build
import app.cache.CartQuantityCallback
import app.cache.HexUtil
import app.cards.CardNetworks
import app.classids.ClassIdReader
import memory.MessageDigester
import app.keys.Task2
import app.lookup.EventCallback
import app.metadata.ClassMetadata
import app.metadata.MetadataProvider
import app.modules.ModuleUtils
import app.names.ClassIdHolder
import app.network.RequestHolder
import app.network.RequestWrapper
import app.network.ResultExecutor
import app.pool.ObjectPool
import app.resolution.Resolver
import app.sdm.SdmSession
import app.wrapper.AppLogger
import com.huawei.location.sdm.Sdm
import java.lang.reflect.Type
import java.util.concurrent.Executor
import kotlinx.coroutines.channels.Channel

class SdmWrapper : MetadataProvider, RequestWrapper {

    var sdm: Any? = null
    var literal: Any? = null

    constructor(key: Any?, core: Any?) {
        sdm = key
        literal = core
    }

    constructor(tables: Array<String>, channel: Channel<*>?) {
        literal = channel
        sdm = tables
    }

    constructor() {}

    /**
     * The holder is wrapped in a ResultExecutor only when literal holds an Executor; a null
     * literal returns it unchanged.
     */
    override fun <R> withCallbackExecutor(actual: RequestHolder<R>): Any {
        val executor = literal as Executor?
        return if (executor != null) ResultExecutor(executor, actual) else actual
    }

    /**
     * The digester goes back to the pool in finally, even when update or digest throws.
     */
    fun computeHash(key: Task2): String {
        val pool = literal as ObjectPool
        val container = pool.acquire() as MessageDigester
        return try {
            key.update(container.digest)
            val digest = container.digest.digest()
            // HexUtil.hexBuffer is shared between calls, so the lock is held until String(buffer)
            // has copied the characters out.
            val buffer = HexUtil.hexBuffer
            // Hex-encode the digest into the shared buffer
            synchronized(buffer) {
                for (i in digest.indices) {
                    val value = digest[i].toInt()
                    val j = i * 2
                    val digits = HexUtil.hexDigits
                    // Each byte gives two characters, high nibble first. Byte 58 gives digits[58
                    // ushr 4 = 3] and then digits[58 and 0xf = 10]. For byte -1, toInt
                    // sign-extends to -1, and `and 0xff` turns it into 255, so both indices are
                    // 15.
                    buffer[j] = digits[(value and 0xff) ushr 4]
                    buffer[j + 1] = digits[value and 0xf]
                }
                String(buffer)
            }
        } finally {
            pool.release(container)
        }
    }

    /**
     * The lookup and the insert each lock the cache, but computeHash runs between them without the
     * lock, so concurrent misses on one key may each compute the hash. The put also runs on a hit,
     * storing the found value again.
     */
    fun getCachedHash(key: Task2): String {
        val cache = sdm as CartQuantityCallback
        var result: String? = null
        synchronized(cache) { result = (cache.get(key) as String?) }
        if (result == null) {
            result = computeHash(key)
        }
        synchronized(cache) { cache.put(key, result) }
        return result!!
    }

    override fun getType(): Type {
        return sdm as Type
    }

    /**
     * The local val sdm shadows the property. A successful stop sets this.sdm to null, so a
     * repeated call takes the early "no need stop" return.
     */
    fun stopSdm() {
        val consent = sdm as SdmSession?
        if (consent == null) {
            AppLogger.debug("SdmWrapper", "no need stop")
            return
        }
        val sdm = literal as Sdm?
        if (Build.VERSION.SDK_INT >= 24 && sdm != null) {
            val handler = sdm.b
            if (handler != null) {
                val thread = sdm.f
                if (thread != null && thread.isAlive) {
                    handler.obtainMessage(2, consent).sendToTarget()
                }
            }
            sdm.e.quitSafely()
            sdm.e = null
            this.sdm = null
            AppLogger.debug("SdmWrapper", "sdm stop success")
        } else {
            AppLogger.warn("SdmWrapper", "no sdm to stop")
        }
    }

    /**
     * Returns null when no descriptor is found for classId; otherwise the resolver in literal
     * turns the descriptor into ClassMetadata.
     */
    override fun findClass(classId: ClassIdHolder): ClassMetadata? {
        val bridge = literal as Resolver
        val classLoader = ModuleUtils.getModule(bridge.getModuleInfo().moduleName)
        val found = CardNetworks.findDescriptor(sdm as EventCallback, classId, classLoader)
        if (found == null) {
            return null
        }
        ClassIdReader.readClassId(found.source) == classId
        return bridge.resolve(found)
    }

    companion object {
        @JvmField
        var sdmEnabled = false

        @JvmField
        var context: Context? = null

        // Reports a null violation of a @NotNull parameter or return value
        @JvmStatic
        fun reportNull(index: Int) {
            // Indices 4 to 7 report a null return: two arguments and IllegalStateException, so 5
            // ends in "getValueParameters must not return null". Every other index reports a
            // parameter: three arguments ending in <init>, and IllegalArgumentException. The
            // method never returns normally.
            val isReturnValue = index == 4 || index == 5 || index == 6 || index == 7
            val format = if (isReturnValue) "@NotNull method %s.%s must not return null"
                else "Argument for @NotNull parameter '%s' of %s.%s must not be null"
            val args = arrayOfNulls<Any>(if (isReturnValue) 2 else 3)
            args[0] = when (index) {
                1 -> "valueParameters"
                2 -> "typeParameters"
                3 -> "signatureErrors"
                4, 5, 6, 7 -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
                else -> "returnType"
            }
            args[1] = when (index) {
                4 -> "getReturnType"
                5 -> "getValueParameters"
                6 -> "getTypeParameters"
                7 -> "getErrors"
                else -> "kotlin/reflect/jvm/internal/impl/load/java/components/SignaturePropagator\$PropagatedSignature"
            }
            if (!isReturnValue) {
                args[2] = "<init>"
            }
            val message = String.format(format, *args)
            throw if (isReturnValue) IllegalStateException(message) else IllegalArgumentException(message)
        }

        @JvmStatic
        fun stopAll(instances: SdmWrapper) {
            AppLogger.info("Crowdsourcing", "Stop")
            // Logs "Stop" once, then one "Config" line for each element of the list held in sdm.
            val sdmList = instances.sdm as ArrayList<OrderStatusMaps>
            for (config in sdmList) {
                AppLogger.info("Config", "Stop")
            }
        }
    }
}
