// Copies library internals merged into DelegatingDispatcher (AppCompat's panel-menu and toolbar menu callbacks and cascading-submenu scheduler, Glide's asset/URI fetchers, the Play install-referrer listener with Facebook's referrer store, Huawei location-lite's Wi-Fi scan and native location request, kotlin-reflect's findKotlinClass, Retrofit's call callbacks): no public API builds them; left out of the build.
package app.wrapper

import app.flow.AdapterWrapper
import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri
import android.os.RemoteException
import android.os.SystemClock
import android.text.TextUtils
import android.view.MenuItem
import androidx.appcompat.widget.Toolbar
import androidx.appcompat.widget.b_2
import androidx.fragment.app.a0_2
import androidx.recyclerview.widget.RecyclerView
import app.db.dao.DataCache
import app.db.dao.FormBuilder
import callbacks.SharedCallbacks
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.bumptech.glide.load.data.a_2
import com.bumptech.glide.load.data.e_2
import com.bumptech.glide.load.data.k_2
import config.ConfigHolder
import app.velvalix.AppInfo
import dispatch.ResponseDispatcher
import java.lang.reflect.InvocationTargetException
import kotlinx.coroutines.CancellableContinuation
import loader.AssetFetcher
import loader.DataFetcher
import loader.DelegatingFetcher
import loader.LoadHandler
import loader.LoadRequest
import loader.RequestInterceptor
import loader.ResourceLoader
import location.NativeLocationRequest
import locator.NativeLocationCenter
import app.logging.AppLogger
import support.menu.MenuBuilder
import menu.MenuEntry
import menu.MenuItemImpl
import menu.MenuListener
import support.menu.MenuPresenterCallback
import menu.MenuScheduler
import support.menu.SubMenuBuilder
import app.support3.AndroidUtils
import names.ClassIdHolder
import retrofit2.Response as ApiResponse
import network.CallbackExecutor
import network.JsonCall
import network.JsonCallback
import options.RequestOptions
import presenter.PresenterListener
import app.dispatch.DispatchHolder
import reflection.loadClassOrNull
import request.RequestHandler
import request.RequestParams
import request.RequestResult
import safety.CrashGuard
import scan.ScanListener
import screen.Interactor
import screen.ScreenDependencies
import scroll.ScrollListener
import source.DataSource
import storage.WifiScanCache
import tasks.SubMenuOpenTask
import versions.MetadataVersion
import widget.ConverterRegistry
import widget.ResettableFactory
import wifi.WifiScanController
import wifi.WifiScanUtils

// DelegatingDispatcher members that need library internals (moved out of the hub unchanged).
class DelegatingDispatcherLibraryMembers : MenuPresenterCallback, InstallReferrerStateListener, CallbackExecutor, CheckoutCallback, ResettableFactory, MenuListener, ScanListener, RequestInterceptor, LoadHandler, ResourceLoader, PresenterListener, ScrollListener, RequestHandler {
    /**
     * type selects the branch in methods that serve several roles: 0 or other for menus, 19 for
     * fetchers, 4 or other for calls. target is the object each method casts to the type it needs,
     * so calling a method whose cast doesn't match target throws ClassCastException.
     */
    val type: Int
    var target: Any? = null

    /**
     * For type 0, closing a submenu acts on its root menu. The panel holding the root is reopened
     * with the root menu and then closed with true. Closing a root menu closes its panel with the
     * caller's flag, and if no panel holds the menu nothing happens. For other types, a submenu
     * first closes its whole root menu, then callback e, if set, is told.
     */
    override fun onCloseMenu(menu: MenuBuilder, allMenusAreClosing: Boolean) {
        when (type) {
            0 -> {
                val rootMenu = menu.getRootMenu()
                val isSubMenu = rootMenu !== menu
                var closedMenu = menu
                if (isSubMenu) {
                    closedMenu = rootMenu
                }
                val manager = target as WindowPanelManager
                val panels = manager.panels
                val panelCount = if (panels != null) panels.size else 0
                var panel: PanelState? = null
                var index = 0
                // Linear search over the panels. panel ends as null when nothing matches,
                // including when panels is null, because the count is then 0.
                while (true) {
                    if (index >= panelCount) {
                        panel = null
                        break
                    }
                    panel = panels[index]
                    if (panel != null && panel.menu === closedMenu) {
                        break
                    }
                    index++
                }
                if (panel != null) {
                    if (isSubMenu) {
                        manager.reopenPanel(panel.featureId, panel, rootMenu)
                        manager.closePanel(panel, true)
                    } else {
                        manager.closePanel(panel, allMenusAreClosing)
                    }
                }
            }
            else -> {
                if (menu is SubMenuBuilder) {
                    menu.parentMenu.getRootMenu().close(false)
                }
                val callback = (target as b_2).e
                if (callback != null) {
                    callback.onCloseMenu(menu, allMenusAreClosing)
                }
            }
        }
    }

    override fun longValue(): Long {
        return 0L
    }

    /**
     * An empty list is only logged. Otherwise filter returns a pair of timestamp and kept results.
     * Results that differ from the cache replace it, and if message -1 is pending, it is removed,
     * isScanning becomes false and the scan stops. Results equal to the cache change nothing.
     */
    override fun onScanResults(list: List<*>) {
        if (list.isEmpty()) {
            AppLogger.log("WifiAndCell", "wifi scan success, scanResultList is empty")
        } else {
            AppLogger.debug("WifiAndCell", "wifi scan success, scanResultList size is " + list.size)
            val controller = target as WifiScanController
            val pair = WifiScanUtils.filter(list)
            val results = pair.second as List<*>
            if (results.size < 1) {
                AppLogger.log("WifiAndCell", "handlerWifiScanResult, filterResult is empty")
            } else {
                // The comparison uses the filtered results, not the raw list, so filtered-out
                // entries never trigger a cache update.
                val isSame = WifiScanUtils.isSameResult(results, WifiScanCache.getInstance().cachedResults)
                if (!isSame) {
                    val scanCache = WifiScanCache.getInstance()
                    scanCache.cachedTimestamp = pair.first as Long?
                    scanCache.cachedResults = pair.second as List<*>?
                    if (controller.handler.hasMessages(-1)) {
                        controller.handler.removeMessages(-1)
                        controller.isScanning = false
                        controller.scanner.stopScan()
                    }
                } else {
                    AppLogger.log("WifiAndCell", "The Wi-Fi scanning result is the same as that in the cache.")
                }
            }
        }
    }

    override fun clear() {
    }

    /**
     * Builds ScreenDependencies from the registry's four data sources, two interactors and form
     * builder, in that order.
     */
    override fun create(): Any {
        val registry = target as ConverterRegistry
        return ScreenDependencies(
            registry.dataSourceA as DataSource,
            registry.dataSourceB as DataSource,
            registry.dataSourceC as DataSource,
            registry.dataSourceD as DataSource,
            registry.interactorE as Interactor,
            registry.interactorF as Interactor,
            registry.formBuilder as FormBuilder
        )
    }

    /**
     * canScrollHorizontally(1) asks whether the list can scroll toward its end. This method
     * therefore returns true only when the list is already at its end.
     */
    override fun canScrollForward(): Boolean {
        return !((target as DataCache).source as RecyclerView).canScrollHorizontally(1)
    }

    /**
     * First cancels every pending task on the handler, then looks for menu among the entries. An
     * unlisted menu stops there. Otherwise the next entry, or null after the last, is posted 200
     * ms ahead with menu as token. For entries [A, B, C], menu B schedules C, and menu C schedules
     * null.
     */
    override fun scheduleSubMenuOpen(menu: MenuBuilder?, item: MenuItemImpl?) {
        val scheduler = target as MenuScheduler
        scheduler.handler.removeCallbacksAndMessages(null)
        val allMenus = scheduler.entries
        val size = allMenus.size
        var index = 0
        while (true) {
            if (index >= size) {
                index = -1
                break
            }
            if (menu === (allMenus[index] as MenuEntry).menu) {
                break
            }
            index += 1
        }
        if (index == -1) return
        index += 1
        val nextEntry = if (index < allMenus.size) allMenus[index] as MenuEntry else null
        val runnable = SubMenuOpenTask(this, nextEntry, item, menu)
        val handler = scheduler.handler
        handler.postAtTime(runnable, menu, SystemClock.uptimeMillis() + 200L)
    }

    override fun submitRequest(params: RequestParams?, options: RequestOptions?, map: Map<*, *>?, time: Long) {
        (target as ConfigHolder).dispatchRequest(params, options, map, time)
    }

    /**
     * Only when message -1 is pending is it replaced by one sent immediately, so its handling runs
     * now rather than at its scheduled time.
     */
    override fun onScanFailed() {
        AppLogger.debug("WifiAndCell", "wifi scan fail, code is 10000")
        val controller = target as WifiScanController
        if (controller.handler.hasMessages(-1)) {
            controller.handler.removeMessages(-1)
            controller.handler.sendEmptyMessage(-1)
        }
    }

    /**
     * When the toolbar's presenter is missing or its m() returns false, each provider in G.b gets
     * t(menu). Callback O is notified in either case.
     */
    override fun onMenuChanged(menu: MenuBuilder?) {
        val toolbar = target as Toolbar
        val presenter = toolbar.a.t
        if (presenter == null || !presenter.m()) {
            for (provider in toolbar.G.b) {
                (provider as a0_2).a.t(menu)
            }
        }
        val menuCallback = toolbar.O
        if (menuCallback != null) {
            menuCallback.notifyMenuChanged(menu)
        }
    }

    /**
     * Type 0 reacts only to the root menu, and only when a panel menu exists and no panel is
     * closing. It always returns true. Other types skip the presenter's c, record the submenu
     * header's icon in y, and return the callback's answer, which is false without a callback.
     */
    override fun onSubMenuSelected(menu: MenuBuilder): Boolean {
        when (type) {
            0 -> {
                if (menu === menu.getRootMenu()) {
                    val manager = target as WindowPanelManager
                    if (manager.hasPanelMenu) {
                        val callback = manager.window.callback
                        if (callback != null && !manager.isPanelClosing) {
                            callback.onMenuOpened(108, menu)
                        }
                    }
                }
                return true
            }
            else -> {
                val presenter = target as b_2
                var handled = false
                if (menu !== presenter.c) {
                    presenter.y = (menu as SubMenuBuilder).headerInfo.iconResId
                    val callback = presenter.e
                    if (callback != null) {
                        handled = callback.onSubMenuSelected(menu)
                    }
                }
                return handled
            }
        }
    }

    /**
     * Type 19 returns an AssetFetcher over the target AssetManager. Every other type returns a
     * DelegatingFetcher wrapping this object.
     */
    override fun createDecoder(request: LoadRequest?): DataFetcher {
        when (type) {
            19 -> {
                return AssetFetcher(0, target as AssetManager, this)
            }
        }
        return DelegatingFetcher(this)
    }

    override fun onDurationChanged(duration: Long) {
    }

    override fun shouldOverrideLoad(params: RequestParams?): Boolean {
        return false
    }

    override fun buildLoadData(params: RequestParams?): RequestResult? {
        return null
    }

    /**
     * Removes only tasks posted with menu as token, which are the ones scheduleSubMenuOpen posted
     * for it. A null menu removes everything on the handler.
     */
    override fun cancelPendingRemovals(menu: MenuBuilder?, item: MenuItemImpl?) {
        (target as MenuScheduler).handler.removeCallbacksAndMessages(menu)
    }

    /**
     * Type 4 hands the response to ResponseDispatcher for the JsonCallback target. Any other type
     * resumes the suspended coroutine with the response as a success, whatever its HTTP status.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onResponse(call: JsonCall, response: ApiResponse) {
        when (type) {
            4 -> {
                ResponseDispatcher.deliverResponse(target as JsonCallback, response)
                return
            }
        }
        (target as CancellableContinuation<Any?>).resumeWith(Result.success(response))
    }

    override fun onInstallReferrerServiceDisconnected() {
    }

    /**
     * Does nothing while CrashGuard has this instance disabled. Code 0 reads the referrer, and a
     * RemoteException returns early. A referrer containing "fb" or "facebook", case-sensitive,
     * e.g. "utm_source=facebook", is saved, and is_referrer_updated is set. Code 2 only sets that
     * flag. Errors from endConnection are ignored, and any other Throwable goes to
     * CrashGuard.reportCrash.
     */
    override fun onInstallReferrerSetupFinished(responseCode: Int) {
        if (CrashGuard.isDisabled(this)) {
            return
        }
        val client = target as InstallReferrerClient
        try {
            if (responseCode == 0) {
                val referrerDetails = try {
                    client.installReferrer
                } catch (e: RemoteException) {
                    return
                }
                val referrerUrl = referrerDetails.installReferrer
                if (referrerUrl != null && (referrerUrl.contains("fb") || referrerUrl.contains("facebook"))) {
                    AppInfo.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putString("install_referrer", referrerUrl).apply()
                }
                AppInfo.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply()
            } else {
                if (responseCode == 2) {
                    AppInfo.getContext().getSharedPreferences("com.facebook.sdk.appEventPreferences", 0).edit().putBoolean("is_referrer_updated", true).apply()
                }
            }
            try {
                client.endConnection()
            } catch (e: Exception) {
            }
        } catch (e: Throwable) {
            CrashGuard.reportCrash(this, e)
        }
    }

    /**
     * The mirror of canScrollForward: returns true only when the list cannot scroll back, i.e. it
     * is at its start.
     */
    override fun canScrollBackward(): Boolean {
        return !((target as DataCache).source as RecyclerView).canScrollHorizontally(-1)
    }

    override fun buildUriLoader(uri: Uri?): e_2 {
        return a_2(target as ContentResolver, uri, 1)
    }

    override fun buildAssetLoader(manager: AssetManager?, path: String?): e_2 {
        return k_2(manager, path, 0)
    }

    /**
     * Type 4 hands the failure to ResponseDispatcher. Other types resume the coroutine with a
     * failure, so the suspended caller sees t thrown.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onFailure(call: JsonCall, t: Throwable) {
        when (type) {
            4 -> {
                ResponseDispatcher.deliverFailure(target as JsonCallback, t)
                return
            }
        }
        (target as CancellableContinuation<Any?>).resumeWith(Result.failure(t))
    }

    override fun onMenuItemSelected(menu: MenuBuilder?, item: MenuItem?): Boolean {
        val menuCallback = (target as Toolbar).O
        return false
    }

    /**
     * A null callback or null location request is only logged. Priorities 100, 102, 104 and 300
     * use "network"; any other priority requests nothing. Reflection failures during the native
     * request fall back to requestLocationByApi with the same arguments. SecurityException and
     * other errors are only logged. NativeLocationCenter receives the request in every case.
     */
    fun requestLocation(request: NativeLocationRequest) {
        AppLogger.debug("NLPProvider", "requestLocation, LocationRequest is " + request.updatesRequest.locationRequest.toString())
        val holder = target as DispatchHolder
        val updatesRequest = request.updatesRequest
        val callback = request.callback
        synchronized(holder) {
            if (callback == null) {
                AppLogger.log("NativeNetworkProvider", "requestLocationFromNative, illegal argument")
            } else {
                val hwRequest = updatesRequest.locationRequest
                if (hwRequest == null) {
                    AppLogger.log("NativeNetworkProvider", "requestLocationFromNative, illegal argument")
                } else {
                    var provider = ""
                    when (hwRequest.priority) {
                        100, 102, 104, 300 -> provider = "network"
                    }
                    if (!TextUtils.isEmpty(provider)) {
                        val minTime = Math.min(hwRequest.interval, Long.MAX_VALUE)
                        val minDistance = Math.min(hwRequest.smallestDisplacement, Float.MAX_VALUE)
                        try {
                            holder.requestLocationNative(callback, hwRequest, provider, minTime, minDistance)
                        } catch (e: ClassNotFoundException) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative ClassNotFoundException")
                            holder.requestLocationByApi(provider, minTime, minDistance, callback)
                        } catch (e: IllegalAccessException) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative IllegalAccessException")
                            holder.requestLocationByApi(provider, minTime, minDistance, callback)
                        } catch (e: InstantiationException) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative InstantiationException")
                            holder.requestLocationByApi(provider, minTime, minDistance, callback)
                        } catch (e: NoSuchMethodException) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative NoSuchMethodException")
                            holder.requestLocationByApi(provider, minTime, minDistance, callback)
                        } catch (e: InvocationTargetException) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative InvocationTargetException")
                            holder.requestLocationByApi(provider, minTime, minDistance, callback)
                        } catch (e: SecurityException) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative SecurityException")
                        } catch (e: Exception) {
                            AppLogger.log("NativeNetworkProvider", "requestLocationByNative other exception")
                        }
                    }
                }
            }
        }
        NativeLocationCenter.getInstance().handleRequest(request.updatesRequest)
    }

    fun findKotlinClass(classId: ClassIdHolder, jvmMetadataVersion: MetadataVersion): AdapterWrapper? {
        // Nested class names have '.' turned into '$' and are prefixed with a non-root package.
        // For example, package a.b with Outer.Inner gives "a.b.Outer$Inner".
        var className = classId.relativeClassName.asString().replace('.', '$')
        if (!classId.packageFqName.isRoot()) {
            className = "${classId.packageFqName}.$className"
        }
        val loader = target as ClassLoader
        // Returns null when the class can't be loaded through the target ClassLoader or carries no
        // readable Kotlin metadata.
        val cls = loadClassOrNull(className, loader)
        if (cls != null) {
            val descr = AndroidUtils.readKotlinMetadata(cls)
            if (descr != null) {
                return AdapterWrapper(descr)
            }
        }
        return null
    }

    /**
     * Sets type 2 and stores the referrer client as target, the object
     * onInstallReferrerSetupFinished casts and ends the connection of.
     */
    constructor(client: InstallReferrerClient?, callbacks: SharedCallbacks?) {
        this.type = 2
        this.target = client
    }

}
