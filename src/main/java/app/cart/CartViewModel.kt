/*
 * Holds the repositories, the database and the two events that CartTask and CartEventHandler write
 * to. On construction it queues the three loading tasks in the order 2, 0, 1.
 */
package app.cart

import app.data.repository.AuthRepository
import app.backend.AppHelper
import app.livedata.SingleLiveEvent
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.db.AppDatabase

class CartViewModel(
    val authRepository: AuthRepository,
    val productRepository: AppHelper,
    @JvmField val appDatabase: AppDatabase
) : BaseViewModel() {

    /**
     * This is the progress value that the handlers step up and that the final task sets to 100.
     */
    @JvmField val badgeCount: SingleLiveEvent<Int?> = SingleLiveEvent()
    @JvmField val totalProductCount: SingleLiveEvent<Int?> = SingleLiveEvent()

    init {
        BaseViewModel.enqueueActions(listOf(CartTask(this, 2)))
        BaseViewModel.enqueueActions(listOf(CartTask(this, 0)))
        BaseViewModel.enqueueActions(listOf(CartTask(this, 1)))
    }
}
