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
    private val job: CompletableJob = SupervisorJob()
    /**
     * A supervisor job keeps one failed child from cancelling the others, and onCleared cancels
     * them all.
     */
    override val coroutineContext: CoroutineContext get() = Dispatchers.Default + job
    var isReady: Boolean = true
    override fun onCleared() {
        job.cancel()
    }

    /**
     * Runs on viewModelScope, not this class's own job.
     */
    fun runDelayed(timeInMS: Long, action: () -> Unit) {
        viewModelScope.launch {
            delay(timeInMS)
            action()
        }
    }

    /**
     * The queue is shared by all view models. When not ready, the actions stay queued and only a
     * signal is sent.
     */
    fun runPendingActions() {
        if (isReady) {
            actionsQueue.forEach { it.invoke() }
            actionsQueue.clear()
        } else {
            actionSignal.postValue(Unit)
        }
    }

    companion object {
        @JvmField val productIds = mutableListOf<Int>() as ArrayList<Any?>
        private val actionsQueue = mutableListOf<() -> Unit>()
        val actionSignal = SingleLiveEvent<Unit>()

        @JvmStatic
        fun enqueueActions(actionList: List<() -> Unit>) {
            actionsQueue.addAll(actionList)
            actionSignal.postValue(Unit)
        }
        @JvmStatic
        fun setProductIds(productIdList: List<Int>) {
            try {
                // The list is cleared before refilling, so it holds exactly the latest ids.
                val list = productIds as ArrayList<Int>
                list.clear()
                list.addAll(productIdList)
            } catch (e: Exception) {
                Timber.e(e)
            }
        }

        // The names the sign-out uses: clear the liked product ids, queue the follow-up actions.
        @JvmStatic
        fun updateItems(productIdList: List<Int>) = setProductIds(productIdList)

        @JvmStatic
        fun updateActions(actionList: List<() -> Unit>) = enqueueActions(actionList)
    }
}
