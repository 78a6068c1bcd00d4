/*
 * Turns each AuthResult from one loading request into a progress step on the view model's
 * badgeCount and, on success, keeps what the request returned. The kind given at construction
 * picks the branch. Kind 0 posts the cart's total product count. Kind 1 only advances the
 * progress. Any other kind converts a map into IdentifiedValue rows, writes them through the
 * translation DAO on an IO coroutine, and schedules a CartTask of kind 3 two seconds later. Each
 * progress step reads the current badgeCount, treating null as 5, and posts the sum back.
 */
package app.cart

import timber.log.Timber

import androidx.lifecycle.viewModelScope
import app.analytics.model.IdentifiedValue
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.Cart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Handles the result of one loading request and advances the progress value.
class CartEventHandler(private val viewModel: CartViewModel, private val kind: Int) :
    (AuthResult) -> Unit {
    /**
     * LoadingState and EmptyState are matched by equality, and ErrorState and SuccessState by
     * type. Any other result falls through to NoWhenBranchMatchedException.
     */
    override fun invoke(result: AuthResult) {
        when (kind) {
            0 -> {
                if (result == LoadingState) {
                    Timber.d(null as String?)
                    // Worked example: with badgeCount null this posts 5 + 30 = 35, and with 40 it
                    // posts 70.
                    val progress = (viewModel.badgeCount.value ?: 5) + 30
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                if (result is ErrorState) {
                    result.error.error
                    Timber.d(null as String?)
                    val progress = (viewModel.badgeCount.value ?: 5) + 30
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                // An empty result logs and returns without moving the progress, unlike the
                // loading, error and success cases.
                if (result == EmptyState) {
                    Timber.d(null as String?)
                    return
                }
                if (result is SuccessState) {
                    val categories = result.data
                    // The cast throws ClassCastException if the success data is not a Cart, and
                    // then neither value is posted.
                    val cart = categories as Cart
                    val productCount = cart.totalProductCount
                    viewModel.totalProductCount.postValue(productCount)
                    val progress = (viewModel.badgeCount.value ?: 5) + 30
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            1 -> {
                if (result == LoadingState) {
                    Timber.d(null as String?)
                    val progress = (viewModel.badgeCount.value ?: 5) + 30
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                if (result is ErrorState) {
                    result.error.error
                    Timber.d(null as String?)
                    val progress = (viewModel.badgeCount.value ?: 5) + 30
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                if (result == EmptyState) {
                    Timber.d(null as String?)
                    return
                }
                // In this kind a success only advances the progress and keeps nothing from the
                // result.
                if (result is SuccessState) {
                    val progress = (viewModel.badgeCount.value ?: 5) + 30
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                throw NoWhenBranchMatchedException()
            }
            else -> {
                if (result == LoadingState) {
                    Timber.d(null as String?)
                    // This branch steps by 35 rather than 30, so a null badgeCount becomes 40.
                    val progress = (viewModel.badgeCount.value ?: 5) + 35
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                if (result is ErrorState) {
                    result.error.error
                    Timber.d(null as String?)
                    val progress = (viewModel.badgeCount.value ?: 5) + 35
                    viewModel.badgeCount.postValue(progress)
                    return
                }
                if (result == EmptyState) {
                    Timber.d(null as String?)
                    return
                }
                if (result is SuccessState) {
                    val categories = result.data
                    // Every key and value must be a String; the casts in the loop throw before
                    // anything is written or the progress changes.
                    val raw = (categories as Map<*, *>).entries
                    val converted = ArrayList<IdentifiedValue>()
                    for (entry in raw) {
                        converted.add(IdentifiedValue(entry.key as String, entry.value as String))
                    }
                    // The insert runs on the IO dispatcher, so the progress post and the delayed
                    // task below go ahead without waiting for the write to finish.
                    viewModel.viewModelScope.launch(Dispatchers.IO) {
                        viewModel.appDatabase.getTranslationDao().insertAll(ArrayList<Any>(converted))
                    }
                    val progress = (viewModel.badgeCount.value ?: 5) + 35
                    viewModel.badgeCount.postValue(progress)
                    // After 2000 ms a CartTask of kind 3 posts 100 to badgeCount.
                    viewModel.runDelayed(2000, CartTask(viewModel, 3))
                    return
                }
                throw NoWhenBranchMatchedException()
            }
        }
    }
}
