/*
 * Holds the favorites screen's state for data binding, its one-shot navigation, error and message
 * events, and a paged flow of items. getPagedLikes starts a ProductCollectionJob and builds a
 * Pager once. It caches the Pager's flow in pagedLikes, so later calls and collectors share the
 * same pages within viewModelScope. onCleared stops any countdown timer when the view model is
 * destroyed.
 */
package app.favorites

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.PagingSource
import androidx.paging.cachedIn
import android.os.CountDownTimer
import androidx.databinding.ObservableField
import androidx.lifecycle.viewModelScope
import app.analytics.AnalyticsTracker
import app.backend.AppHelper
import app.dispatch.LambdaAction
import app.livedata.SingleLiveEvent
import app.livedata.TranslationRepository
import app.ui.base.BaseViewModel
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.launch

class FavoritesViewModel(
    @JvmField
    val localizationUtil: TranslationRepository,
    val analyticsHelper: AnalyticsTracker,
    val productRepository: AppHelper,
) : BaseViewModel() {

    var selectedVariation: VariationModel? = null
    var selectedProduct: Product? = null

    var countDownTimer: CountDownTimer? = null
    val emptyState = ObservableField(false)
    /** Whether the likes screen is on screen (cleared when it stops). */
    val isScreenVisible = ObservableField(false)
    var isTimerRunning = false

    override fun onCleared() {
        super.onCleared()
        // The timer is cancelled and dropped so it stops ticking once the view model is gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
    val navigationEvents = SingleLiveEvent<Any?>()
    val errorEvents = SingleLiveEvent<Any?>()
    val messageEvents = SingleLiveEvent<Any?>()
    @JvmField
    var pagedLikes: Flow<PagingData<Any>>? = null
    val paginationEnabled = true

    // Starts collecting the product events and returns the cached paged likes flow.
    fun getPagedLikes(): Flow<PagingData<Any>> {
        // The job is launched on every call, before the cache check, including calls that return
        // the cached flow.
        launch {
            ProductCollectionJob(this@FavoritesViewModel).run()
        }
        val cached = pagedLikes
        if (cached != null) {
            return cached
        }
        // Page size and prefetch distance are both 50 items.
        val config = PagingConfig(50, 50)
        val sourceFactory = LambdaAction(productRepository, 7)
        @Suppress("UNCHECKED_CAST")
        val pager = Pager(
            config,
            null,
        ) { sourceFactory() as PagingSource<Int, Any> }
        return pager.flow.cachedIn(
            viewModelScope,
        ).also {
            pagedLikes = it
        }
    }

    companion object {
        const val NO_VALUE = 0
    }
}
