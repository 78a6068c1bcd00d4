/*
 * Receives AuthResult states from a repository request and turns them into LiveData updates on the
 * view model. Indices 0 and 1 behave identically and expect a ProductListResponse on success. Any
 * other index expects a SearchResponse and uses its products. LoadingState, ErrorState and
 * SuccessState all post false to applyEvent. EmptyState posts nothing, and an unrecognised result
 * throws IllegalStateError(0).
 */
package app.filter.callbacks

import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.SearchResponse
import errors.IllegalStateError
import timber.log.Timber
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState

class SearchResultHandler(private val viewModel: FilterViewModel,
                          private val enabled: Boolean,
                          private val index: Int

) : (AuthResult) -> Unit {

    override operator fun invoke(t: AuthResult) {
        when(index){
            0 -> {
                // LoadingState and EmptyState are matched by equality, while ErrorState and
                // SuccessState are matched by type.
                if (t == LoadingState) {

                    Timber.d(null as String?)
                    Timber.d(null as String?)

                    // postValue may be called from a background thread. If several values are
                    // posted before the main thread runs, only the last one is delivered.
                    viewModel.applyEvent.postValue(false)
                } else if (t is ErrorState) {

                    Timber.e("%s", t.cause.error)
                    Timber.d(null as String?)
                    Timber.d(null as String?)

                    viewModel.applyEvent.postValue(false)
                } else if (t == EmptyState) {

                    Timber.d(null as String?)
                    Timber.d(null as String?)

                } else if (t is SuccessState) {

                    // Throws if data is null or is not a ProductListResponse.
                    val productList = t.data as ProductListResponse

                    viewModel.handleResponse(productList)
                    // Posts the enabled flag paired with the total count. For example, enabled
                    // true with a null totalProductCount posts (true, 0).
                    viewModel.clearEvent.postValue(
                        Pair(enabled, productList.totalProductCount ?: 0))
                    viewModel.applyEvent.postValue(false)
                } else {
                    // Any other AuthResult subtype reaching this handler is treated as an error.
                    throw IllegalStateError(0)
                }
            }
            // Same handling as index 0.
            1 -> {
                if (t == LoadingState) {

                    Timber.d(null as String?)
                    Timber.d(null as String?)

                    viewModel.applyEvent.postValue(false)
                } else if (t is ErrorState) {

                    Timber.e("%s", t.cause.error)
                    Timber.d(null as String?)
                    Timber.d(null as String?)

                    viewModel.applyEvent.postValue(false)
                } else if (t == EmptyState) {

                    Timber.d(null as String?)
                    Timber.d(null as String?)

                } else if (t is SuccessState) {

                    val productList = t.data as ProductListResponse

                    viewModel.handleResponse(productList)
                    viewModel.clearEvent.postValue(
                        Pair(enabled, productList.totalProductCount ?: 0))
                    viewModel.applyEvent.postValue(false)
                } else {
                    throw IllegalStateError(0)
                }
            }
            else->{
                if (t == LoadingState) {

                    Timber.d(null as String?)
                    Timber.d(null as String?)

                    viewModel.applyEvent.postValue(false)
                } else if (t is ErrorState) {

                    Timber.e("%s", t.cause.error)
                    Timber.d(null as String?)
                    Timber.d(null as String?)

                    viewModel.applyEvent.postValue(false)
                } else if (t == EmptyState) {

                    Timber.d(null as String?)
                    Timber.d(null as String?)

                } else if (t is SuccessState) {

                    // When products is null, handleResponse is skipped, but clearEvent is still
                    // posted with a count of 0 and applyEvent with false.
                    val response: SearchResponse? = t.data as SearchResponse

                    val response3 = response?.products
                    if (response3 != null) {

                        viewModel.handleResponse(response3)
                    }
                    viewModel.clearEvent.postValue(
                        Pair(enabled, response?.products?.totalProductCount ?: 0))
                    viewModel.applyEvent.postValue(false)
                } else {
                    throw IllegalStateError(0)
                }
            }
        }

    }
}
