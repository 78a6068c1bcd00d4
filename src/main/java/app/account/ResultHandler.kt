/*
 * Turns repository results into stored session data, analytics properties and LiveData updates,
 * choosing the branch by the kind fixed at construction. PasswordLoginTask uses kind 1. Its
 * success stores the token and launches FetchUserInfoTask, whose kind 2 result stores the customer
 * id that CollectAuthFlowTask later sends in the order-count request handled by kind 0. In every
 * kind, the loading, error and empty states only log and change no state.
 */
package app.account

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import com.lanvifen.androidapp.data.model.Token
import com.lanvifen.androidapp.data.model.UserInfo
import kotlinx.coroutines.launch

/**
 * Handles repository results: order count (kind 0), anonymous token (kind 1) and user info (any other kind).
 */
class ResultHandler(val viewModel: AccountViewModel, val kind: Int) : (AuthResult) -> Unit {
    /**
     * Every kind other than 0 and 1, including the 2 that FetchUserInfoTask passes, reaches the
     * user-info branch.
     */
    override fun invoke(state: AuthResult) {
        when (kind) {
            0 -> {
                when (state) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is ErrorState -> {
                        val err = state.error.error
                        Timber.d(null as String?)
                    }
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        // The header is parsed as an Int, so a missing header posts null and a
                        // non-numeric one throws from toInt; a header of "12" posts 12.
                        val orderCount = (state.value as app.auth.state.ApiResponse).response.headers().get("X-Total-Count")?.toInt()
                        // postValue hands the value to the main thread, so this works when the
                        // result arrives on a background thread.
                        viewModel.orderCountLiveData.postValue(orderCount)
                        // The raw header string is used for the analytics property and defaults to
                        // "0" when absent, so "12" is set as "12".
                        val orderCountStr = (state.value as app.auth.state.ApiResponse).response.headers().get("X-Total-Count") ?: "0"
                        viewModel.analyticsHelper.firebaseAnalytics.setUserProperty("order_count", orderCountStr)
                    }
                }
            }
            1 -> {
                when (state) {
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is ErrorState -> {
                        val err = state.error.error
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        (state.value as Token).access_token
                        Timber.d(null as String?)
                        val tokenResponse = state.value as Token
                        val token = tokenResponse.access_token
                        // The token fields are saved before FetchUserInfoTask is launched, so they
                        // are already stored when that request starts.
                        viewModel.sharedHelper.accessToken = token
                        viewModel.sharedHelper.let { h -> h.setRefreshToken(tokenResponse.refresh_token) }
                        viewModel.sharedHelper.let { h -> h.setTokenType(tokenResponse.token_type) }
                        viewModel.sharedHelper.clearFirstOpen()
                        viewModel.launch { FetchUserInfoTask(viewModel) }
                    }
                }
            }
            else -> {
                when (state) {
                    is LoadingState -> {
                        Timber.d(null as String?)
                    }
                    is ErrorState -> {
                        val err = state.error.error
                        Timber.d(null as String?)
                    }
                    is EmptyState -> {
                        Timber.d(null as String?)
                    }
                    is SuccessState -> {
                        val info = state.value as UserInfo
                        // CollectAuthFlowTask reads this customerId for the order-count request;
                        // until it is set, that request sends an empty string.
                        viewModel.sharedHelper.customerId = info.customer_id
                        val uidStr = (state.value as UserInfo).tracking_id
                        viewModel.sharedHelper.let { h -> h.trackingId = uidStr }
                        viewModel.sharedHelper.loginStatus = "0"
                        viewModel.analyticsHelper.setUserId(uidStr)
                        // Each user-info result resets the order count, like and login status
                        // properties to "0" instead of keeping earlier values.
                        viewModel.analyticsHelper.firebaseAnalytics.setUserProperty("order_count", "0")
                        viewModel.analyticsHelper.setLikeCountProperty("0")
                        viewModel.analyticsHelper.setLoginStatusProperty("0")
                    }
                }
            }
        }
    }
}
