// Copies library internals merged into StreamUtils (Huawei HMS's stream reader, file reader, task await and random-hex helpers, emoji2's default font-config lookup, a text view's size-span reset): no public API builds them the same way and nothing in the app calls them; left out of the build.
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
import app.ucs.UcsSignHelper
import com.huawei.hms.support.log.HMSLog
import java.io.*
import java.util.Collections
import java.util.concurrent.CountDownLatch
import java.util.concurrent.ExecutionException
import S.e_2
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

object StreamUtilsLibraryRoles {
    /**
     * Reads the stream to its end and only then decodes all the bytes as UTF-8. This method closes
     * the input, so the caller must not use it afterwards. A failing close is only logged, while
     * an IOException from a read is passed to the caller.
     */
    @Throws(IOException::class)
    fun readStream(input: BufferedInputStream): String {
        val aos = ByteArrayOutputStream()
        // read() returns one byte as 0..255, or -1 at the end of the stream, so the loop copies
        // one byte at a time until it gets -1.
        var reads = input.read()
        while (-1 != reads) {
            aos.write(reads)
            reads = input.read()
        }
        // Decoding happens once, after the loop. A multi-byte character is therefore decoded
        // whole, never as separate halves.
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
     * Returns the file's lines joined with no separator, e.g. lines "ab" and "cd" give "abcd". A
     * missing or unreadable file is logged, and the result is the text read so far, which is empty
     * if nothing was read.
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
            // Both readers are closed in finally, whether or not reading succeeded. Either one is
            // still null if opening the file failed.
            com.huawei.hms.utils.IOUtils.closeQuietly(isr)
            com.huawei.hms.utils.IOUtils.closeQuietly(buf)
        }
        val str = value.toString()
        return str
    }
    /**
     * Blocks the calling thread until the task finishes. It returns the task's result, or throws
     * ExecutionException wrapping the task's exception. Calling it on the main looper's thread
     * throws IllegalStateException at once.
     */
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
            // The same callback object is registered as both the success listener and the failure
            // listener, so either outcome releases the latch that await() waits on. This branch
            // casts the task to DeferredResult, so an unfinished task must be one.
            val awaitListener = CheckedChangeCallback(26)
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
     * Finds the first content provider for the emoji-font action that belongs to a system app. It
     * builds a font config from that provider's authority, package and signing certificates. It
     * returns null when no provider qualifies or when the provider's package can't be found.
     */
    fun loadEmojiFontConfig(context: Context): EmojiFontConfig? {
        var fontRequest: e_2? = null
        val sdk28Helper: UcsSignHelper
        // The object that reads package signatures is chosen by SDK level: API 28 and above get
        // UcsSignHelperApi28.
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
                val signatures = sdk28Helper.getSignatures(packageManager, providerPackage)
                val byteCerts = ArrayList<ByteArray>()
                // Each signature becomes one byte array, and all of them are passed as a single
                // certificate set inside one singleton list.
                for (signature in signatures) {
                    byteCerts.add(signature.toByteArray())
                }
                fontRequest=e_2(
                        providerAuthority, providerPackage, "emojicompat-emoji-font",
                        Collections.singletonList(byteCerts)
                    )
            }
        } catch (e: PackageManager.NameNotFoundException) {
            // A NameNotFoundException while reading signatures is logged through Log.wtf, and the
            // method then returns null.
            Log.wtf("emoji2.text.DefaultEmojiConfig", e)
            fontRequest = null
        }
        return if (fontRequest != null) EmojiFontConfig(
            EmojiFontLoader(context, fontRequest)
        ) else null
    }
    fun randomHex(length: Int): String {
        return HexCodec.toHex(secureRandomBytes(length))
    }

    /**
     * First resets the target's largest-size record to -Float.MAX_VALUE and Int.MIN_VALUE, so any
     * size compared later ranks above it. Then removes every AbsoluteSizeSpan and RelativeSizeSpan
     * from spanned text. Plain text without spans is left unchanged.
     */
    fun clearSizeSpans(target: SpanTarget) {
        target.largestSize = -3.4028235E38f
        target.largestIndex = Int.MIN_VALUE
        when (val text = target.text) {
            is Spanned -> {
                // Spanned text that is not mutable is first replaced with a SpannableString copy,
                // because removeSpan needs a Spannable.
                if (text !is Spannable) {
                    target.text = SpannableString.valueOf(text)
                }
                val spannable = target.text as Spannable
                // Querying with Any returns spans of every type, and the loop removes only the two
                // size-span kinds.
                val spans = spannable.getSpans(0, spannable.length, Any::class.java)
                for (span in spans) {
                    if (span is AbsoluteSizeSpan || span is RelativeSizeSpan) spannable.removeSpan(span)
                }
            }
        }
    }
}
