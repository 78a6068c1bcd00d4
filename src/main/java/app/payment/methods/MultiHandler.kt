/*
 * Gives one object many roles: the integer kind, set by the constructors, picks the role, and the
 * mutable target holds the object that role works on. Each interface method casts target to the
 * type it needs, so calling a method that does not fit the current target throws a
 * ClassCastException. Only s, o and j branch on kind. Network callbacks either resume the
 * suspended coroutine kept in target or forward to dc.d_2. Stream helpers read bytes from an
 * InputStream target, and d copies a stream into a file through a pooled buffer.
 */
package app.payment.methods

import androidx.navigation.fragment.NavHostFragment

import android.content.Intent
import android.content.res.Resources
import android.media.AudioAttributes
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.webkit.ValueCallback
import android.widget.TextView
import androidx.lifecycle.ViewModelStoreOwner
import androidx.media.AudioAttributesImpl
import androidx.media.AudioAttributesImplApi21
import api.ApiService
import com.adyen.checkout.components.base.Configuration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioFragment
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream
import java.nio.Buffer
import java.nio.ByteBuffer
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicReference
import kotlinx.coroutines.CancellableContinuation
import org.json.JSONException
import org.json.JSONObject

/**
 * Shared handler whose behaviour depends on [kind]; [target] holds the object the selected behaviour works on.
 */
class MultiHandler(@JvmField var target: Any?, @JvmField val kind: Int) : hf.g_2, IWXAPIEventHandler, me.b_2, n.U_2, u9.i_2, v3.s_2, p3.c_2, w8.b_2, y3.k_2, Ob.m_2, com.bumptech.glide.load.data.g_2 {

    constructor(type: h3.e_2) : this(
        type,
        1
    )

    constructor(componentClass: Class<*>) : this(
        componentClass,
        0
    )

    /**
     * Wraps the flag in an AtomicBoolean so holders of this object share one mutable value; kind
     * is 4.
     */
    constructor(flag: Boolean) : this(
        AtomicBoolean(flag),
        4
    )

    // Creates the initial target that the given kind works with.
    constructor(kind: Int) : this(
        when (kind) {
            // Kind 13 starts with a null target, so any method that casts target to a non-null
            // type fails until target is reassigned.
            13 -> null
            14 -> v3.z_2(7)
            17 -> AtomicReference(x.b_2.a)
            // Kind 19's builder is the object createAudioAttributes later builds from. Any kind
            // without its own case gets an empty Bundle.
            19 -> AudioAttributes.Builder()
            else -> Bundle()
        },
        kind
    )

    constructor(view: TextView) : this(
        n0.g_2(view),
        9
    )

    override fun h(value: Int) {}
    override fun l(value: Int) {}
    override fun n(value: Int, fraction: Float) {
    }
    /**
     * A non-null response reaches the l3.a_2 callback in target as a JSON object holding its
     * errCode under resultCode. A null response is reported through onError instead.
     */
    override fun onResp(resp: BaseResp?) {
        val callback: ResultCallback = target as l3.a_2
        if (resp != null) {
            val jsonObject = JSONObject()
            try {
                jsonObject.put("resultCode", resp.errCode)
            } catch (e: JSONException) {
                // A JSONException from put is wrapped in y2.c_2 and rethrown, so the callback gets
                // no result.
                throw y2.c_2("Error parsing result.", e)
            }
            callback.onResult(jsonObject)
        } else {
            callback.onError(y2.d_2("WeChatPay SDK baseResp is null.", null))
        }
    }
    override fun onReq(req: BaseReq?) {
    }

    /**
     * A request is submitted to o8.e_2.a.d only when the j flag of the s8.a_2 target is false;
     * otherwise nothing happens.
     */
    fun requestIfNotCached() {
        if (!(target as s8.a_2).j) {
            l8.b_2.d("NLPClient", "isCacheAvailable is false, do request")
            o8.e_2.a.d(l0.p_2(this, 5))
        }
    }

    /**
     * Kind 2 forwards the throwable to dc.d_2.u. Every other kind resumes the continuation in
     * target with a failed Result, so the suspended caller sees t thrown.
     */
    override fun s(call: hf.d_2, t: Throwable) {
        when (kind) {
            2 -> dc.d_2.u(
                target as hf.h?,
                t
            )
            else -> {
                val failure = Result.failure<Any?>(t)
                (target as CancellableContinuation<Any?>).resumeWith(failure)
            }
        }
    }

    /**
     * Keeps each supertype of current whose classifier is an nd.f_2 and maps it through f of the
     * md.o_2 target. mapNotNull drops supertypes with no such classifier, so the result can be
     * empty.
     */
    override fun a(current: Any?): Iterable<Ad.k_2> {
        val descriptor: nd.i_2 = current as nd.f_2
        return (target as md.o_2).let { owner ->
            val superTypes = descriptor.l().f() as Iterable<ce.z_2>
            val mapped: List<Ad.k_2> =
                superTypes.mapNotNull { type: ce.z_2 ->
                    val classifier = type.q0().e()?.a()
                    val classDescriptor =
                        classifier as? nd.f_2
                    classDescriptor?.let { owner.f(it) }
                }
            mapped
        }
    }

    @Throws(IOException::class)
    override fun i(): Short {
        // read returns 0..255, or -1 at end of stream, so end of data throws y3.j_2 instead of
        // returning a value.
        val read = (target as InputStream).read()
        return if (read >= 0) read.toShort() else throw y3.j_2()
    }

    @Throws(IOException::class)
    override fun skip(skip: Long): Long {
        var remainderToBeSkipped = skip
        // A negative request skips nothing and returns 0.
        return if (remainderToBeSkipped < 0L) {
            0L
        } else {
            val stream = target as InputStream
            while (remainderToBeSkipped > 0L) {
                val skipped = stream.skip(remainderToBeSkipped)
                // InputStream.skip may return 0 before the end, so one byte is read to make
                // progress. A -1 from that read means end of stream and stops the loop.
                remainderToBeSkipped = if (skipped > 0L) {
                    remainderToBeSkipped - skipped
                } else {
                    if (stream.read() < 0) {
                        break
                    }
                    remainderToBeSkipped - 1L
                }
            }
            // Returns the bytes actually skipped. Example: skip 10 on a 6-byte stream skips 6,
            // leaves 4, and returns 10 - 4 = 6.
            skip - remainderToBeSkipped
        }
    }

    override fun b() {
    }
    /**
     * A null or empty list is only logged. Otherwise the w8.a_2 target converts the list for the
     * u8.a_2.c() collector, its f flag is cleared, and then requestIfNotCached runs on its a
     * member.
     */
    override fun c(cellInfoList: MutableList<*>?) {
        if (cellInfoList.isNullOrEmpty()) {
            l8.b_2.a("OnlyCell", "scan cell success, cellInfoList is empty")
            return
        }
        l8.b_2.d("OnlyCell", "cell scan success, result size is ${cellInfoList.size}")
        val cellInfoCollector = u8.a_2.c()
        val wifiScanTask = target as w8.a_2
        cellInfoCollector.d(wifiScanTask.b(cellInfoList))
        wifiScanTask.f = false
        wifiScanTask.a.requestIfNotCached()
    }

    /**
     * Kind 14 builds v3.c_2 from the v3.z_2 that the kind-14 constructor creates. Other kinds
     * build v3.b_2 from a Resources target plus the Uri-to-InputStream loader taken from
     * factories.
     */
    override fun j(factories: v3.x_2): v3.r_2 {
        return when (kind) {
            14 -> {
                v3.c_2(target as v3.z_2?, 1)
            }
            else -> {
                val loader = factories.c(Uri::class.java, InputStream::class.java)
                v3.b_2(target as Resources?, loader)
            }
        }
    }

    /**
     * Copies the whole stream into file using a 64 KiB array borrowed from the s3.f_2 pool in
     * target. Returns true only if every write and the close succeed. Only IOException is caught;
     * other exceptions propagate after the finally block.
     */
    override fun d(data: Any?, file: File?, options: p3.j_2?): Boolean {
        val stream = data as InputStream
        val arrayPool = target as s3.f_2
        val buffer = arrayPool.d(ByteArray::class.java, 65536) as ByteArray
        var success = false
        var outputStream: OutputStream? = null
        try {
            outputStream = FileOutputStream(file)
            while (true) {
                val read = stream.read(buffer)
                if (read == -1) {
                    break
                }
                outputStream.write(buffer, 0, read)
            }
            // Closing inside try makes a close failure count as failure. The close in finally is a
            // second attempt whose error is ignored.
            outputStream.close()
            success = true
        } catch (e: IOException) {
            if (Log.isLoggable("StreamEncoder", 3)) {
                Log.d("StreamEncoder", "Failed to encode data onto the OutputStream", e)
            }
        } finally {
            if (outputStream != null) {
                try {
                    outputStream.close()
                } catch (e: IOException) {
                }
            }
            // The buffer goes back to the pool on every path, including failures.
            arrayPool.h(buffer)
        }
        return success
    }

    override fun g(): Any {
        // Resets position to 0 without touching the limit, so readers of the returned buffer start
        // at its beginning.
        val buffer = target as ByteBuffer
        (buffer as Buffer).position(0)
        return buffer
    }

    // Reads two bytes as a big-endian unsigned 16-bit value.
    @Throws(IOException::class)
    override fun f(): Int {
        // Kotlin evaluates the left operand first, so the first byte read is the high one.
        // Example: bytes 0x12 then 0x34 give 0x1234 = 4660.
        return (i().toInt() shl 8) or i().toInt()
    }

    /**
     * Reads until length bytes are in buffer or the stream ends, and returns the count, which is
     * below length on a short stream.
     */
    @Throws(IOException::class)
    override fun k(length: Int, buffer: ByteArray): Int {
        var total = 0
        var read = 0
        while (total < length) {
            read = (target as InputStream).read(buffer, total, length - total)
            if (read == -1) {
                break
            }
            total += read
        }
        // Throws only when the stream ends before any byte arrives; a partial read returns what it
        // got. A length of 0 returns 0 without reading.
        if (total == 0 && read == -1) {
            throw y3.j_2()
        }
        return total
    }

    override fun o(call: hf.d_2, response: hf.P_2) {
        when (kind) {
            // Kind 2 passes the body of a response whose a.e() holds to dc.d_2.t; otherwise it
            // wraps the response in hf.o_2 for dc.d_2.r.
            2 -> if (response.a.e()) {
                dc.d_2.t(
                    target as hf.h?,
                    response.b
                )
            } else {
                dc.d_2.r(
                    target as hf.h?,
                    hf.o_2(response)
                )
            }
            else -> if (response.a.e()) {
                val body = response.b
                // A successful response with a null body resumes with an Lc.e_2 error that names
                // ApiService and the invoked method, taken from the request's hf.s_2 tag. The !!
                // throws if that tag is missing.
                if (body == null) {
                    val request = call.r0()
                    val invocation = hf.s_2::class.java.cast(request.e[hf.s_2::class.java])!!
                    val serviceName = ApiService::class.java.name
                    val methodName = invocation.b.name
                    val nullBodyException = Lc.e_2("Response from $serviceName.$methodName was null but response body type was declared as non-null")
                    val error = Result.failure<Any?>(nullBodyException)
                    (target as CancellableContinuation<Any?>).resumeWith(error)
                } else {
                    (target as CancellableContinuation<Any?>).resumeWith(Result.success<Any?>(body))
                }
            } else {
                // An unsuccessful response resumes the continuation with hf.o_2 built from it.
                val error = Result.failure<Any?>(hf.o_2(response))
                (target as CancellableContinuation<Any?>).resumeWith(error)
            }
        }
    }

    /**
     * Builds the AudioAttributes.Builder target and wraps the result in AudioAttributesImplApi21.
     */
    fun createAudioAttributes(): AudioAttributesImpl {
        val audioAttributesImpl = AudioAttributesImplApi21(
            (target as AudioAttributes.Builder).build()
        )
        return audioAttributesImpl
    }

    /**
     * Gets or creates the model whose class is the Class target, scoped to owner's ViewModelStore.
     * The factory is built from owner, this, configuration and paymentMethod. Default extras come
     * from owner when it is an androidx.lifecycle.u_2, otherwise from t0.a_2.b.
     */
    fun createViewModel(owner: O0.g_2, paymentMethod: PaymentMethod, configuration: Configuration): h2.c_2 {
        val storeOwner = owner as ViewModelStoreOwner
        val factory = T2.d_2(
            owner as androidx.fragment.app.I_2,
            this,
            configuration,
            paymentMethod,
            3
        )
        val viewModelStore = storeOwner.viewModelStore
        val defaultCreationExtras = if (storeOwner is androidx.lifecycle.u_2) {
            storeOwner.defaultViewModelCreationExtras
        } else {
            t0.a_2.b
        }
        val provider = dc.h(viewModelStore, factory, defaultCreationExtras)
        val modelClass = (target as Class<*>).kotlin
        // The lookup key is the fixed prefix plus the canonical name, so one model class maps to
        // one key per store. Local and anonymous classes have no canonical name and are rejected.
        val canonicalName = X3.f_2.j(modelClass)
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        return provider.d(
            modelClass,
            "androidx.lifecycle.ViewModelProvider.DefaultKey:" + canonicalName
        ) as CartEditController
    }

    override fun v(): String {
        val grsCapability = target as GrsCapability
        // The ROOT address for com.huawei.tsms comes from the GrsCapability target, and the
        // credentials path is added after a slash.
        val url = grsCapability.synGetGrsUrl("com.huawei.tsms", "ROOT")
        return "$url/tsms/v2/credentials"
    }

    override fun a(): String {
        val grsCapability = target as GrsCapability
        // Same lookup with CDN, but the path is appended with no separator in between.
        val url = grsCapability.synGetGrsUrl("com.huawei.tsms", "CDN")
        return "${url}tsms/ucscomponent/ucscomponent.jws"
    }

    override fun t() {
        // Pops the back stack of the NavController that owns the GardaLioFragment target.
        NavHostFragment.findNavController(target as GardaLioFragment?).popBackStack()
    }

    override fun m(chooserIntent: Intent, chooserTitle: String?, callback: ValueCallback<*>?) {
    }
}
