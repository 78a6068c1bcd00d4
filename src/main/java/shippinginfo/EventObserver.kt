/*
 * Turns AuthResult events from the repository flows into view-model updates. kind 0 is used by
 * loadRegions and kind 1 by updateUser.
 */
package shippinginfo

import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.Country
import timber.log.Timber
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState

/**
 * kind 0 handles the region lookup and any other kind handles the user save. Loading and empty
 * states only broadcast on ObjectPools.pool; a save error's message goes to errorMessage, which the
 * screen shows. A region lookup error re-evaluates save.
 */
class EventObserver(private val viewModel: EditShippingInfoViewModel, private val kind: Int) : Function1<AuthResult, Unit> {
    override fun invoke(event: AuthResult) {
        when (kind) {
            0 -> {
                when (event) {
                    // Loading and empty states only write a null debug message through Timber and
                    // leave the view model unchanged.
                    LoadingState -> Timber.d(null as String?)
                    is ErrorState -> viewModel.updateSubmitEnabled()
                    is SuccessState -> {
                        @Suppress("UNCHECKED_CAST")
                        val regions = event.data as List<Country>
                        viewModel.regionsLiveData.setValue(regions)
                        viewModel.hasSavedAddresses = regions.isNotEmpty()
                        // With no regions, the apartment and postal fields of both addresses are
                        // cleared, so saveAddress sends null for them.
                        if (regions.isEmpty()) {
                            viewModel.apartment.set(null)
                            viewModel.postalCode.set(null)
                            viewModel.shippingApartment.set(null)
                            viewModel.shippingPostalCode.set(null)
                        }

                        // Runs after hasSavedAddresses changes, because that flag decides whether
                        // the apartment fields are required.
                        viewModel.updateSubmitEnabled()
                    }
                    EmptyState -> Timber.d(null as String?)
                }
            }
            else -> {
                when (event) {
                    LoadingState -> Timber.d(null as String?)
                    is ErrorState -> viewModel.errorMessage.setValue(event.error.errorDetail)
                    is SuccessState -> viewModel.userLiveData.setValue(event.data as User)
                    EmptyState -> Timber.d(null as String?)
                }
            }
        }
    }
}
