package app.util2

import S.e_2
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
import app.checks.ArgChecks
import app.codec.HexCodec
import app.emoji.EmojiFontConfig
import app.emoji.EmojiFontLoader
import app.emoji.UcsSignHelperApi28
import app.flow.CheckedChangeCallback
import app.io.QuietCloser
import app.tasks.DeferredResult
import app.tasks.ResultNotifier
import app.tasks.api.Awaitable
import app.tasks.api.FailureCallback
import app.tasks.api.SuccessCallback
import app.tasks.api.TaskExecutorHolder
import app.text.SpanTarget
import app.ucs.UcsSignHelper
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
    @Throws(IOException::class)
    fun readStream(input: BufferedInputStream): String {
        val aos = ByteArrayOutputStream()
        var reads = input.read()
        while (-1 != reads) {
            aos.write(reads)
            reads = input.read()
        }
        val res = aos.toString("UTF-8")
        try {
            input.close()
        } catch (e: IOException) {
            HMSLog.w("StreamUtil", "close IOException")
        }
        QuietCloser.close(aos)
        return res
    }

    /**
     * Line separators are dropped, so "a\nb" reads as "ab". A missing or unreadable file returns
     * what was read so far, which is empty when the file is missing, instead of throwing.
     */
    fun readFile(filename: String?): String {
        val value = StringBuilder()
        var isr: InputStreamReader? = null
        var buf: BufferedReader? = null
        try {
            isr = InputStreamReader(FileInputStream(File(filename)), "UTF-8")
            buf = BufferedReader(isr)
            while (true) {
                val readBuffer = buf.readLine()
                if (readBuffer == null) {
                    break
                }
                value.append(readBuffer)
            }
        } catch (e: FileNotFoundException) {
            HMSLog.e("StreamUtil", "file not exist.")
        } catch (e2: IOException) {
            HMSLog.e("StreamUtil", "read value IOException.")
        } finally {
            com.huawei.hms.utils.IOUtils.closeQuietly(isr)
            com.huawei.hms.utils.IOUtils.closeQuietly(buf)
        }
        val str = value.toString()
        return str
    }

    @Throws(IOException::class)
    fun ensureFileExists(file: File) {
        if (file.exists()) {
            return
        }
        val par = file.parentFile
        // A bare relative name such as "a.txt" has no parent, so it ends here with an IOException.
        if (par == null) {
            HMSLog.e("StreamUtil", "parent file is null.")
            throw IOException("parent file is null")
        } else if (par.exists() || par.mkdirs()) {
            // createNewFile() also returns false when the file appeared after the exists() check,
            // and that case throws too.
            if (!file.createNewFile()) {
                HMSLog.e("StreamUtil", "create file failed.")
                throw IOException("create file failed")
            }
        } else {
            HMSLog.e("StreamUtil", "make parent dirs failed.")
            throw IOException("make parent dirs failed")
        }
    }

    @Throws(InterruptedException::class, ExecutionException::class)
    fun awaitTask(task: Awaitable): Any? {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            throw IllegalStateException("await must not be called on the UI thread")
        } else if (task.isDone()) {
            if (task.isSuccess()) {
                return task.getResult()
            }
            throw ExecutionException(task.getException())
        } else {
            // One callback is registered for both success and failure, so a single await covers
            // either outcome.
            val awaitListener = CheckedChangeCallback(26)
            // A pending task that is not a DeferredResult throws ClassCastException here.
            val deferred = task as DeferredResult
            val executors = TaskExecutorHolder.shared
            deferred.addListener(ResultNotifier(executors.executor, awaitListener as SuccessCallback))
            deferred.addListener(ResultNotifier(executors.executor, awaitListener as FailureCallback))
            (awaitListener.latch as CountDownLatch).await()
            if (task.isSuccess()) {
                return task.getResult()
            }
            throw ExecutionException(task.getException())
        }
    }

    /**
     * Returns null when no system provider is found or its package cannot be looked up.
     */
    fun loadEmojiFontConfig(context: Context): EmojiFontConfig? {
        var fontRequest: e_2? = null
        val sdk28Helper: UcsSignHelper
        sdk28Helper = if (Build.VERSION.SDK_INT >= 28) {
            UcsSignHelperApi28(10)
        } else {
            UcsSignHelper(10)
        }
        val packageManager = context.packageManager
        ArgChecks.requireNotNull(packageManager, "Package manager required to locate emoji font provider")
        val queryIntent = Intent("androidx.content.action.LOAD_EMOJI_FONT")
        var providerInfo: ProviderInfo? = null
        for (resolveInfo in packageManager.queryIntentContentProviders(queryIntent, 0)) {
            val candidate = resolveInfo.providerInfo
            // Only providers from system apps are accepted
            if (candidate != null && candidate.applicationInfo != null && (candidate.applicationInfo.flags and 1) == 1) {
                providerInfo = candidate
                break
            }
        }
        try {
            if (providerInfo != null) {
                val providerAuthority = providerInfo.authority
                val providerPackage = providerInfo.packageName
                // All signatures go into one certificate set, wrapped in a single-element list.
                val signatures = sdk28Helper.getSignatures(packageManager, providerPackage)
                val byteCerts = ArrayList<ByteArray>()
                for (signature in signatures) {
                    byteCerts.add(signature.toByteArray())
                }
                fontRequest=e_2(
                        providerAuthority, providerPackage, "emojicompat-emoji-font",
                        Collections.singletonList(byteCerts)
                    )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            fontRequest = null
        }
        return if (fontRequest != null) EmojiFontConfig(
            EmojiFontLoader(context, fontRequest)
        ) else null
    }

    /**
     * Computes pt × 0.75 × density, truncated. For example, 16 at density 2.0 gives 24. A null pt
     * gives 0.
     */
    fun spToPx(pt: Float?, context: Context): Int {
        return if (pt != null) (pt * 0.75 * context.resources.displayMetrics.density).toInt() else 0
    }

    /**
     * On API 26+ the strong instance is tried first, with SHA1PRNG as the fallback. Any failure
     * returns an empty array instead of throwing, so callers must check the length.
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
     * Receives empty input when byte generation fails.
     */
    fun randomHex(length: Int): String {
        return HexCodec.toHex(secureRandomBytes(length))
    }

    fun clearSizeSpans(target: SpanTarget) {
        // -3.4028235E38f is -Float.MAX_VALUE, the same "unset" marker that scaleByUnit checks for.
        target.largestSize = -3.4028235E38f
        target.largestIndex = Int.MIN_VALUE
        when (val text = target.text) {
            is Spanned -> {
                // Spanned text that is not Spannable is copied so spans can be removed, which
                // replaces target.text. Non-Spanned text is left untouched.
                if (text !is Spannable) {
                    target.text = SpannableString.valueOf(text)
                }
                val spannable = target.text as Spannable
                val spans = spannable.getSpans(0, spannable.length, Any::class.java)
                for (span in spans) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) spannable.removeSpan(span)
                }
            }
        }
    }

    /**
     * Unit 0 scales by pxRatio, 1 by dpRatio, and 2 keeps the value. For example, 10 with unit 1
     * and dpRatio 3 gives 30. An unknown unit or an unset value yields the marker.
     */
    fun scaleByUnit(value: Float, unit: Int, dpRatio: Int, pxRatio: Int): Float {
        return if (value != -3.4028235E38f) when (unit) {
            0 -> value * pxRatio
            1 -> value * dpRatio
            2 -> value
            else -> -3.4028235E38f
        } else -3.4028235E38f
    }

    fun dpToPx(dp: Float?, context: Context): Int {
        // dp must be non-null or !! throws. For example, 10 at density 2.75 gives 27.5, which
        // truncates to 27.
        return (dp!! * context.resources.displayMetrics.density).toInt()
    }

    fun formatNumber(amount: Float?): String {
        if (amount != null) {
            val formattedAmount: String? = try {
                // Gives grouping and at most two decimals in the default locale. For example,
                // 1234.567 becomes "1,234.57".
                DecimalFormat("#,###.##").format(amount)
            } catch (e: Exception) {
                // Fallback: whole numbers lose their decimals, and otherwise the dot becomes a
                // comma. A null amount returns "".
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
        // Closing the reader also closes inputStream. The stream is read in 4096-char chunks.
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
