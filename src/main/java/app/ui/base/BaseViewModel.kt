/*
 * Base view model that is its own coroutine scope on Dispatchers.Default, with a SupervisorJob
 * cancelled in onCleared. Its companion holds process-wide state: a product-id list and a queue of
 * pending actions. enqueueActions adds to the queue and posts actionSignal. runPendingActions runs
 * and clears the queue when isReady is true, and otherwise posts the signal again.
 */
package app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.livedata.SingleLiveEvent
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext
import timber.log.Timber

abstract class BaseViewModel : ViewModel(),
    CoroutineScope {
    /**
     * A SupervisorJob, so one failed child does not cancel its siblings.
     */
    private val job: CompletableJob = SupervisorJob()
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default + job
    var isReady: Boolean = true
    override fun onCleared() {
        job.cancel()
    }

    fun runDelayed(timeInMS: Long, action: () -> Unit) {
        // Uses viewModelScope rather than this class's own scope, so the action runs on the main
        // thread and is cancelled when the view model is cleared.
        viewModelScope.launch {
            delay(timeInMS)
            action()
        }
    }

    fun runPendingActions() {
        if (isReady) {
            actionsQueue.forEach { it.invoke() }
            actionsQueue.clear()
        } else {
            actionSignal.postValue(Unit)
        }
    }

    companion object {
        /**
         * Shared by every view model in the process; updateItems and both setProductIds overloads
         * replace its contents in place.
         */
        @JvmField val productIds = mutableListOf<Int>() as ArrayList<Any?>
        private val actionsQueue = mutableListOf<() -> Unit>()
        val actionSignal = SingleLiveEvent<Unit>()

        @JvmStatic
        fun enqueueActions(actionList: List<() -> Unit>) {
            actionsQueue.addAll(actionList)
            actionSignal.postValue(Unit)
        }
        /** The item list the account sign-out clears: the same product-id list. */
        @JvmStatic
        fun updateItems(items: List<Any?>) = replaceProductIds(items)

        /** Queues actions that return a value (the merged-lambda hubs) as the queue's () -> Unit. */
        @JvmStatic
        fun updateActions(actions: List<() -> Any?>) = enqueueActions(actions.map { action -> { action(); Unit } })

        @JvmStatic
        fun enqueue(actions: List<() -> Any?>) = updateActions(actions)

        /** setProductIds for lists the callers hold untyped (ids or the paged list's items). */
        @JvmStatic
        @JvmName("setProductIdsOf")
        fun setProductIds(productIdList: Collection<*>) = replaceProductIds(productIdList)

        private fun replaceProductIds(items: Collection<*>) {
            productIds.clear()
            productIds.addAll(items)
        }

        @JvmStatic
        fun setProductIds(productIdList: List<Int>) {
            // Any exception raised while replacing the list is logged through Timber and not
            // rethrown.
            try {
                val list = productIds as ArrayList<Int>
                list.clear()
                list.addAll(productIdList)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }
}
