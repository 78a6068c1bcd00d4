/*
 * Builds BcmcComponent view models scoped to a saved-state owner. Each create call wraps the
 * stored payment method in PaymentMethodWrapper and passes it on together with the configuration,
 * key repository and analytics manager. Passing null default arguments means nothing seeds the
 * SavedStateHandle.
 */
package app.payment.bcmc

import androidx.fragment.app.I_2
import androidx.lifecycle.AbstractSavedStateViewModelFactory
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import app.analytics.AnalyticsManager
import app.payment.api.PublicKeyRepository
import app.payment.methods.PaymentMethodWrapper
import com.adyen.checkout.bcmc.BcmcConfiguration
import com.adyen.checkout.components.model.paymentmethods.PaymentMethod

internal class BcmcViewModelFactory(
    owner: I_2,
    val paymentMethod: PaymentMethod,
    val bcmcConfiguration: BcmcConfiguration,
    val publicKeyRepository: PublicKeyRepository,
    val analyticsManger: AnalyticsManager
) : AbstractSavedStateViewModelFactory(owner, null) {

    @Suppress("UNCHECKED_CAST")
    public override fun <T : ViewModel> create(key: String, modelClass: Class<T>, handle: SavedStateHandle): T {
        // A BcmcComponent is returned whatever modelClass asks for, so the unchecked cast relies
        // on callers requesting that class.
        return BcmcComponent(handle, PaymentMethodWrapper(paymentMethod), bcmcConfiguration, publicKeyRepository, analyticsManger) as T
    }
}
