/*
 * Implements many unrelated callback and factory interfaces in one class, where each instance
 * plays one role picked by its constructor: kind records the role and payload holds its target.
 * Each method casts payload to the type its role expects, so calling a method on an instance built
 * for another role fails with ClassCastException, and methods that branch on kind fall to their
 * else path. Some roles link up: kind 25 holds a kind 22 instance that createInstance hands to
 * CachedLoader, and the kind 8 controller list feeds isUnconstrained and observeConstraints.
 */
package app.core

import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.net.wifi.ScanResult
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Pair
import android.view.Window
import android.webkit.ValueCallback

import androidx.work.impl.WorkDatabase

import com.huawei.hms.support.api.location.common.LocationClientStateManager
import com.huawei.hms.support.log.HMSLog
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.filter.brandBottomSheet.FilterBrandBottomSheet
import com.skydoves.balloon.overlay.BalloonAnchorOverlayView

import java.lang.reflect.Type
import java.nio.Buffer
import java.nio.ByteBuffer
import java.security.MessageDigest
import java.util.concurrent.ConcurrentHashMap

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged

import app.velvalix.AppInfo
import app.databinding.SearchBinding
import app.db.dao.FormBuilder
import app.filter.brand.SearchViewModel
import app.flow.CombinedFlow
import app.flow.ImageLoadRequest
import app.log.ObjectPools
import app.support2.PaymentViewUtils
import app.ui.listeners.WebViewCallbacks
import app.wifi.scan.CellInfoListener
import app.wifi.scan.WifiOnlyScanner
import classloading.ReflectUtils
import config.RequestConfig
import constraints.ConstraintsTracking
import constraints.NetworkRequestController
import controllers.ConstraintController
import controllers.NetworkStateController
import controllers.NetworkTypeController
import controllers.TrackerController
import delegate.ActivityDelegate
import dialogs.DialogAction
import dialogs.UriUtils
import factory.InstanceFactory
import fetcher.UriFetcherFactory
import finder.ClassRequest
import futures.FutureCallback
import handlers.HandlerCallbacks
import http.ApiResponse
import http.CallFuture
import http.CallHandler
import http.CallbackExecutor
import http.HttpError
import http.JsonCall
import http.RequestHolder
import listener.SuccessListener
import loader.KeyUpdater
import loader.Loader
import loader.LoaderFactory
import loader.ModelCache
import loader.MultiLoaderFactory
import loader.PassThroughLoader
import loaders.CachedLoader
import location.LocationRequestHelper
import logging.LocationLog
import runtime.ReflectClass
import scancache.ScanResultCache
import scanner.ScanResultUtils
import scanner.WifiAndCellScanner
import settings.LocationContext
import support.menu.MenuPresenterCallback
import support.menu.PanelMenu
import task.LoadTask
import trackers.Trackers
import tracking.BatteryTracker
import tracking.ConstraintTracker
import types.TypeSource
import widget.MenuCallback
import widget.ResultCallback2
import work.WorkSpec
import worklog.WorkLogger

open class TaggedHandler :
    CallbackBridge, MenuPresenterCallback, CallHandler, CallbackExecutor,
    MenuCallback, InstanceFactory, WebViewCallbacks,
    LoaderFactory, KeyUpdater, CellInfoListener,
    ResultCallback2, SuccessListener, UriFetcherFactory,
    TypeSource {

    /**
     * Every helper below, whatever its name or arguments, does the same thing: it calls
     * broadcast() on each entry of ObjectPools.pooledArrays.
     */
    companion object {
        @JvmField
        var instance: TaggedHandler? = null

        @JvmStatic
        fun notifyAllHandlers() {
            for (handler in ObjectPools.pooledArrays) {
                handler.broadcast()
            }
        }

        @JvmStatic
        fun broadcastInfo(vararg args: Any?) {
            for (handler in ObjectPools.pooledArrays) {
                handler.broadcast()
            }
        }

        @JvmStatic
        fun releaseAll() {
            for (handler in ObjectPools.pooledArrays) {
                handler.broadcast()
            }
        }

        @JvmStatic
        fun broadcastDebug(vararg args: Any?) {
            for (handler in ObjectPools.pooledArrays) {
                handler.broadcast()
            }
        }

        @JvmStatic
        fun broadcast(vararg args: Any?) {
            for (handler in ObjectPools.pooledArrays) {
                handler.broadcast()
            }
        }
    }

    // Selects which role this instance plays
    @JvmField
    val kind: Int

    // Role-specific target object
    @JvmField
    var payload: Any? = null

    /**
     * Here the caller chooses both kind and payload, so the payload must match what that kind's
     * methods cast it to.
     */
    constructor(obj: Any?, kind: Int) {
        this.kind = kind
        this.payload = obj
    }

    // Replaces the cached state, unless it is final or at least as recent as newState
    fun updateState(newState: ResultState) {
        // Needs a MutableStateFlow payload, such as the default branch of the kind-only
        // constructor creates.
        val stateFlow = payload as MutableStateFlow<ResultState>
        // Lock-free update: read the state, compute the replacement and retry whenever another
        // thread changed the flow before compareAndSet.
        do {
            val current = stateFlow.value
            // ReadErrorState and InitialState always yield to newState. A DataState of priority 3
            // is replaced by priority 5 but kept against 3 or lower. A FinalErrorState is never
            // replaced.
            val updated = when (current) {
                is ReadErrorState, InitialState -> newState
                is DataState -> if (newState.priority > current.priority) newState else current
                is FinalErrorState -> current
                else -> throw NoWhenBranchMatchedException()
            }
        } while (!stateFlow.compareAndSet(current, updated))
    }

    /**
     * Enqueues the call with a callback bound to a new CallFuture and returns that future at once,
     * without waiting for the response.
     */
    override fun wrap(call: RequestHolder): Any {
        val future = CallFuture(call)
        call.enqueue(FutureCallback(future, 2))
        return future
    }

    override fun closeMenu(menu: PanelMenu, closeAll: Boolean) {
        (payload as ActivityDelegate).closeActionMenu(menu)
    }

    /**
     * Kind 24 stores cell results of a WifiAndCellScanner in the shared ScanResultCache. Any other
     * kind treats the list as Wi-Fi results of a WifiOnlyScanner.
     */
    override fun onCellInfoResult(list: List<*>?) {
        when (kind) {
            24 -> {
                // A null or empty list is only logged, and isScanningCell keeps its value.
                if (list != null && !list.isEmpty()) {
                    LocationLog.debug("WifiAndCell", "cell scan success, result size is " + list.size)
                    val cache = ScanResultCache.getInstance()
                    val scanner = payload as WifiAndCellScanner
                    cache.setCellResult(scanner.toCellResult(list))
                    scanner.isScanningCell = false
                } else {
                    LocationLog.error("WifiAndCell", "cellInfoList is empty")
                }
            }

            else -> {
                // In this branch a null list throws NullPointerException.
                if (list!!.isEmpty()) {
                    LocationLog.error("OnlyWifi", "scan wifi success, scanResultList is empty")
                } else {
                    val scanner = payload as WifiOnlyScanner
                    // filterWifi yields a scan time and the filtered list. Both reach the cache
                    // only when the list is non-empty and differs from the cached one.
                    val pair: Pair<Long, List<ScanResult>> = ScanResultUtils.filterWifi(list)
                    val second = pair.second
                    val message: String
                    if (second.size < 1) {
                        message = "handlerWifiScanFail, filterResult is empty"
                    } else {
                        // On a new result the cache is updated, isScanning is cleared and the
                        // listener notified, and the return skips the log. On both failure paths
                        // isScanning keeps its value.
                        if (!ScanResultUtils.isSameResult(second, ScanResultCache.getInstance().wifiResults)) {
                            val cache = ScanResultCache.getInstance()
                            cache.wifiScanTime = pair.first
                            cache.wifiResults = pair.second
                            scanner.isScanning = false
                            scanner.listener.onScanResult()
                            return
                        }
                        message = "The Wi-Fi scanning result is the same as that in the cache."
                    }
                    LocationLog.error("OnlyWifi", message)
                }
            }
        }
    }

    /**
     * Builds a fresh LoadTask from the ImageLoadRequest payload's config and builder on each call.
     */
    override fun create(): Any {
        val imageLoadRequest = payload as ImageLoadRequest
        return LoadTask(imageLoadRequest.config as RequestConfig, imageLoadRequest.builder as FormBuilder)
    }

    /**
     * Feeds the key bytes, then the value as 8 big-endian bytes (ByteBuffer's default order), into
     * the digest. For example, 1L adds 00 00 00 00 00 00 00 01. The payload is an 8-byte buffer
     * like the one kind 28 allocates.
     */
    override fun updateDigest(keyBytes: ByteArray, obj: Any?, digest: MessageDigest) {
        val value = obj as Long
        digest.update(keyBytes)
        val buffer = payload as ByteBuffer
        // The buffer is shared by all calls on this instance, so the rewind, write and array read
        // run under its lock and concurrent calls cannot mix bytes.
        synchronized(buffer) {
            (buffer as Buffer).position(0)
            // Rewinding to position 0 just above lets putLong overwrite indexes 0 to 7. Without it
            // a second call would hit BufferOverflowException.
            digest.update((payload as ByteBuffer).putLong(value).array())
        }
    }

    /**
     * Returns the payload unchanged, so it must be a reflection Type.
     */
    override fun getType(): Type {
        return payload as Type
    }

    /**
     * Asks every controller in the payload list whether the spec is constrained and logs any that
     * answer yes by class name. The spec is unconstrained only when none does, so an empty list
     * gives true.
     */
    fun isUnconstrained(workSpec: WorkSpec): Boolean {
        val active = (payload as ArrayList<ConstraintController>).filter { it.isConstrained(workSpec) }
        if (!active.isEmpty()) {
            WorkLogger.get().debug(
                ConstraintsTracking.TAG,
                "Work " + workSpec.id + " constrained by " + active.joinToString { it.javaClass.simpleName }
            )
        }
        return active.isEmpty()
    }

    override fun onScanFailed() {
        LocationLog.debug("OnlyWifi", "wifi scan fail, code is 10000")
    }

    /**
     * Forwards the open request to the window callback when one is set. The result is true even
     * with no callback or a declined request.
     */
    override fun openOverflowMenu(menu: PanelMenu): Boolean {
        val callback: Window.Callback? = (payload as ActivityDelegate).window.callback
        if (callback != null) {
            callback.onMenuOpened(108, menu)
        }
        return true
    }

    /**
     * Kind 23 wraps this instance in a PassThroughLoader. Every other kind passes its payload to
     * CachedLoader, which fits kind 25, whose payload is a kind 22 handler holding a ModelCache.
     * The factory argument is not read.
     */
    override fun createInstance(factory: MultiLoaderFactory): Loader {
        return when (kind) {
            23 -> PassThroughLoader(this)
            else -> CachedLoader(payload as TaggedHandler)
        }
    }

    override fun submitQuery(text: String) {
        ((payload as FilterBrandBottomSheet).provideViewModel() as SearchViewModel).setQuery(text)
    }

    override fun startFileChooser(chooserIntent: Intent, translucentConfirmationFlow: String?, callback: ValueCallback<Array<Uri>?>?) {
    }

    /**
     * Sets the same query as submitQuery, then hides the keyboard only when the binding and its
     * search view are both non-null.
     */
    override fun updateSearch(text: String) {
        val sheet = payload as FilterBrandBottomSheet
        (sheet.provideViewModel() as SearchViewModel).setQuery(text)
        val binding = sheet.binding as SearchBinding?
        if (binding != null) {
            val searchView = binding.searchView
            if (searchView != null) {
                PaymentViewUtils.hideKeyboard(searchView)
            }
        }
    }

    /**
     * Bridges an HTTP callback to a suspended coroutine. A successful raw response resumes it with
     * the body, and any other status resumes it with an HttpError wrapping the response. A
     * continuation may be resumed only once, so each instance must get exactly one onResponse or
     * onFailure.
     */
    override fun onResponse(call: JsonCall, response: ApiResponse) {
        val successful = response.raw.isSuccessful
        val continuation = payload as CancellableContinuation<Any?>
        if (successful) {
            continuation.resumeWith(Result.success(response.body))
        } else {
            continuation.resumeWith(Result.failure(HttpError(response)))
        }
    }

    /**
     * Needs a LocationRequestHelper payload. It removes that queued message type from the helper's
     * handler and resets the resend state of the shared client state manager.
     */
    override fun onSuccess(obj: Any?) {
        HMSLog.i("LocationClientBuilder", "task request onSuccess")
        (payload as LocationRequestHelper).handler.removeMessages(1002)
        LocationClientStateManager.getInstance().setResendState(0)
    }

    /**
     * Kind 1 role: hands the exception to the stored function and returns what it produces.
     */
    override fun invokeFunction(exception: AppIOException): Any? {
        return (payload as (AppIOException) -> Any?).invoke(exception)
    }

    /**
     * Builds a new data fetcher for the URI on top of the payload ContentResolver.
     */
    override fun createDataFetcher(uri: Uri): com.bumptech.glide.load.data.e_2 {
        return com.bumptech.glide.load.data.a_2(payload as ContentResolver, uri, 0)
    }

    /**
     * Resumes the payload continuation with the failure, so the waiting coroutine sees t thrown.
     */
    override fun onFailure(call: JsonCall, t: Throwable) {
        val failure = Result.failure<Any?>(t)
        (payload as CancellableContinuation<Any?>).resumeWith(failure)
    }

    override fun onBackNavigationRequested() {
        (payload as CustomWebViewActivity).onBackPressed()
    }

    /**
     * Loads a class by binary name through the payload ClassLoader. Nested names use '$', so
     * package a.b with relative name Outer.Inner becomes a.b.Outer$Inner, and the root package
     * gives just Outer$Inner. When tryLoadClass returns null, so does this method.
     */
    fun resolveClass(request: ClassRequest): ReflectClass? {
        val classId = request.classId
        val packageFqName = classId.packageFqName
        val relativeClassName = classId.relativeClassName.asString().replace('.', '$')
        val loadedClass = ReflectUtils.tryLoadClass(
            if (!packageFqName.isRoot()) packageFqName.asString() + "." + relativeClassName else relativeClassName,
            payload as ClassLoader
        )
        return if (loadedClass != null) ReflectClass(loadedClass) else null
    }

    /**
     * Reads the state flow that updateState writes.
     */
    fun getState(): ResultState {
        return (payload as MutableStateFlow<*>).value as ResultState
    }

    // Only acquires and releases the lock
    fun waitForLock() {
        // Blocks until whichever thread holds the payload's monitor, such as the synchronized
        // block in updateDigest, lets go. A null payload throws NullPointerException.
        synchronized(payload!!) {
        }
    }

    /**
     * Makes one flow per controller that has a constraint for the spec, combines them and drops
     * consecutive duplicate emissions. With no matching controller the array given to CombinedFlow
     * is empty.
     */
    fun observeConstraints(spec: WorkSpec): Flow<*> {
        val controllers = (payload as ArrayList<ConstraintController>).filter { it.hasConstraint(spec) }
        val flows = controllers.map { it.track(spec.constraints) }
        return CombinedFlow(flows.toList().toTypedArray(), 1).distinctUntilChanged()
    }

    /**
     * Kind 15: only the second overlay is stored.
     */
    constructor(view: BalloonAnchorOverlayView, overlay: BalloonAnchorOverlayView) {
        kind = 15
        payload = overlay
    }

    /**
     * Kind 4: stores a dialog URI, using an empty Bundle for null. An action matching a
     * DialogAction raw value gets a fixed host with path /dialog/ plus the action. Any other
     * action goes under the graph domain with an AppInfo prefix.
     */
    constructor(str: String, bundle: Bundle?) {
        kind = 4
        val params: Bundle = bundle ?: Bundle()
        val actions = DialogAction.values().map { it.rawValue }
        val uri: Uri
        if (actions.contains(str)) {
            uri = UriUtils.buildUri(String.format("%s", "fb.gg"), "/dialog/$str", params)
        } else {
            uri = UriUtils.buildUri(UriUtils.graphDomain(), AppInfo.facebookDomain() + "/dialog/" + str, params)
        }
        payload = uri
    }

    /**
     * The kind picks a fresh payload: 28 allocates the 8-byte buffer for updateDigest, and 25
     * nests a kind 22 instance for createInstance. Any kind without its own case, 0 included, gets
     * a MutableStateFlow starting at InitialState, which updateState and getState expect.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            5 -> payload = ConcurrentHashMap<Any, Any>()
            9 -> {
                // This instance is also passed to HandlerCallbacks for a Handler on the main
                // looper.
                payload = Any()
                // The handler is created but not kept
                Handler(Looper.getMainLooper(), HandlerCallbacks(this, 2))
            }
            10 -> payload = ThreadLocal<Any>()
            11 -> payload = HashSet<Any>()
            17 -> payload = Bundle()
            22 -> payload = ModelCache(500L)
            25 -> payload = TaggedHandler(22)
            28 -> payload = ByteBuffer.allocate(8)
            else -> payload = MutableStateFlow<ResultState>(InitialState)
        }
    }

    /**
     * Kind 19: the loader that resolveClass uses.
     */
    constructor(classLoader: ClassLoader) {
        kind = 19
        payload = classLoader
    }

    constructor(context: Context) {
        kind = 20
        payload = LocationContext(context)
    }

    constructor(workDatabase: WorkDatabase) {
        kind = 13
        payload = workDatabase
    }

    /**
     * Kind 1: the function that invokeFunction calls.
     */
    constructor(produceNewData: (AppIOException) -> Any?) {
        kind = 1
        payload = produceNewData
    }

    /**
     * Kind 8: builds the controllers read by isUnconstrained and observeConstraints. The network
     * tracker backs four of them, two being TrackerController with different second arguments. The
     * request controller exists only on SDK 28 and up, and listOfNotNull drops it below that,
     * giving 8 controllers or 7.
     */
    constructor(trackers: Trackers) {
        kind = 8
        val chargingController = TrackerController(trackers.chargingTracker as ConstraintTracker, 0)
        val batteryController = TrackerController(trackers.batteryTracker as BatteryTracker)
        val storageController = TrackerController(trackers.storageTracker as ConstraintTracker, 4)
        val networkTracker = trackers.networkTracker as ConstraintTracker
        val networkController = TrackerController(networkTracker, 2)
        val secondNetworkController = TrackerController(networkTracker, 3)
        val typeController = NetworkTypeController(networkTracker)
        val stateController = NetworkStateController(networkTracker)
        val requestController: NetworkRequestController?
        if (Build.VERSION.SDK_INT >= 28) {
            val context = trackers.context as Context
            val systemService = context.getSystemService("connectivity")
            val manager = systemService as ConnectivityManager
            requestController = NetworkRequestController(manager)
        } else {
            requestController = null
        }
        payload = listOfNotNull<ConstraintController>(
            chargingController,
            batteryController,
            storageController,
            networkController,
            secondNetworkController,
            typeController,
            stateController,
            requestController
        )
    }
}
