// Copies library internals merged into TaskRunner (Material AppBarLayout's fling runnable, core's font RequestExecutor reply, Optimizely's datafile and user-profile cleanup, Huawei HMS error results, WorkManager's package-private ConstraintProxy update, the pager indicator's and balloon tooltip's internals): no public API builds them and nothing in the app constructs TaskRunner; left out of the build.
package app.background

import android.graphics.Rect
import android.os.Handler
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.recyclerview.widget.RecyclerView
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryChargingProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.BatteryNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.NetworkStateProxy
import androidx.work.impl.background.systemalarm.ConstraintProxy.StorageNotLowProxy
import androidx.work.impl.background.systemalarm.ConstraintProxyUpdateReceiver
import com.skydoves.balloon.ArrowOrientation
import app.data.repository.CheckoutRepository
import app.component.ComponentSwitch
import app.errors.UnmatchedBranchException
import app.flow.AdapterWrapper
import app.media.UserProfileManager
import app.network.CallbackDispatcher
import app.network.DataFile
import app.network.RetrofitBuilder
import app.pager.PagerAdapterHolder
import app.profile.ProfileService
import app.request.ResultCallable
import app.request.ResultConsumer
import app.support.EndpointConnector
import app.support.PreferencesStore
import app.task.CallbackRunnable
import app.util.AppHelpers
import app.view.ElevationHelper
import app.view.ViewCallbacks
import app.view.ViewCompatHelper
import app.work.WorkLogger
import com.google.android.material.appbar.AppBarLayout
import com.huawei.hms.support.api.ErrorResultImpl
import com.huawei.hms.support.api.client.Result
import com.huawei.hms.support.api.client.ResultCallback
import com.optimizely.ab.config.ProjectConfig
import org.slf4j.Logger
import ru.tinkoff.scrollingpagerindicator.ScrollingPagerIndicator
import java.util.Date
import android.animation.ValueAnimator
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import app.balloon.TooltipPopup
import app.util4.TypedHolder
import app.view.ViewAnimationState

/**
 * Runs one of nine jobs picked by kind, taking its inputs from target, first and second and
 * casting each to the type that kind expects, so a value of the wrong type throws
 * ClassCastException. Kind 0 steps a header fling, 1 runs a callable and posts its result, 2
 * refreshes a stored datafile and stamps the download time, 3 attaches view callbacks and starts
 * an animator, 4 prunes a user-profile cache, 5 delivers an error result, 6 switches constraint
 * proxies, 7 resets a pager indicator, and any other kind places a tooltip arrow.
 * TaskRunnerLibraryMembers builds the inputs for kinds 8 and 3.
 */
internal fun TaskRunner.libraryRoles(): Any? {
    return when (kind) {
            0 -> {

                // A null child view skips kind 0 entirely.
                val child = second as View?

                if (child != null) {

                    val behavior = target as ArticleHolder
                    val scroller = behavior.scroller

                    if (scroller != null) {

                        // While the scroller is still moving, its current y becomes the header
                        // offset and this runner is posted again for the next animation frame, so
                        // the loop ends only when the fling finishes.
                        if (scroller.computeScrollOffset()) {

                            behavior.setHeaderOffset(first as CoordinatorLayout, child, scroller.currY)

                            child.postOnAnimation(this)

                        } else {

                            // Once the fling has finished, the child must be an AppBarLayout or
                            // the cast throws.
                            val layout = child as AppBarLayout

                            (behavior as AppBarLayout.BaseBehavior<AppBarLayout>).J(first as CoordinatorLayout, layout)

                            if (layout.k) {
                                layout.e(layout.f(AppBarLayout.BaseBehavior.G(first as CoordinatorLayout)))
                            }

                        }

                    }

                }

            }

            1 -> {

                var result: Any? = null

                try {

                    result = (first as ResultCallable).call()

                } catch (e: Exception) {}

                // A failed call hands on null.
                val task = CallbackRunnable(9, second as ResultConsumer, result)
                    (target as Handler).post(task)

            }

            2 -> {

                val wrapper = target as RetrofitBuilder
                val dataFile = wrapper.dataFile as DataFile
                val cType = first as String

                // The file counts as missing when it does not exist or its JSON reads as null, and
                // then 1 is stored in the "optly" preferences under the cType key itself, separate
                // from the download-time key written below.
                if (!dataFile.exists() || (dataFile.exists() && dataFile.readJson() == null)) {

                    val cSource = wrapper.context as Context

                    cSource.getSharedPreferences("optly", 0)
                        .edit().putLong(cType, 1).apply()

                }

                val dispatcher = wrapper.dispatcher as CallbackDispatcher
                var datafile: String?

                val checkoutRepository = CheckoutRepository()

                // The repository carries the dispatcher and the cluster name into the connector's
                // fetch.
                checkoutRepository.callbackDispatcher = dispatcher
                    checkoutRepository.cluster = cType

                datafile = (dispatcher.connector as EndpointConnector).fetch(checkoutRepository, 2, 3) as String?

                var local = wrapper.logger as Logger

                // A non-empty download replaces the stored file: the old file is deleted first,
                // then the new one is saved. Either failure only logs a warning, and the
                // downloaded string is still handed to the listener.
                if (datafile != null && datafile.isNotEmpty()) {

                    if (dataFile.exists()) {
                        if (!(dataFile.storage.context as Context).deleteFile(dataFile.fileName)) {
                            local.warn("Unable to delete old datafile")
                        }
                    }

                    if (!dataFile.storage.save(dataFile.fileName, datafile)) {
                        local.warn("Unable to save new datafile")
                    }

                } else {

                    // Fall back to the datafile already stored.
                    val json = dataFile.readJson()

                    // When the stored JSON is also null, datafile keeps the fetched null or empty
                    // value, and that value goes to the listener.
                    if (json != null)
                        datafile = json.toString()

                }

                // A null listener skips delivery but not the timestamp.
                val listener = second as AdapterWrapper?

                listener?.loadDatafile(datafile)

                // The download time is stamped even when the fetch failed and the stored datafile
                // was used instead.
                val current = Date().time
                val key = AppHelpers.concat(cType, "optlyDatafileDownloadTime")
                var storage = wrapper.preferences as PreferencesStore
                var pref = storage.context.getSharedPreferences("optly", 0)

                pref.edit().putLong(key, current).apply()

                local.info("Refreshing data file")

            }

            3 -> {

                // These are the inputs that the animator constructor stores, and the callbacks are
                // attached before the animator starts.
                var view = second as View
                var avb = first as TypedHolder

                ViewCallbacks.attach(view, avb)

                (target as ValueAnimator).start()

            }

            4 -> {

                try {

                    // A failure reading the config's experiment id mapping, including a failed
                    // cast, lands in the outer catch and is logged through target's
                    // ProfileService.
                    val experimentIds = (first as ProjectConfig)
                        .experimentIdMapping.keys

                    val userProfileService = second as UserProfileManager

                    try {

                        // A cache failure is caught and logged here with the profile manager's own
                        // logger, so it never reaches the outer catch.
                        userProfileService.cache.removeInvalidExperiments(experimentIds)

                    } catch (e: Exception) {

                        userProfileService.logger.error("Error calling userProfileCache to remove invalid experiments", e)

                    }

                } catch (e: Exception) {

                    val service = target as ProfileService

                    service.logger.error("Error removing invalid experiments from default user profile service.", e)

                }

            }

            5 -> {

                // The value passed to onResult is built from target and second by
                // ErrorResultImpl's static helpers.
                val errorStatus = target as ErrorResultImpl
                val callback = first as ResultCallback<Result>

                val errorStatus0 = ErrorResultImpl.a(errorStatus)

                val errorStatus1 = second as ErrorResultImpl

                val errorStatus2 = ErrorResultImpl.a(errorStatus, errorStatus0, errorStatus1)

                callback.onResult(errorStatus2)

            }

            6 -> {

                val result = target as android.content.BroadcastReceiver.PendingResult

                val context = second as Context
                val intent = first as Intent

                // Each flag that is missing from the intent reads as false. For example, an intent
                // carrying only KEY_NETWORK_STATE_PROXY_ENABLED=true passes true for
                // NetworkStateProxy and false for the other three.
                try {

                    val batteryNotLowProxyEnabled = intent
                        .getBooleanExtra("KEY_BATTERY_NOT_LOW_PROXY_ENABLED", false)

                    val batteryChargingProxyEnabled = intent.getBooleanExtra(
                        "KEY_BATTERY_CHARGING_PROXY_ENABLED",
                        false
                    )

                    val storageNotLowProxyEnabled = intent
                        .getBooleanExtra("KEY_STORAGE_NOT_LOW_PROXY_ENABLED", false)

                    val networkStateProxyEnabled = intent
                        .getBooleanExtra("KEY_NETWORK_STATE_PROXY_ENABLED", false)

                    val sb = StringBuilder()
                    sb.append("Updating proxies: ")
                    sb.append("(BatteryNotLowProxy (")
                    sb.append(batteryNotLowProxyEnabled)
                    sb.append("), ")
                    sb.append("BatteryChargingProxy (")
                    sb.append(batteryChargingProxyEnabled)
                    sb.append("), ")
                    sb.append("StorageNotLowProxy (")
                    sb.append(storageNotLowProxyEnabled)
                    sb.append("), ")
                    sb.append("NetworkStateProxy (")
                    sb.append(networkStateProxyEnabled)
                    sb.append("), ")

                    WorkLogger.get().debug(ConstraintProxyUpdateReceiver.a, sb.toString())

                    ComponentSwitch.setEnabled(context, BatteryNotLowProxy::class.java, batteryNotLowProxyEnabled)
                    ComponentSwitch.setEnabled(context, BatteryChargingProxy::class.java, batteryChargingProxyEnabled)
                    ComponentSwitch.setEnabled(context, StorageNotLowProxy::class.java, storageNotLowProxyEnabled)
                    ComponentSwitch.setEnabled(context, NetworkStateProxy::class.java, networkStateProxyEnabled)

                } finally {
                    // The broadcast's pending result is finished in finally, so it completes even
                    // when reading the extras, logging or switching a component throws.
                    result.finish()
                }

            }

            7 -> {

                val stringSignedInt = target as ScrollingPagerIndicator
                stringSignedInt.m = -1

                stringSignedInt.b(first as RecyclerView, second as PagerAdapterHolder)

            }

            else -> {

                // These are the inputs that the tooltip constructor stores: the popup as target,
                // the arrow image as first and the anchor as second.
                val pc = target as TooltipPopup
                val bb = pc.config
                val anchor = second as View

                // A positionRule of 2 keeps the arrow orientation as it is. Otherwise the
                // orientation flips when the popup's content sits on the wrong side of the
                // anchor's visible area.
                if (bb.positionRule != 2) {

                    val anchorVisibilityRect = Rect()

                    anchor.getGlobalVisibleRect(anchorVisibilityRect)

                    val location = intArrayOf(0, 0)

                    pc.window.contentView.getLocationOnScreen(location)

                    val currentPlacement = bb.arrowOrientation

                    val top = ArrowOrientation.TOP
                    val bottom = ArrowOrientation.BOTTOM

                    // For example, a TOP arrow with the popup content's top at 300 and the
                    // anchor's visible bottom at 400 flips to BOTTOM, because 300 < 400. A BOTTOM
                    // arrow with the content's top at 500 and the anchor's visible top at 450
                    // flips to TOP.
                    if (currentPlacement == top && location[1] < anchorVisibilityRect.bottom) {
                        bb.arrowOrientation = bottom
                    } else if (currentPlacement == bottom && location[1] > anchorVisibilityRect.top) {
                        bb.arrowOrientation = top
                    }

                    // updateArrow runs after every check, even when the orientation did not
                    // change.
                    pc.updateArrow()

                }

                val arrowView = first as AppCompatImageView
                val binding = pc.binding

                // Rotates the arrow and places it against the card by the orientation's ordinal.
                when (bb.arrowOrientation.ordinal) {

                    // The ±1 terms overlap the arrow one pixel onto the card's edge. With the card
                    // at y 200 and height 100, this branch puts the arrow at y 299, and it also
                    // sets the arrow's elevation to 0.
                    0 -> {

                        arrowView.rotation = 180f
                        arrowView.x = TooltipPopup.arrowX(pc, anchor)
                        arrowView.y = binding.balloonCard.y + binding.balloonCard.height - 1
                        val viewMap = ViewCompatHelper.viewMap
                            ElevationHelper.setElevation(arrowView, 0f)

                    }

                    1 -> {

                        arrowView.rotation = 0f
                        arrowView.x = TooltipPopup.arrowX(pc, anchor)
                        // With the card at y 200 and arrowSize 24, the arrow is placed at y 177.
                        arrowView.y = binding.balloonCard.y - bb.arrowSize + 1

                    }

                    2 -> {

                        arrowView.rotation = -90f
                        arrowView.x = binding.balloonCard.x - bb.arrowSize + 1
                        arrowView.y = TooltipPopup.arrowY(pc, anchor)

                    }

                    3 -> {

                        arrowView.rotation = 90f
                        arrowView.x = binding.balloonCard.x + binding.balloonCard.width - 1
                        arrowView.y = TooltipPopup.arrowY(pc, anchor)

                    }

                    else -> throw UnmatchedBranchException(0)

                }

                // A hidden arrow is GONE rather than INVISIBLE.
                val visibility = if (bb.arrowVisible) {
                    View.VISIBLE
                } else {
                    View.GONE
                }

                arrowView.visibility = visibility

            }

    }
}

// TaskRunner's tooltip and animator constructors (kinds 8 and 3).
class TaskRunnerLibraryMembers(var target: Any?, var first: Any?, var second: Any?, val kind: Int) {
    /**
     * The arguments are stored where the kind-8 branch casts them: the image as first, the popup
     * as target and the anchor view as second.
     */
    constructor(imageView: AppCompatImageView, pc: TooltipPopup, child: View) : this(
        target = pc, first = imageView, second = child, kind = 8
    )

    /**
     * The ViewAnimationState argument is not stored. Only the view, the TypedHolder and the
     * animator reach the kind-3 branch.
     */
    constructor(view: View, holder: ViewAnimationState, typedHolder: TypedHolder, anim: ValueAnimator)
            : this(
        target = anim, first = typedHolder, second = view, kind = 3
    )
}
