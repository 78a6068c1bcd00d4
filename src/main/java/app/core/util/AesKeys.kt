package app.core.util

import secureconfig.ByteEncoder
import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The AES helpers of the merged CommonUtils (left out, README) that DispatchHolder calls: the
 * config key derived from three secret chunks and a salt, and the decryption of a value with it.
 */
object AesKeys {
    @JvmStatic
    fun xorBytes(left: ByteArray, right: ByteArray): ByteArray {
        // Both arrays must be the same length. Example: [0x0F, 0xF0] xor [0xFF, 0xFF] gives [0xF0,
        // 0x0F].
        require(left.size == right.size) { "left and right must be the same length." }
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
        // Assumed layout: byte 0 is skipped, bytes 1..16 are the CBC IV, and the rest is the
        // padded ciphertext. Input shorter than 17 bytes fails in copyOfRange.
        if (key == null)
            throw NullPointerException("key or cipherText must not be null.")
        val nonce = cipherText.copyOfRange(1, 17)
        val cipher: Cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(nonce))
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
        // Each chunk must be exactly 16 bytes, because xorBytes needs equal lengths.
        if (symmetricSecretChunk0.size != 16 || symmetricSecretChunk1.size != 16 || symmetricSecretChunk2.size != 16)
            throw IllegalArgumentException("invalid data for generating the key.")

        // Mixes the three chunks into the password fed to PBKDF2
        shiftBytes(-4, symmetricSecretChunk0)
        var derivedKeyDataBytes = xorBytes(symmetricSecretChunk0, symmetricSecretChunk1)
        shiftBytes(6, derivedKeyDataBytes)
        derivedKeyDataBytes = xorBytes(derivedKeyDataBytes, symmetricSecretChunk2)
        val derivedKeyData = ByteEncoder.encode(derivedKeyDataBytes)

        val keyBytes = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(derivedKeyData.toCharArray(), salt, iterations, 128))
            .encoded

        return SecretKeySpec(keyBytes, "AES")
    }
}
