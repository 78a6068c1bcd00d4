/*
 * Turns each repository result into updates on the view model. A mode number, fixed when the
 * handler is built, chooses how it does this: 0 for product searches, 1 and 2 for header counts
 * sent to analytics, and any other number for feed pages. ProductListingViewModel builds a new
 * handler for every result it collects.
 */
package app.bridge

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import retrofit2.Response

/** Handles a repository result; [mode] selects which state of [viewModel] it updates. */
class ResultHandler(private val viewModel: ProductListingViewModel, private val mode: Int) : (AuthResult) -> Unit {
    override fun invoke(it: AuthResult) {
        when (mode) {
            0 -> {
                // Loading is cleared before the result type is checked. So it goes false for
                // success, error, empty and loading results alike.
                viewModel.isLoading.value = false
                when (it) {
                    is SuccessState -> {
                        viewModel.pageLoaded.value = it.value
                    }
                    is ErrorState -> {
                        it.error.error
                        Timber.d(null as String?)
                    }
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                }
            }
            1 -> {
                when (it) {
                    is SuccessState -> {
                        // In this mode the success value must be a Retrofit Response. Any other
                        // type makes this cast throw.
                        val res = it.value as Response<*>
                        // A missing X-Total-Count header becomes an empty string, which is passed
                        // on unchanged.
                        val orderCount = res.raw().headers.get("X-Total-Count") ?: ""
                        viewModel.analyticsHelper.setLikeCountProperty(orderCount)
                    }
                    is ErrorState -> {
                        it.error.error
                        Timber.d(null as String?)
                    }
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                }
            }
            2 -> {
                when (it) {
                    is SuccessState -> {
                        val res = it.value as Response<*>
                        // Here a missing header defaults to "0". With no header, order_count is
                        // "0" and buyer_type is "New buyer", while a header of "3" gives
                        // "Returning buyer". A header that is not a number makes parseInt throw.
                        val orderCount = res.raw().headers.get("X-Total-Count") ?: "0"
                        viewModel.analyticsHelper.firebaseAnalytics.setUserProperty("order_count", orderCount)
                        val buyerType = if (Integer.parseInt(orderCount) > 0) "Returning buyer" else "New buyer"
                        viewModel.analyticsHelper.firebaseAnalytics.setUserProperty("buyer_type", buyerType)
                    }
                    is ErrorState -> {
                        it.error.error
                        Timber.d(null as String?)
                    }
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                }
            }
            else -> {
                // Only this mode reports an error to the view, by setting showError.
                when (it) {
                    is SuccessState -> {
                        viewModel.products.value = it.value
                    }
                    is ErrorState -> viewModel.showError.value = true
                    EmptyState -> {
                        Timber.d(null as String?)
                    }
                    LoadingState -> {
                        Timber.d(null as String?)
                    }
                }
            }
        }
    }
}
