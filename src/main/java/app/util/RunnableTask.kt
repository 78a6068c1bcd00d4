/*
 * A Runnable holding three untyped slots and an integer taskId, where run() picks one body by
 * taskId and casts first, second and fourth to the types that body needs. The creator must pass
 * objects that match the id. A mismatch surfaces only when run() executes, as a
 * ClassCastException. Several branches complete a future-like object unless a shared AtomicBoolean
 * is already set. Others dispatch HTTP results, query and cancel tagged work, update a media
 * queue, finish fragment transitions, clear a finished worker and notify listeners, drive login
 * handlers, or hand the slots straight to static library methods. Case 23 delegates to
 * initEmojiCompat, which sets up emoji fonts on the supplied executor.
 */
package app.util

import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.util.Pair
import android.view.View
import android.view.ViewGroup

import androidx.concurrent.futures.k_2
import androidx.concurrent.futures.n_2
import androidx.fragment.app.C0_2
import androidx.fragment.app.H0_2
import androidx.fragment.app.e_2
import androidx.fragment.app.o_2
import androidx.fragment.app.v0_2
import androidx.work.impl.WorkDatabase

import com.appsflyer.internal.AFb1rSDK
import com.appsflyer.internal.AFd1fSDK
import com.appsflyer.internal.AFi1eSDK
import com.appsflyer.internal.AFj1sSDK
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore
import com.google.firebase.perf.session.PerfSession
import com.google.firebase.perf.session.SessionManager
import com.google.firebase.perf.transport.TransportManager
import com.google.firebase.perf.v1.ApplicationProcessState
import com.google.firebase.perf.v1.GaugeMetric
import com.google.firebase.perf.v1.NetworkRequestMetric
import com.google.firebase.perf.v1.TraceMetric
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

import app.bridge.SwitchTask
import app.product.action.ProductAdapter
import app.network.ProjectConfigAdapter
import app.settings.SettingsManager
import app.util2.StreamUtils
import app.wallet.MediaSource
import app.wallet.WalletCallback
import app.sdk.SdkException
import app.sdk.ServiceException
import app.backend.WorkResult
import app.workers.WorkerHolder
import app.events.Purchase
import app.util.PlayerController
import app.config.ConfigState
import app.tasks.WorkCanceller
import app.db.DaoUtil
import app.emoji.EmojiConfig
import app.emoji.FontCallback
import app.emoji.FontMetadataLoader
import app.emoji.MetadataLoader
import app.room.RoomSQLiteQuery
import app.work.Wrapper
import app.media.Callback
import app.media.Handler
import app.media.ProductItem
import app.collections.ImmutableList
import app.collections.ImmutableListBuilder
import app.helpers.ClassNames
import app.http.ApiCall
import app.http.ApiResponse
import app.http.CallbackExecutor
import app.processing.Listener
import app.processing.Processor
import app.processing.StartToken
import app.processing.WorkerInfo
import app.processing.WorkStore
import app.logging.Logger

import java.io.IOException
import java.util.ArrayList
import java.util.concurrent.ExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.atomic.AtomicBoolean

import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

class RunnableTask(
    @JvmField val first: Any?,
    @JvmField val second: Any?,
    @JvmField val fourth: Any?,
    @JvmField val taskId: Int
) : Runnable {

    /**
     * Shortcut for case 18. fourth is cast to Lambda here, so a Function0 that is not a Lambda
     * fails at construction rather than inside run().
     */
    constructor(first: AtomicBoolean, second: k_2, fourth: Function0<*>) : this(first, second, fourth as Lambda<*>, 18)

    override fun run() {
        // Each id from 0 to 26 has its own branch. Any other id, such as 27 or -1, runs the else
        // branch.
        when (taskId) {
            // Cases 8 to 16, this one included, only cast the three slots and pass them in order
            // to a static method of the named class.
            12 -> SessionManager.a(
                this.first as SessionManager,
                this.second as Context,
                this.fourth as PerfSession
            )
            17 -> {
                // When the flag is already true the work is skipped, and this task never completes
                // second. On success, second.a receives null. Any Throwable from invoke, or from a
                // itself, goes to b.
                if (!(this.first as AtomicBoolean).get()) {
                    try {
                        (this.fourth as SwitchTask).invoke()
                        (this.second as k_2).a(null)
                    } catch (e: Throwable) {
                        (this.second as k_2).b(e)
                    }
                }
            }
            3 -> {
                // first may be null. A null or empty list skips the whole branch, and the adapter
                // keeps its current items.
                val arrayList = this.first as List<*>?
                if ((arrayList?.size ?: 0) > 0) {
                    val filterLikedProducts =
                        if (arrayList != null) (this.second as ProductDetailFragment).filterLikedProducts(arrayList) else null
                    // If filtering returns null, submitItems is called with null.
                    val filteredData = if (filterLikedProducts != null) filterLikedProducts.d0() else null
                    val productAdapter = this.fourth as ProductAdapter
                    productAdapter.submitItems(filteredData)
                    // refresh runs after submitItems, so it sees the new items.
                    productAdapter.refresh()
                }
            }
            23 -> initEmojiCompat()
            // first supplies both the index and the item. fourth must be an Exception, not just
            // any Throwable.
            4 -> (this.second as WalletCallback).onError(
                (this.first as MediaSource).index,
                (this.first as MediaSource).item,
                this.fourth as Exception
            )
            // Same flow as case 17, except that a receives the lambda's return value.
            18 -> {
                if (!(this.first as AtomicBoolean).get()) {
                    try {
                        (this.second as k_2).a((this.fourth as Function0<*>).invoke())
                    } catch (e: Throwable) {
                        (this.second as k_2).b(e)
                    }
                }
            }
            25 -> {
                // The purchase's item must be a ProductItem, or the cast throws before
                // onMediaEvent runs.
                val purchase = this.first as Purchase
                (this.second as Handler).onMediaEvent(
                    purchase.index,
                    purchase.item as ProductItem,
                    this.fourth as Callback
                )
            }
            // second is a Pair of a nullable Int and a ProductItem. Case 1 follows the same holder
            // path for media events.
            2 -> (((this.first as Wrapper).holder as Holder).settingsManager as SettingsManager).onError(
                (this.second as Pair<*, *>).first as Int?,
                (this.second as Pair<*, *>).second as ProductItem,
                this.fourth as Exception
            )
            // Finds the ids of work tagged with second whose state is outside the listed set, then
            // cancels each one through fourth.
            24 -> {
                val queries = (this.first as WorkDatabase).v()
                // The 1 is the count of bound arguments. It matches the single ? that bindString
                // fills at index 1.
                val query = RoomSQLiteQuery.acquire(
                    1,
                    "SELECT id FROM workspec WHERE state NOT IN (2, 3, 5) AND id IN (SELECT work_spec_id FROM worktag WHERE tag=?)"
                )
                query.bindString(1, this.second as String)
                val database = queries.database
                database.checkThread()
                val cursor = DaoUtil.query(database, query)
                // Ids are copied into a list first. The finally block closes the cursor and
                // releases the query even if reading throws, so cancelling starts only after both
                // are done.
                val ids = try {
                    val list = ArrayList<String>(cursor.count)
                    while (cursor.moveToNext()) {
                        list.add(cursor.getString(0))
                    }
                    list
                } finally {
                    cursor.close()
                    query.release()
                }
                // An empty result cancels nothing. Ids are cancelled one by one, so a failure
                // partway leaves the earlier ids cancelled.
                for (id in ids) {
                    WorkCanceller.cancelWork(this.fourth as WorkStore, id)
                }
            }
            22 -> {
                // Reports the failure of the call held by first's helper to second, with fourth as
                // the cause.
                val call = (this.first as ProjectConfigAdapter).helper as ApiCall
                (this.second as CallbackExecutor).onFailure(call, this.fourth as Throwable)
            }
            16 -> ConfigGetParameterHandler.a(
                this.first as BiConsumer<*, *>,
                this.second as String,
                this.fourth as ConfigContainer
            )
            // The parent's view transition ends before fourth is handed back through its own c.a
            // chain.
            5 -> {
                (this.first as ViewGroup).endViewTransition(this.second as View)
                (this.fourth as e_2).c.a.c(this.fourth as e_2)
            }
            7 -> C0_2.j(this.second as View, this.fourth as Rect)
            6 -> {
                val transition = this.fourth as o_2
                val inFragment = (this.first as H0_2).c
                val outFragment = (this.second as H0_2).c
                val isPop = transition.o
                val sharedElements = transition.n
                val impl = v0_2.a
                // The callback comes from the fragment held by second when transition.o is true,
                // and from the one held by first otherwise.
                val callback = if (isPop) {
                    outFragment.getEnterTransitionCallback()
                } else {
                    inFragment.getEnterTransitionCallback()
                }
                // With no callback, nothing happens.
                if (callback != null) {
                    val names = ArrayList<String>()
                    val views = ArrayList<View>()
                    // Names and views are filled in the map's iteration order, so names[i] belongs
                    // to views[i]. onSharedElementEnd gets null for the snapshots.
                    for ((name, view) in sharedElements as Map<*, *>) {
                        names.add(name as String)
                        views.add(view as View)
                    }
                    callback.onSharedElementEnd(names, views, null)
                }
            }
            // Cases 13, 14 and 15 differ only in the metric type (gauge, trace or network
            // request), each passed with the process state.
            15 -> TransportManager.d(
                this.first as TransportManager,
                this.second as NetworkRequestMetric,
                this.fourth as ApplicationProcessState
            )
            8 -> AFb1rSDK.e(
                this.first as AFb1rSDK,
                this.second as Context,
                this.fourth as Intent
            )
            9 -> AFd1fSDK.b(
                this.first as AFd1fSDK,
                this.second as Throwable,
                this.fourth as String
            )
            0 -> {
                val playerCore = this.first as PlayerCore
                val items = (this.second as ImmutableListBuilder).build()
                val settingsManager = playerCore.settingsManager
                val player = settingsManager.player
                val configState = settingsManager.queueTracker
                configState.items = ImmutableList.copyOf(items)
                // An empty list replaces items but keeps the previous first and last items.
                // Otherwise firstItem is items[0] and lastItem is fourth, so [A, B] with fourth C
                // gives first A and last C.
                if (!items.isEmpty()) {
                    configState.firstItem = items.get(0) as ProductItem
                    configState.lastItem = this.fourth as ProductItem
                }
                // An existing currentItem is kept. Only a null one is resolved, from the player,
                // the new items, firstItem and dependency.
                if (configState.currentItem == null) {
                    configState.currentItem = ConfigState.resolveCurrent(
                        player,
                        configState.items as ImmutableList,
                        configState.firstItem as ProductItem?,
                        configState.dependency as Dependency?
                    )
                }
                // update runs in every case, with the player's current timeline.
                configState.update((player as PlayerInstance).currentTimeline())
            }
            11 -> CrashlyticsCore.i(
                this.first as CrashlyticsCore,
                this.second as Throwable,
                this.fourth as Map<*, *>
            )
            14 -> TransportManager.c(
                this.first as TransportManager,
                this.second as TraceMetric,
                this.fourth as ApplicationProcessState
            )
            // i and then o run with the bundle and a null error. An SdkException from either call
            // leads to o with a null bundle and that exception.
            26 -> {
                try {
                    (this.first as CustomTabLoginMethodHandler).i(this.second as LoginClient.Request, this.fourth as Bundle)
                    (this.first as CustomTabLoginMethodHandler).o(this.second as LoginClient.Request, this.fourth as Bundle, null)
                } catch (e: SdkException) {
                    (this.first as CustomTabLoginMethodHandler).o((this.second as LoginClient.Request), null, e)
                }
            }
            // The processor comes from first's holder and receives second's start token together
            // with fourth's result.
            20 -> ((this.first as WorkerHolder).processor as Processor).startWork(
                this.second as StartToken,
                this.fourth as WorkResult
            )
            13 -> TransportManager.f(
                this.first as TransportManager,
                this.second as GaugeMetric,
                this.fourth as ApplicationProcessState
            )
            21 -> {
                val call = (this.first as ProjectConfigAdapter).helper as ApiCall
                // A canceled call always ends in onFailure with an IOException reading "Canceled",
                // and fourth's response is not delivered.
                val canceled = call.state.isCanceled()
                val callbackExecutor = this.second as CallbackExecutor
                if (canceled) {
                    callbackExecutor.onFailure(call, IOException("Canceled"))
                } else {
                    callbackExecutor.onResponse(call, this.fourth as ApiResponse)
                }
            }
            10 -> AFj1sSDK.b(
                this.first as AFj1sSDK,
                this.second as AFi1eSDK,
                this.fourth as Runnable
            )
            19 -> {
                val processor = this.first as Processor
                val workerInfo = this.fourth as WorkerInfo
                // reschedule defaults to true and stays true if reading the future is interrupted
                // or fails.
                var reschedule = true
                try {
                    reschedule = (this.second as n_2).b.get() as Boolean
                } catch (ignored: InterruptedException) {
                } catch (ignored: ExecutionException) {
                }

                // Removal, logging and the listener calls all happen under processor.lock.
                synchronized(processor.lock) {
                    val workGenerationalId = ClassNames.toWorkSpecId(workerInfo.workSpec)
                    val workSpecId = workGenerationalId.id
                    // The worker is removed only if the registered one is this same WorkerInfo by
                    // identity, so a newer worker under the same id is left in place.
                    if (processor.getWorker(workSpecId) === workerInfo) {
                        processor.removeWorker(workSpecId)
                    }
                    Logger.get().debug(
                        Processor.TAG,
                        Processor::class.java.simpleName + " " + workSpecId + " executed; reschedule = " + reschedule
                    )
                    // Each listener receives the generational id and the reschedule value, in list
                    // order.
                    for (listener in processor.listeners as ArrayList<Listener>) {
                        listener.onExecuted(workGenerationalId, reschedule)
                    }
                }
            }
            // Media-event counterpart of case 2, with fourth as the Callback.
            1 -> (((this.first as Wrapper).holder as Holder).settingsManager as SettingsManager).onMediaEvent(
                (this.second as Pair<*, *>).first as Int?,
                (this.second as Pair<*, *>).second as ProductItem,
                this.fourth as Callback
            )
            else -> {
                // i and then p run with the bundle. A ServiceException passes o the request
                // error's d, a() and b text. An SdkException passes o only its message.
                try {
                    (this.first as NativeAppLoginMethodHandler).i((this.second as LoginClient.Request), this.fourth as Bundle)
                    (this.first as NativeAppLoginMethodHandler).p((this.second as LoginClient.Request), this.fourth as Bundle)
                } catch (e: ServiceException) {
                    val requestError = e.requestError
                    (this.first as NativeAppLoginMethodHandler).o(
                        (this.second as LoginClient.Request),
                        requestError.d,
                        requestError.a(),
                        requestError.b.toString()
                    )
                } catch (e: SdkException) {
                    (this.first as NativeAppLoginMethodHandler).o(
                        (this.second as LoginClient.Request), null, e.message, null
                    )
                }
            }
        }
    }

    /**
     * Loads the emoji font config from emojiConfig's context, gives its loader the executor, and
     * starts loading with a FontCallback that wraps the controller and the executor.
     */
    private fun initEmojiCompat() {
        val emojiConfig = this.first as EmojiConfig
        val playerController = this.second as PlayerController
        val threadPoolExecutor = this.fourth as ThreadPoolExecutor
        try {
            val fontConfig = StreamUtils.loadEmojiFontConfig(emojiConfig.context)
            if (fontConfig == null) {
                // A missing config is thrown here, so it takes the same catch path as any other
                // failure.
                throw RuntimeException("EmojiCompat font provider not available on this device.")
            }
            val fontMetadataLoader = fontConfig.loader as FontMetadataLoader
            // The executor is set under the loader's lock, so it is in place before load is
            // called.
            synchronized(fontMetadataLoader.lock) {
                fontMetadataLoader.executor = threadPoolExecutor
            }
            (fontConfig.loader as MetadataLoader).load(FontCallback(playerController, threadPoolExecutor))
        } catch (error: Throwable) {
            // Any failure inside the try, including the loader casts, is reported to the
            // controller. The pool is then shut down, so it accepts no new tasks.
            playerController.onFailed(error)
            threadPoolExecutor.shutdown()
        }
    }
}
