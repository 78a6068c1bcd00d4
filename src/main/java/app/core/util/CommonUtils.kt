/*
 * Static helpers for byte mixing, PBKDF2 key derivation and AES-CBC decryption, a null guard for
 * provider methods, and a recursive descriptor search over scopes. They also cover reading a
 * finished future, JVM erasure of classifiers and types, and packing durations into a tagged Long.
 * deriveAesKey builds its password with shiftBytes and xorBytes, and its SecretKeySpec is the kind
 * of key decryptAes takes.
 */
package app.core.util

import O3.h
import Vd.n_2
import ae.v_2
import encoding.ByteEncoder
import hd.o0_2
import hd.r0_2
import java.util.concurrent.ExecutionException
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec
import kotlin.reflect.KClass
import kotlin.reflect.KClassifier
import kotlin.reflect.KType
import kotlin.reflect.KTypeParameter
import nd.f_2
import nd.g_2
import nd.l_2
import vd.b_2
import app.task.c_2

object CommonUtils {
    @JvmStatic
    fun xorBytes(left: ByteArray, right: ByteArray): ByteArray {
        require(left.size == right.size) { "left and right must be the same length." }
        // Each output byte is left[i] xor right[i]; for example, 0x0F xor 0x3C gives 0x33.
        return ByteArray(left.size) { i -> (left[i].toInt() xor right[i].toInt()).toByte() }
    }

    @JvmStatic
    fun shiftBytes(direction: Int, data: ByteArray) {
        repeat(data.size) {
            if (direction < 0) {
                data[it] = (data[it].toInt() shl -direction).toByte()
            } else {
                data[it] = (data[it].toInt() shr direction).toByte()
            }
        }
    }

    @JvmStatic
    fun decryptAes(key: SecretKeySpec?, cipherText: ByteArray): ByteArray {
        if (key == null)
            throw NullPointerException("key or cipherText must not be null.")
        // Input layout: one leading byte that is skipped, a 16-byte IV in bytes 1 to 16, then
        // ciphertext from offset 17. Inputs shorter than 17 bytes make copyOfRange throw.
        val nonce = cipherText.copyOfRange(1, 17)
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(nonce))
        // The ciphertext length is size minus 17, so a 49-byte input decrypts 32 bytes.
        return cipher.doFinal(cipherText, 1 + nonce.size, cipherText.size - nonce.size - 1)
    }

    @JvmStatic
    fun deriveAesKey(
        symmetricSecretChunk0: ByteArray,
        symmetricSecretChunk1: ByteArray,
        symmetricSecretChunk2: ByteArray,
        salt: ByteArray,
        iterations: Int
    ): SecretKeySpec {
        if (symmetricSecretChunk0.size != 16 || symmetricSecretChunk1.size != 16 || symmetricSecretChunk2.size != 16)
            throw IllegalArgumentException("invalid data for generating the key.")

        // Mixes the three chunks into the password fed to PBKDF2
        shiftBytes(-4, symmetricSecretChunk0)
        // Chunk 0 has already been shifted in place, so the caller's array is changed. The xor
        // result is then shifted right by 6 and xored with chunk 2.
        var derivedKeyDataBytes = xorBytes(symmetricSecretChunk0, symmetricSecretChunk1)
        shiftBytes(6, derivedKeyDataBytes)
        derivedKeyDataBytes = xorBytes(derivedKeyDataBytes, symmetricSecretChunk2)
        // The mixed bytes are turned into text because PBEKeySpec takes its password as chars.
        val derivedKeyData = ByteEncoder.encode(derivedKeyDataBytes)

        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(
                PBEKeySpec(
                    derivedKeyData.toCharArray(),
                    salt,
                    iterations,
                    128
                )
            ).encoded

        return SecretKeySpec(keyBytes, "AES")
    }

    @JvmStatic
    fun checkProvidesNotNull(`object`: Any?) {
        if (`object` == null)
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
    }

    @JvmStatic
    fun collectMatchingDescriptors(
        clazz: f_2,
        bucket: LinkedHashSet<f_2>,
        scope: n_2,
        recurse: Boolean,
    ) {
        // Goes through the items the lookup returns and keeps those that are f_2. A candidate
        // whose w() holds is replaced by scope.d for its name, unwrapped with H0() when the result
        // is a v_2. The candidate is skipped if the result is neither.
        for (candidate in g9.e_2.c(scope, Vd.f_2.o, 2) as Collection<l_2>) {
            val interfaceCandidate = when {
                (candidate is f_2) && candidate.w() ->
                    when (val alias = scope.d(candidate.name, b_2.WHEN_GET_ALL_DESCRIPTORS)) {
                        is f_2 -> alias
                        is v_2 -> alias.H0()
                        else -> null
                    }
                candidate is f_2 -> candidate
                else -> null
            } ?: continue
            val c = Od.e_2.a
            // A candidate is added when any entry of l().f() satisfies Od.e_2.p against clazz.a().
            // The LinkedHashSet drops duplicates and keeps the order in which items were found.
            if (interfaceCandidate.l()
                    .f().any { Od.e_2.p(it, clazz.a()) }
            ) {
                bucket.add(interfaceCandidate)
            }
            // With recurse set, the search runs again over each candidate's a0() scope, whether or
            // not that candidate matched.
            if (recurse) {
                collectMatchingDescriptors(
                    clazz,
                    bucket,
                    interfaceCandidate.a0(),
                    recurse
                )
            }
        }
    }

    @JvmStatic
    @Throws(ExecutionException::class)
    fun <V> awaitFuture(future: c_2<V>): V? {
        // A future that is not done fails with IllegalStateException before get() is called.
        if (!future.isDone)
            throw IllegalStateException(h.n("Future was expected to be done: %s", future))

        var interrupted = false
        try {
            // Interrupts during get() are swallowed and the read is retried. The interrupt flag is
            // restored in finally, and an ExecutionException from get() passes up to the caller.
            while (true) {
                try {
                    return future.get()
                } catch (_: InterruptedException) {
                    interrupted = true
                }
            }
        } finally {
            if (interrupted) Thread.currentThread().interrupt()
        }
    }

    @JvmStatic
    @JvmName(name = "jvmErasure")
    fun KClassifier.jvmErasure(): KClass<*> {
        // A class erases to itself. A type parameter erases to its first bound whose kind is
        // neither interface nor annotation class, otherwise to its first bound, otherwise to Any.
        // Any other classifier throws.
        return when (this) {
            is KClass<*> -> this
            is KTypeParameter -> {
                val upperBounds = this.upperBounds
                (upperBounds.find {
                    ((it as o0_2).a.q0().e() as? f_2).let {
                        it != null && it.g() != g_2.INTERFACE && it.g() != g_2.ANNOTATION_CLASS
                    }
                } ?: upperBounds.firstOrNull())?.jvmErasureOfType() ?: Any::class
            }
            else -> throw r0_2("Cannot calculate JVM erasure for type: $this")
        }
    }

    @JvmStatic
    fun KType.jvmErasureOfType(): KClass<*> {
        return classifier?.jvmErasure()
            ?: throw r0_2("Cannot calculate JVM erasure for type: $this")
    }

    @JvmStatic
    inline fun durationOf(normalValue: Int, unit: oe.d_2): Long = when {
        // Units up to SECONDS are converted to NANOSECONDS and shifted left once, which leaves the
        // low bit 0. A converted value of 5 becomes raw 10.
        unit <= oe.d_2.SECONDS -> oe.e_2.a(normalValue.toLong(), unit, oe.d_2.NANOSECONDS) shl 1
        else -> durationOfLong(normalValue.toLong(), unit)
    }

    // Even raw values hold nanoseconds, odd ones hold milliseconds clamped to the allowed range
    @JvmStatic
    fun durationOfLong(normalValue: Long, unit: oe.d_2): Long {
        // Values inside the limit converted into this unit take the even, nanosecond path. Larger
        // values are converted to milliseconds, clamped, shifted and given a low bit of 1, so a
        // clamped 7 becomes raw 15.
        val maxNsInUnit = oe.e_2.a(4611686018426999999L, oe.d_2.NANOSECONDS, unit)
        return if (normalValue in (-maxNsInUnit)..maxNsInUnit) {
            oe.e_2.a(normalValue, unit, oe.d_2.NANOSECONDS) shl 1
        } else {
            (dd.j_2.d(
                oe.d_2.MILLISECONDS.a.convert(normalValue, unit.a),
                -4611686018427387903L,
                4611686018427387903L
            ) shl 1) + 1
        }
    }
}
