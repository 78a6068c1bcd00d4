/*
 * Adapts one stored target to many callback interfaces. Each method casts target to the type it
 * needs and forwards the call, so a target of the wrong type fails with ClassCastException. Only
 * then(Task) also reads kind, which picks one of four Task handlers. send is the largest method:
 * it POSTs a gzip-compressed JSON body and turns the outcome into a BufferedSink that holds a
 * status code, an optional redirect URL and a next-request delay.
 */
package com.google.firebase.crashlytics.internal.common

import app.productlisting.UiCallback
import Ad.CheckoutCartEditViewModel
import Dd.FactoryConfiguration
import L0.Fingerprint
import O3.ListFactory
import P0.ResourceFactory
import Q0.FileStore
import V.OnApplyWindowInsetsListener
import V.WindowControllerApi26
import V.WindowControllerApi30
import V.WindowControllerApi35
import V.WindowControllerLegacy
import V.WindowInsetsCompat
import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResult
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.encoders.EncodingException
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.lanvifen.androidapp.ui.favorites.FavoritesFragment
import g9.TransportLogging
import java.io.BufferedReader
import java.io.BufferedWriter
import java.io.IOException
import java.io.InputStreamReader
import java.io.OutputStreamWriter
import java.net.ConnectException
import java.net.HttpURLConnection
import java.net.URL
import java.net.UnknownHostException
import java.util.concurrent.CountDownLatch
import java.util.zip.GZIPInputStream
import java.util.zip.GZIPOutputStream
import n5.BufferedSink
import app.favorites.FavoritesUiAction
import v4.ArticleHolder
import w4.TransportBackend
import w4.TransportRequest
import x4.CodeSubmitTask
import app.ui.base.BaseFragment

/**
 * target and kind are fixed at construction, and target must suit whichever callback the caller
 * invokes.
 */
class j_2(
    val target: Any?,
    val kind: Int,
) : Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>, ArticleHolder, P0.ResourceFactoryProvider,
    d.ResultCallback, T0.RefreshListener, OnSuccessListener<Any?>, OnApplyWindowInsetsListener {

    /**
     * target must be a FetchResponse; container may be null.
     */
    override fun then(container: Any?): Task<Any?> = ConfigFetchHandler.b(target as ConfigFetchHandler.FetchResponse, container as ConfigContainer?)

    /**
     * Kinds 0, 1 and 2 select their handlers. Any other value, including negative ones, treats
     * target as a Task; for example, kind 7 goes to FirebaseRemoteConfig.e.
     */
    override fun then(task: Task<Any?>): Any? = when (kind) {
        0 -> Utils.a(target as CountDownLatch, task)
        1 -> CrashlyticsWorker.d(target as Runnable, task)
        2 -> CrashlyticsWorker.e(target as SuccessContinuation<Any?, Any?>, task)
        else -> FirebaseRemoteConfig.e(target as Task<Any?>, task)
    }

    /**
     * target must be an EventGDTLogger.
     */
    override fun apply(sessionEvent: Any?): Any = EventGDTLogger.a(target as EventGDTLogger, sessionEvent as SessionEvent)

    /**
     * Failures while connecting or writing the body come back as status codes, not exceptions.
     * Reading the status or the response body can still throw IOException.
     */
    @Throws(IOException::class)
    fun send(input: Any?): BufferedSink {
        val request = input as TransportRequest
        val backend = target as TransportBackend
        val url = request.url
        val tag = TransportLogging.tag("CctTransportBackend")
        if (Log.isLoggable(tag, 4)) {
            Log.i(tag, String.format("Making request to: %s", url))
        }
        val connection = request.url.openConnection() as HttpURLConnection
        // The connect timeout is fixed at 30 seconds, while the read timeout comes from the
        // backend.
        connection.connectTimeout = 30000
        connection.readTimeout = backend.readTimeout
        connection.doOutput = true
        // Redirects are not followed, so 301, 302 and 307 reach the caller together with their
        // Location.
        connection.instanceFollowRedirects = false
        connection.requestMethod = "POST"
        connection.setRequestProperty("User-Agent", "datatransport/3.3.0 android/")
        connection.setRequestProperty("Content-Encoding", "gzip")
        connection.setRequestProperty("Content-Type", "application/json")
        connection.setRequestProperty("Accept-Encoding", "gzip")
        val apiKey = request.apiKey
        // The API key header is sent only when the request carries a key.
        if (apiKey != null) {
            connection.setRequestProperty("X-Goog-Api-Key", apiKey)
        }
        try {
            // Closing the gzip stream writes its trailer before the response code is requested.
            connection.outputStream.use { outputStream ->
                GZIPOutputStream(outputStream).use { stream ->
                    backend.encoder.encode(request.body, BufferedWriter(OutputStreamWriter(stream)))
                }
            }
        } catch (e: ConnectException) {
            TransportLogging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BufferedSink(500, null, 0L)
        } catch (e: UnknownHostException) {
            TransportLogging.e("CctTransportBackend", "Couldn't open connection, returning with 500", e)
            return BufferedSink(500, null, 0L)
        } catch (e: EncodingException) {
            TransportLogging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BufferedSink(400, null, 0L)
        } catch (e: IOException) {
            TransportLogging.e("CctTransportBackend", "Couldn't encode request, returning with 400", e)
            return BufferedSink(400, null, 0L)
        }
        // This read sits outside the try, so a failure here propagates to the caller.
        val responseCode = connection.responseCode
        val statusTag = TransportLogging.tag("CctTransportBackend")
        if (Log.isLoggable(statusTag, 4)) {
            Log.i(statusTag, String.format("Status Code: %d", responseCode))
        }
        TransportLogging.d(connection.getHeaderField("Content-Type"), "CctTransportBackend", "Content-Type: %s")
        TransportLogging.d(connection.getHeaderField("Content-Encoding"), "CctTransportBackend", "Content-Encoding: %s")
        // For a redirect, the Location header becomes the URL and the delay is 0.
        if (responseCode == 302 || responseCode == 301 || responseCode == 307) {
            return BufferedSink(responseCode, URL(connection.getHeaderField("Location")), 0L)
        }
        // Any other non-200 code, such as 404 or 503, is returned without reading the body.
        if (responseCode != 200) {
            return BufferedSink(responseCode, null, 0L)
        }
        return connection.inputStream.use { inputStream ->
            val stream = if ("gzip" == connection.getHeaderField("Content-Encoding")) {
                GZIPInputStream(inputStream)
            } else {
                inputStream
            }
            stream.use {
                // The body is parsed and only its nextRequestMillis is kept in the result.
                val nextRequestMillis = CodeSubmitTask.parse(BufferedReader(InputStreamReader(it))).nextRequestMillis
                BufferedSink(responseCode, null, nextRequestMillis)
            }
        }
    }

    /**
     * Checks the callback first, then the name. A missing callback, or a null or empty name,
     * throws IllegalArgumentException before anything is built.
     */
    override fun create(configuration: FactoryConfiguration): ResourceFactory {
        val context = target as Context
        val callback = configuration.callback as Fingerprint?
            ?: throw IllegalArgumentException("Must set a callback to create the configuration.")
        val name = configuration.name as String?
        if (name.isNullOrEmpty()) {
            throw IllegalArgumentException("Must set a non-null database name to a configuration that uses the no backup directory.")
        }
        // The no-backup configuration is only constructed here, not used
        FactoryConfiguration(context, name, callback, true, true)
        // The store gets the same context, name and callback, with both flags true.
        return FileStore(context, name, callback, true, true)
    }

    override fun onSuccess(result: Any?) {
        val callback = target as UiCallback
        // The result is forwarded unchanged, including null.
        callback.invoke(result)
    }

    override fun refresh() {
        val fragment = target as FavoritesFragment
        // Runs FavoritesUiAction with kind 1 through the fragment's runOnActivity.
        fragment.runOnActivity(FavoritesUiAction(fragment, 1))
    }

    override fun onActivityResult(activityResult: Any?) {
        val viewModel = target as CheckoutCartEditViewModel
        viewModel.invoke(activityResult as ActivityResult)
    }

    /**
     * Replaces top and bottom padding with the bar insets and keeps the left and right padding.
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val barInsets = insets.impl.getInsets(143)
        v.setPadding(v.paddingLeft, barInsets.top, v.paddingRight, barInsets.bottom)

        val fragment = target as BaseFragment
        (fragment.dialog?.window)?.apply {
            val keyboardController = ListFactory(decorView)
            // The SDK level picks the controller, for example 33 selects WindowControllerApi30 and
            // 24 selects WindowControllerLegacy.
            val sdk = Build.VERSION.SDK_INT
            (if (sdk >= 35) WindowControllerApi35(this, keyboardController)
            else if (sdk >= 30) WindowControllerApi30(this, keyboardController)
            else if (sdk >= 26) WindowControllerApi26(this, keyboardController)
            else WindowControllerLegacy(this, keyboardController)).setLightBars(true)
        }
        // Returns the insets unconsumed, so they continue to propagate.
        return insets
    }
}
