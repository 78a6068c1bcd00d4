/*
 * This suspending block fetches the public key for the component's environment and client key,
 * stores it on the component, and then calls onPublicKeyFetched. A PaymentException from either
 * step is wrapped as MerchantAccountException and sent to onError.
 */
package app.payment.bcmc

import app.payment.exception.MerchantAccountException
import app.payment.exception.PaymentException
import kotlinx.coroutines.CoroutineScope

class FetchPublicKeyCoroutine(
    val this_fetchPublicKey: BcmcComponent
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val configuration = this_fetchPublicKey.configuration
            val environment = configuration.environment
            val publicKeyRepository = this_fetchPublicKey.publicKeyRepository
            val clientKey = configuration.clientKey
            this_fetchPublicKey.publicKey = publicKeyRepository.fetchPublicKey(environment, clientKey) as String
            // This runs only after publicKey is set, so the callback can read it.
            this_fetchPublicKey.onPublicKeyFetched()
        } catch (e: PaymentException) {
            val error = MerchantAccountException("Unable to fetch publicKey.", e)
            this_fetchPublicKey.onError(error)
        }
    }
}
