/*
 * Small standalone helpers: a class lookup that turns a missing class into null, a mapping from
 * Java protocol names to OkHttp TLS versions, range clamping, a suspending wait on a Guava
 * ListenableFuture, and a 32-bit bit-mixing function. None of them share state, so they can be
 * called in any order.
 */
package app.futures

import androidx.concurrent.futures.AbstractResolvableFuture
import androidx.concurrent.futures.DirectExecutor

import app.task.CallbackRunnable
import com.google.common.util.concurrent.ListenableFuture
import app.ui.widget.CancelAction

import java.util.concurrent.ExecutionException

import kotlinx.coroutines.suspendCancellableCoroutine

import okhttp3.TlsVersion

fun ClassLoader.loadClassOrNull(fqName: String): Class<*>? {
    return try {
        // Passing false loads the class without running its static initializers.
        Class.forName(fqName, false, this)
    } catch (e: ClassNotFoundException) {
        null
    }
}

fun parseTlsVersion(javaName: String): TlsVersion {
    // "TLSv1" maps to TLS_1_0, and any name not listed, including an empty one, throws
    // IllegalArgumentException.
    return when (javaName) {
        "TLSv1.3" -> TlsVersion.TLS_1_3
        "TLSv1.2" -> TlsVersion.TLS_1_2
        "TLSv1.1" -> TlsVersion.TLS_1_1
        "TLSv1" -> TlsVersion.TLS_1_0
        "SSLv3" -> TlsVersion.SSL_3_0
        else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
    }
}

fun clampInt(value: Int, min: Int, max: Int): Int {
    // For example, clampInt(7, 0, 5) returns 5 and clampInt(-2, 0, 5) returns 0.
    return if (value < min) min else if (value > max) max else value
}

fun clampFloat(value: Float, min: Float, max: Float): Float {
    return if (value < min) min else if (value > max) max else value
}

suspend fun <V> ListenableFuture<V>.awaitFuture(): V {
    try {
        // A future that is already done returns at once without suspending, and its failure cause
        // is rethrown rather than the ExecutionException wrapper.
        if (isDone) {
            return get()
        }
    } catch (e: ExecutionException) {
        val cause = e.cause
        throw cause!!
    }

    // DirectExecutor runs the listener on whichever thread completes the future.
    return suspendCancellableCoroutine { continuation ->
        this@awaitFuture.addListener(
            CallbackRunnable(this@awaitFuture, continuation),
            DirectExecutor.INSTANCE
        )
        // Cancelling the coroutine passes the future to CancelAction.
        continuation.invokeOnCancellation(CancelAction(this@awaitFuture, 20))
    }
}

// Mixes the two 16-bit halves of l into a new value.
fun mixBits(l: Long): Long {
    // Only the low 32 bits of l are read, and the upper 32 bits have no effect.
    val a = (l and 65535).toShort()
    val b = ((l ushr 16) and 65535).toShort()

    val sum = (a + b).toShort()
    val v = (b.toInt() xor a.toInt()).toShort()

    val a4 = ((v.toInt() ushr 22) or (v.toInt() shl 10)).toShort()
    val b5 = (((sum.toInt() ushr 23) or (sum.toInt() shl 9)).toShort() + a).toShort()
    val v2 = ((((a.toInt() shl 13) or (a.toInt() ushr 19)).toShort().toInt() xor v.toInt()).toShort().toInt() xor (v.toInt() shl 5)).toShort()

    return ((a4.toLong() or (b5.toLong() shl 16)) shl 16) or v2.toLong()
}
