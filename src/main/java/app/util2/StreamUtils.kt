/*
 * Stateless helpers for files, unit conversion, random bytes, number formatting and stream
 * reading. The methods do not share state and can be called in any order. Failures are handled in
 * three ways: file creation throws IOException after logging, random byte generation returns an
 * empty array, and number formatting falls back to a simpler format.
 */
package app.util2

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.os.Build
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.RelativeSizeSpan
import android.util.Log
import app.ui2.PushSelfShowHelper
import com.huawei.hms.support.log.HMSLog
import java.io.BufferedInputStream
import java.io.BufferedReader
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.IOException
import java.io.InputStreamReader
import java.io.StringWriter
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.text.DecimalFormat
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException

object StreamUtils {

    /**
     * An existing file is left untouched. Otherwise the missing parent directories are created
     * first, and then the file. A path with no parent, or a failed step, throws IOException.
     */
    @Throws(IOException::class)
    fun ensureFileExists(file: File) {
        if (file.exists()) {
            return
        }
        val par = file.parentFile
        if (par == null) {
            HMSLog.e("StreamUtil", "parent file is null.")
            throw IOException("parent file is null")
        } else if (par.exists() || par.mkdirs()) {
            if (!file.createNewFile()) {
                HMSLog.e("StreamUtil", "create file failed.")
                throw IOException("create file failed")
            }
        } else {
            HMSLog.e("StreamUtil", "make parent dirs failed.")
            throw IOException("make parent dirs failed")
        }
    }


    /**
     * The result is truncated to an int, for example 16 * 0.75 * density 2.0 gives 24. A null size
     * gives 0.
     */
    fun spToPx(pt: Float?, context: Context): Int {
        return if (pt != null) (pt * 0.75 * context.resources.displayMetrics.density).toInt() else 0
    }

    /**
     * On API 26 and above the strong instance is tried first. If it is unavailable, or on older
     * releases, SHA1PRNG is used instead. Any failure while filling logs the error and returns an
     * empty array, so callers must check the length. A negative length throws before the try.
     */
    fun secureRandomBytes(length: Int): ByteArray {
        var bytes = ByteArray(length)
        var random: SecureRandom? = null
        if (Build.VERSION.SDK_INT >= 26) {
            try {
                random = SecureRandom.getInstanceStrong()
            } catch (ex: NoSuchAlgorithmException) {
                PushSelfShowHelper.logError("EncryptUtil", "getSecureRandomBytes: NoSuchAlgorithmException")
            }
        }
        try {
            if (random == null) {
                random = SecureRandom.getInstance("SHA1PRNG")
            }
            random.nextBytes(bytes)
        } catch (ex: NoSuchAlgorithmException) {
            PushSelfShowHelper.logError("EncryptUtil", "getSecureRandomBytes getInstance: NoSuchAlgorithmException")
            bytes = byteArrayOf()
        } catch (ex: Exception) {
            PushSelfShowHelper.logError("EncryptUtil", "getSecureRandomBytes getInstance: exception : " + ex.message)
            bytes = byteArrayOf()
        }
        return bytes
    }


    /**
     * Unit 0 scales by pxRatio, unit 1 by dpRatio and unit 2 is returned as is. For example, value
     * 4 with unit 1 and dpRatio 3 gives 12. The negative of Float.MAX_VALUE passes straight
     * through, and the same value is returned for any other unit.
     */
    fun scaleByUnit(value: Float, unit: Int, dpRatio: Int, pxRatio: Int): Float {
        return if (value != -3.4028235E38f) when (unit) {
            0 -> value * pxRatio
            1 -> value * dpRatio
            2 -> value
            else -> -3.4028235E38f
        } else -3.4028235E38f
    }

    /**
     * dp must not be null, because the non-null assertion throws. The product is truncated toward
     * zero.
     */
    fun dpToPx(dp: Float?, context: Context): Int {
        return (dp!! * context.resources.displayMetrics.density).toInt()
    }

    /**
     * The pattern groups thousands and keeps at most two decimals, so 1234.5 becomes 1,234.5 with
     * default-locale symbols. If formatting throws, whole values print without decimals and others
     * have their dot replaced by a comma. A null amount gives an empty string.
     */
    fun formatNumber(amount: Float?): String {
        if (amount != null) {
            val formattedAmount: String? = try {
                DecimalFormat("#,###.##").format(amount)
            } catch (e: Exception) {
                if (amount == Math.floor(amount.toDouble()).toFloat()) {
                    String.format("%.0f", amount)
                } else {
                    amount.toString().replace(".", ",")
                }
            }
            if (formattedAmount != null) {
                return formattedAmount
            }
        }
        return ""
    }

    @Throws(IOException::class)
    fun readStringFromStream(inputStream: FileInputStream): String {
        InputStreamReader(inputStream, "UTF-8").use { reader ->
            StringWriter().use { writer ->
                val buffer = CharArray(4096)
                var n = 0
                while (-1 != reader.read(buffer).also { n = it }) {
                    writer.write(buffer, 0, n)
                }
                return writer.toString()
            }
        }
    }
}
