/*
 * Turns AuthResult values into LiveData posts and state changes on a listing view model. Kind
 * picks one of four reactions: selected filter ids, the product list, banners, or promotion
 * navigation. Each branch casts the incoming value to AuthResult and switches on its loading,
 * error, empty and success cases. Most cases other than success only log.
 */
package app.productlisting

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.ui.base.BaseViewModel
import timber.log.Timber
import com.lanvifen.androidapp.data.model.BannerResponse
import com.lanvifen.androidapp.data.model.ProductListResponse
import com.lanvifen.androidapp.data.model.PromotionCode

/**
 * kind is fixed at construction, so one instance always takes the same branch for every value it
 * receives.
 */
class ResultHandler(
    private val owner: ProductListingViewModel,
    private val kind: Int
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (this.kind) {
            // On success, the id list is posted to selectedFiltersLiveData and also handed to
            // BaseViewModel.setProductIds.
            0 -> {
                val viewModel = this.owner
                when (val result = value as AuthResult) {
                    LoadingState -> Timber.d(null as String?)

                    is ErrorState -> {
                        result.failure.error
                        Timber.d(null as String?)
                    }

                    EmptyState -> Timber.d(null as String?)

                    is SuccessState -> {
                        val ids = result.data as List<*>
                        viewModel.selectedFiltersLiveData.postValue(ids as List<String>)
                        BaseViewModel.setProductIds(ids as List<Int>)
                    }
                }
                return
            }
            1 -> {
                val viewModel = this.owner
                when (val result = value as AuthResult) {
                    // toastEvents, which productListingLoadCoroutine sets to true, is posted false
                    // here on loading, error and success, but not on empty.
                    LoadingState -> {
                        Timber.d(null as String?)
                        viewModel.toastEvents.postValue(false)
                    }

                    is ErrorState -> {
                        result.failure.error
                        Timber.d(null as String?)
                        viewModel.toastEvents.postValue(false)
                        // An error posts its detail and then a refresh request, after the toast
                        // flag has been cleared.
                        viewModel.errorEvents.postValue(result.failure.errorDetail)
                        viewModel.refreshEvents.postValue(true)
                    }

                    EmptyState -> Timber.d(null as String?)

                    is SuccessState -> {
                        viewModel.toastEvents.postValue(false)
                        // filterState is replaced with a copy holding the new response before the
                        // LiveData post, so an observer reading filterState sees the same
                        // response.
                        val updatedState = viewModel.filterState.copy(productListResponse = result.data as ProductListResponse)
                        viewModel.filterState = updatedState
                        viewModel.filtersLiveData.postValue(result.data as ProductListResponse)
                    }
                }
                return
            }
            2 -> {
                val viewModel = this.owner
                when (val result = value as AuthResult) {
                    LoadingState -> Timber.d(null as String?)

                    is ErrorState -> viewModel.groupListingsByLocation()

                    EmptyState -> Timber.d(null as String?)

                    is SuccessState -> {
                        // A null or empty banner list counts as 0. For example, banners = null
                        // gives 0, which falls back to groupListingsByLocation, just like an
                        // error.
                        val bannerCount = (result.data as BannerResponse).banners?.size ?: 0
                        if (bannerCount > 0) {
                            result.data?.let { viewModel.bannersLiveData.postValue(it) }
                        } else {
                            viewModel.groupListingsByLocation()
                        }
                    }
                }
                return
            }
            else -> {
                val viewModel = this.owner
                when (val result = value as AuthResult) {
                    LoadingState -> Timber.d(null as String?)

                    is ErrorState -> Timber.d(null as String?)

                    EmptyState -> Timber.d(null as String?)

                    is SuccessState -> viewModel.navigationEvents.postValue(result.data as PromotionCode)
                }
                return
            }
        }
    }

}
