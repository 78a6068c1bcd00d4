/*
 * Bundles many unrelated callback interfaces into one object whose integer variant switches the
 * logging and media-source behaviour, while the companion holds static helpers. The network
 * methods get and post turn a NetworkRequest into an HttpRequest and pass it to httpRequest, which
 * runs it on a client with fixed 10-second timeouts and no retry. Key handling shares the static
 * keyStore and lock: initKeyStore must run before getPrivateKey or decrypt. The companion also
 * locates a native library inside the base and split APKs. The remaining overrides are empty,
 * return fixed values, rethrow, or only log an idle warning.
 */
package app.ucs

import android.app.Application
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.Signature
import android.graphics.Bitmap
import android.media.MediaExtractor
import android.media.MediaMetadataRetriever
import android.os.ParcelFileDescriptor
import android.text.TextUtils
import android.util.Log
import com.adyen.checkout.components.base.Configuration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkCapability
import com.huawei.wisesecurity.ucs.credential.outer.NetworkRequest
import com.huawei.wisesecurity.ucs.credential.outer.NetworkResponse
import com.optimizely.ab.odp.ODPEvent
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import aes.AesGcmCipher
import analytics.ReportBuilder
import bitmap.BitmapConsumer
import cache.FileCache
import callback.Callback
import crypto.CryptoException
import app.common.utils.DiagLogger
import failure.FailureException
import failure.FailureHandler
import app.util4.TypedHolder
import http.ClientBuilder
import http.ContentType
import http.ContentTypes
import http.HttpClient
import http.HttpHeaders
import http.HttpRequest
import http.HttpRequestBody
import http.HttpResponse
import http.RequestBodies
import key.CacheKey
import loader.LibraryLoader
import app.logging.AppLogger
import media.BitmapCallback
import media.ByteBufferDataSource
import media.DataSourceProvider
import menu.MenuModel
import support.menu.MenuPresenterCallback
import model.ModelCallback
import payment.PaymentCallback
import report.Reporter
import request.RequestBuilder
import com.facebook.LoggingBehavior as LogBehavior
import com.facebook.FacebookSdk as SdkSettings
import serializer.EventSerializer
import timing.TimeUtils
import token.TokenStore
import writer.CacheWriter
import java.io.Closeable
import java.io.File
import java.io.IOException
import java.nio.ByteBuffer
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.PrivateKey
import java.security.UnrecoverableKeyException
import java.security.cert.CertificateException
import java.security.spec.MGF1ParameterSpec
import java.util.concurrent.TimeUnit
import java.util.zip.ZipFile
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.OAEPParameterSpec
import javax.crypto.spec.PSource
import org.json.JSONArray
import org.json.JSONObject

// variant 选择日志与媒体方法的行为
class UcsSignHelper(@JvmField val variant: Int) : FailureHandler, Reporter, NetworkCapability, ModelCallback,
    EventSerializer, MenuPresenterCallback, FileCache, HACapability, Callback, DataSourceProvider, BitmapCallback {

    companion object {
        private const val TAG = "UCSSignHelper"
        /**
         * Milliseconds, so 10 * 1000 gives 10 seconds, used for both the connect and the read
         * timeout in httpRequest.
         */
        private const val CONN_TIME_OUT = 10 * 1000

        @JvmField
        var instance: UcsSignHelper? = null

        /**
         * Set only by initKeyStore and read by getPrivateKey; it stays null until initKeyStore
         * succeeds.
         */
        @JvmField
        var keyStore: KeyStore? = null

        /**
         * Monitor for decrypt, so only one thread at a time builds and runs a cipher with the
         * keystore key.
         */
        @JvmField
        val lock = Any()

        // 通过http协议发送请求
        @JvmStatic
        @Throws(IOException::class)
        fun httpRequest(req: HttpRequest): NetworkResponse {
            // Each call builds a new client, so these timeout and retry settings apply only to
            // this one request.
            val builder = ClientBuilder()
            val unit = TimeUnit.MILLISECONDS
            builder.connectTimeout = TimeUtils.toMillis(CONN_TIME_OUT.toLong(), unit)
            builder.readTimeout = TimeUtils.toMillis(CONN_TIME_OUT.toLong(), unit)
            // With retries off, a failed connection fails the call at once instead of being
            // silently repeated.
            builder.retryOnConnectionFailure = false
            val http = HttpClient(builder)
            try {
                // The call goes through the Firebase Performance OkHttp wrapper, which runs it
                // synchronously and blocks the caller.
                val response: HttpResponse = FirebasePerfOkHttpClient.execute(http.newCall(req))
                val resp = NetworkResponse()
                resp.setCode(response.code)
                resp.setHeaders(response.headers.toMultimap())
                val body = response.body
                // With no body, the NetworkResponse keeps only its code and headers; body.string()
                // reads the whole body into memory.
                if (body != null) {
                    resp.setBody(body.string())
                }
                return resp
            } catch (err: IOException) {
                AppLogger.error(TAG, "UCS http failed by exception")
                throw err
            }
        }

        /**
         * Reads the key under the fixed alias "ucs_alias_rootKey". initKeyStore must have run
         * first: otherwise the !! throws a NullPointerException, which none of the catch blocks
         * wrap. Each of the three checked keystore failures becomes a CryptoException with code
         * 1022.
         */
        @JvmStatic
        @Throws(CryptoException::class)
        fun getPrivateKey(): PrivateKey? {
            try {
                // If the alias exists but holds a non-private key, the cast throws
                // ClassCastException, which is not wrapped either.
                return keyStore!!.getKey("ucs_alias_rootKey", null) as PrivateKey?
            } catch (e: KeyStoreException) {
                DiagLogger.error("KeyStoreManager", "getPrivateKey failed, " + e.message)
                throw CryptoException(1022L, "getPrivateKey failed , exception " + e.message)
            } catch (e: NoSuchAlgorithmException) {
                DiagLogger.error("KeyStoreManager", "getPrivateKey failed, " + e.message)
                throw CryptoException(1022L, "getPrivateKey failed , exception " + e.message)
            } catch (e: UnrecoverableKeyException) {
                DiagLogger.error("KeyStoreManager", "getPrivateKey failed, " + e.message)
                throw CryptoException(1022L, "getPrivateKey failed , exception " + e.message)
            }
        }

        /**
         * Loads the "AndroidKeyStore" provider only while keyStore is null, so later calls do
         * nothing. Any load failure leaves keyStore null and throws a CryptoException with code
         * 1022.
         */
        @JvmStatic
        @Throws(CryptoException::class)
        fun initKeyStore() {
            if (keyStore == null) {
                try {
                    val store = KeyStore.getInstance("AndroidKeyStore")
                    // The Android keystore takes a null load parameter; without this load call,
                    // getKey would fail on an uninitialized store.
                    store.load(null)
                    keyStore = store
                    DiagLogger.info("KeyStoreManager", "initKeyStore ok")
                } catch (e: KeyStoreException) {
                    DiagLogger.error("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw CryptoException(1022L, "initKeyStore failed , exception " + e.message)
                } catch (e: CertificateException) {
                    DiagLogger.error("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw CryptoException(1022L, "initKeyStore failed , exception " + e.message)
                } catch (e: IOException) {
                    DiagLogger.error("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw CryptoException(1022L, "initKeyStore failed , exception " + e.message)
                } catch (e: NoSuchAlgorithmException) {
                    DiagLogger.error("KeyStoreManager", "initKeyStore failed, " + e.message)
                    throw CryptoException(1022L, "initKeyStore failed , exception " + e.message)
                }
            }
        }

        /**
         * Decrypts an RSA-OAEP ciphertext with the private key from getPrivateKey, so it needs
         * initKeyStore beforehand. Every listed JCE failure, including wrong padding from a
         * mismatched key, becomes a CryptoException with code 1022.
         */
        @JvmStatic
        @Throws(CryptoException::class)
        fun decrypt(bytes: ByteArray): ByteArray {
            synchronized(lock) {
                try {
                    val cipher = Cipher.getInstance("RSA/ECB/OAEPWithSHA-256AndMGF1Padding")
                    // The OAEP digest is SHA-256 and MGF1 uses SHA-1; these parameters must match
                    // those used for encryption, or doFinal throws BadPaddingException.
                    val oaepParams = OAEPParameterSpec(
                        "SHA-256", "MGF1",
                        MGF1ParameterSpec.SHA1, PSource.PSpecified.DEFAULT
                    )
                    cipher.init(Cipher.DECRYPT_MODE, getPrivateKey(), oaepParams)
                    // The output of update is ignored; the result of doFinal is what gets
                    // returned.
                    cipher.update(bytes)
                    return cipher.doFinal()
                } catch (e: NoSuchAlgorithmException) {
                    DiagLogger.error("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw CryptoException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: InvalidKeyException) {
                    DiagLogger.error("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw CryptoException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: NoSuchPaddingException) {
                    DiagLogger.error("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw CryptoException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: BadPaddingException) {
                    DiagLogger.error("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw CryptoException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: IllegalBlockSizeException) {
                    DiagLogger.error("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw CryptoException(1022L, "doDecrypt failed , exception " + e.message)
                } catch (e: InvalidAlgorithmParameterException) {
                    DiagLogger.error("KeyStoreManager", "doDecrypt failed, " + e.message)
                    throw CryptoException(1022L, "doDecrypt failed , exception " + e.message)
                }
            }
        }

        /**
         * A null argument is a no-op, and an IOException from close is swallowed; other exceptions
         * still propagate.
         */
        @JvmStatic
        fun closeQuietly(closeable: Closeable?) {
            if (closeable != null) {
                try {
                    closeable.close()
                } catch (e: IOException) {
                }
            }
        }

        // 在基础 APK 与拆分 APK 中查找 lib/<abi>/<库名>，每个 APK 最多打开 5 次、查找 5 轮
        @JvmStatic
        fun findLibraryInApk(
            context: Context,
            abis: Array<String>,
            libraryName: String,
            loader: LibraryLoader
        ): TypedHolder? {
            val applicationInfo = context.applicationInfo
            val splitSourceDirs = applicationInfo.splitSourceDirs
            val apkPaths: Array<String?>
            // The list holds the base APK first, then every split APK. With 2 splits, for example,
            // apkPaths has 3 entries: sourceDir at index 0 and the splits at 1 and 2.
            if (splitSourceDirs != null && splitSourceDirs.size != 0) {
                apkPaths = arrayOfNulls(splitSourceDirs.size + 1)
                apkPaths[0] = applicationInfo.sourceDir
                System.arraycopy(splitSourceDirs, 0, apkPaths, 1, splitSourceDirs.size)
            } else {
                apkPaths = arrayOf<String?>(applicationInfo.sourceDir)
            }
            var file: ZipFile? = null
            for (apkPath in apkPaths) {
                // Reset for each APK, so a zip left over from the previous path is never searched
                // again.
                file = null
                var attempt = 0
                // Tries to open the APK up to 5 times, retrying only on IOException. If all 5
                // attempts fail, file stays null and the APK is skipped.
                while (true) {
                    val nextAttempt = attempt + 1
                    if (attempt >= 5) {
                        break
                    }
                    try {
                        // Mode 1 is ZipFile.OPEN_READ. The !! holds because sourceDir and the
                        // copied split paths fill every slot.
                        file = ZipFile(File(apkPath!!), 1)
                    } catch (e: IOException) {
                        attempt = nextAttempt
                        continue
                    }
                    break
                }
                if (file != null) {
                    // The ABI list is scanned up to 5 times over the same open zip. The first ABI
                    // in abis order that has the entry wins.
                    var round = 0
                    while (true) {
                        val nextRound = round + 1
                        if (round >= 5) {
                            break
                        }
                        for (abi in abis) {
                            val separatorChar = File.separatorChar
                            // The entry name uses File.separatorChar, which is '/' on Android, so
                            // it matches zip paths such as lib/arm64-v8a/libfoo.so.
                            val entryName = "lib" + separatorChar + abi + separatorChar + libraryName
                            val args = arrayOf<Any?>(entryName, apkPath)
                            LibraryLoader.log("Looking for %s in APK %s...", args)
                            val entry = file.getEntry(entryName)
                            if (entry != null) {
                                // On a hit, the zip is returned still open inside the holder
                                // together with its entry, so the caller must close it.
                                val holder = TypedHolder(5)
                                holder.first = file
                                holder.second = entry
                                return holder
                            }
                        }
                        round = nextRound
                    }
                    // When no ABI matches, the zip is closed before the next APK is tried, and
                    // close errors are ignored.
                    try {
                        file.close()
                    } catch (e: IOException) {
                    }
                }
            }
            // Reached when no APK could be opened or no APK contains the library for any of the
            // given ABIs.
            return null
        }

        // 仅查询日志开关，不输出任何内容
        @JvmStatic
        fun logFormatted(behavior: LogBehavior, tag: String, format: String, vararg args: Any?) {
            SdkSettings.isLoggingBehaviorEnabled(behavior)
        }

        // 仅查询日志开关，不输出任何内容
        @JvmStatic
        fun log(behavior: LogBehavior, tag: String, string: String) {
            SdkSettings.isLoggingBehaviorEnabled(behavior)
        }

        /**
         * Behaves exactly like log, so it writes nothing either.
         */
        @JvmStatic
        fun logString(behavior: LogBehavior, tag: String, string: String) {
            log(behavior, tag, string)
        }
    }

    private fun noOpLog(tag: String, msg: String) {}

    /**
     * Maps the given string to the placeholder "ACCESS_TOKEN_REMOVED" in the shared
     * TokenStore.replacements. Registering the same string again just rewrites the same entry.
     */
    @Synchronized
    fun registerStringToReplace(original: String) {
        TokenStore.replacements.put(original, "ACCESS_TOKEN_REMOVED")
    }

    /**
     * Never starts anything; it only logs a warning, as stop and update do.
     */
    override fun start() {
        AppLogger.warn("IdleModel", "current model is idle,do nothing")
    }

    override fun onMenuClosed(menu: MenuModel, allMenusAreClosing: Boolean) {}

    override fun put(key: CacheKey, writer: CacheWriter) {}

    /**
     * For variant 7, debug messages are dropped entirely; every other variant writes them to
     * Android Log.
     */
    override fun d(tag: String, msg: String) {
        when (variant) {
            7 -> {}
            else -> Log.d(tag, msg)
        }
    }

    /**
     * Variant 7 routes errors to AppLogger; any other variant uses Android Log.
     */
    override fun e(tag: String, msg: String) {
        when (variant) {
            7 -> AppLogger.error(tag, msg)
            else -> Log.e(tag, msg)
        }
    }

    /**
     * For variant 28, source must be a ByteBuffer; for any other variant, it must be a
     * ParcelFileDescriptor. A source of the wrong type throws ClassCastException.
     */
    @Throws(IOException::class)
    override fun initExtractor(extractor: MediaExtractor, source: Any) {
        when (variant) {
            28 -> {
                val buffer = source as ByteBuffer
                extractor.setDataSource(ByteBufferDataSource(buffer))
            }
            else -> extractor.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun stop() {
        AppLogger.warn("IdleModel", "current model is idle,do nothing")
    }

    /**
     * Builds a plain GET that carries only the request's URL and headers, then delegates to
     * httpRequest with its 10-second timeouts.
     */
    @Throws(IOException::class)
    override fun get(request: NetworkRequest): NetworkResponse {
        request.getUrl()
        val builder = RequestBuilder()
        builder.url(request.getUrl())
        builder.headers(HttpHeaders.of(request.getHeaders()))
        return httpRequest(builder.build())
    }

    override fun clear() {}

    override fun i(tag: String, msg: String) {
        when (variant) {
            7 -> AppLogger.info(tag, msg)
            else -> Log.i(tag, msg)
        }
    }

    /**
     * The timeouts passed here are ignored; httpRequest always uses CONN_TIME_OUT.
     */
    override fun initConfig(connectTimeout: Int, readTimeout: Int) {}

    /**
     * Always returns null, so every lookup misses, in line with the empty put and clear.
     */
    override fun get(key: CacheKey): File? {
        return null
    }

    /**
     * Converts each ODPEvent into a JSON object with type, action, and optional identifiers and
     * data maps, then returns the whole list as one JSON array string. An empty list gives "[]".
     * Any element that is not an ODPEvent fails the cast while iterating.
     */
    @Suppress("UNCHECKED_CAST")
    override fun serializeEvents(list: ArrayList<*>): String {
        val array = JSONArray()
        for (event in list as ArrayList<ODPEvent>) {
            val obj = JSONObject()
            obj.put("type", event.type)
            obj.put("action", event.action)
            val identifiers = event.identifiers
            // The identifiers and data keys are added only when the map is non-null. Identifier
            // values go into the JSON object unchanged, whereas org.json drops a key whose value
            // is put as null.
            if (identifiers != null) {
                val identifiersObject = JSONObject()
                for (entry in identifiers.entries) {
                    identifiersObject.put(entry.key, entry.value)
                }
                obj.put("identifiers", identifiersObject)
            }
            val data = event.data
            if (data != null) {
                val dataObject = JSONObject()
                for (entry in data.entries) {
                    val key = entry.key
                    var value: Any? = entry.value
                    // Replacing null with JSONObject.NULL keeps the key in the output: the data
                    // map {"a": null} becomes {"a":null} instead of losing "a".
                    if (value == null) {
                        value = JSONObject.NULL
                    }
                    dataObject.put(key, value)
                }
                obj.put("data", dataObject)
            }
            array.put(obj)
        }
        return array.toString()
    }

    override fun onDecoded(bitmap: Bitmap, consumer: BitmapConsumer) {}

    /**
     * Uses the same variant switch as initExtractor: variant 28 expects a ByteBuffer, and every
     * other variant expects a ParcelFileDescriptor.
     */
    override fun initRetriever(retriever: MediaMetadataRetriever, source: Any) {
        when (variant) {
            28 -> {
                val buffer = source as ByteBuffer
                retriever.setDataSource(ByteBufferDataSource(buffer))
            }
            else -> retriever.setDataSource((source as ParcelFileDescriptor).fileDescriptor)
        }
    }

    override fun onEvent(context: Context, eventId: String, builder: ReportBuilder) {}

    /**
     * Never returns a value; the given exception is always rethrown to the caller.
     */
    override fun handleFailure(exception: FailureException): Any {
        throw exception
    }

    /**
     * Sends the request body as "application/json; charset=utf-8" whatever its real content, then
     * runs the request through httpRequest.
     */
    @Throws(IOException::class)
    override fun post(request: NetworkRequest): NetworkResponse {
        request.getUrl()
        val contentType: ContentType = ContentTypes.parse("application/json; charset=utf-8")
        val body: HttpRequestBody = RequestBodies.create(request.getBody(), contentType)
        val builder = RequestBuilder()
        builder.url(request.getUrl())
        builder.headers(HttpHeaders.of(request.getHeaders()))
        builder.method("POST", body)
        return httpRequest(builder.build())
    }

    /**
     * Returns the AES-GCM ciphertext from AesGcmCipher, or "" in three cases, each logged: an
     * empty or null alias or content, content longer than 4096 characters, or any exception thrown
     * by encrypt.
     */
    fun encryptText(content: String?, alias: String?): String {
        val empty = TextUtils.isEmpty(alias)
        val result = ""
        val message: String
        if (!empty && !TextUtils.isEmpty(content)) {
            // The limit counts characters, not bytes: content of exactly 4096 chars is encrypted,
            // while 4097 logs "encrypt text is too long" and returns "".
            if (content!!.length <= 4096) {
                try {
                    return AesGcmCipher.encrypt(alias, content)
                } catch (e: Exception) {
                    AppLogger.fatal("AesSecurityCipher", "AesGcmKS encrypt failed")
                    return result
                }
            }
            message = "encrypt text is too long"
        } else {
            message = "encrypt alias or content is null"
        }
        AppLogger.error("AesSecurityCipher", message)
        return result
    }

    /**
     * Flag 64 is PackageManager.GET_SIGNATURES, which fills the signatures field. An unknown
     * package throws NameNotFoundException.
     */
    @Throws(PackageManager.NameNotFoundException::class)
    fun getSignatures(manager: PackageManager, packageName: String): Array<Signature>? {
        return manager.getPackageInfo(packageName, 64).signatures
    }

    /**
     * Variant 7 sends warnings to AppLogger; every other variant uses Log.w.
     */
    override fun w(tag: String, msg: String) {
        when (variant) {
            7 -> AppLogger.warn(tag, msg)
            else -> Log.w(tag, msg)
        }
    }

    @Synchronized
    fun registerAccessToken(accessToken: String) {
        SdkSettings.isLoggingBehaviorEnabled(LogBehavior.INCLUDE_ACCESS_TOKENS)
        registerStringToReplace(accessToken)
    }

    override fun update(value: Long) {
        AppLogger.warn("IdleModel", "current model is idle,do nothing")
    }

    /**
     * Reports the payment method as available only when WeChat is installed and its supported API
     * level is at least the threshold. Both checks come from one IWXAPI instance created for this
     * call.
     */
    override fun checkAvailability(
        applicationContext: Application,
        paymentMethod: PaymentMethod,
        configuration: Configuration?,
        callback: PaymentCallback
    ) {
        val iwxapi: IWXAPI = WXAPIFactory.createWXAPI(applicationContext, null, true)
        val wxAppInstalled = iwxapi.isWXAppInstalled()
        // 已安装微信所支持的最低 API 版本
        val supported = 570425345 <= iwxapi.getWXAppSupportAPI()
        // The API is detached once both values are read, before the callback runs, so the callback
        // never sees a live IWXAPI.
        iwxapi.detach()
        callback.onAvailabilityResult(wxAppInstalled && supported, paymentMethod)
    }

    /**
     * Returning false means this callback never handles a submenu opening.
     */
    override fun onSubMenuOpened(menu: MenuModel): Boolean {
        return false
    }
}
