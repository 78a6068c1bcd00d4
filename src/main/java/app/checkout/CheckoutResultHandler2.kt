/*
 * Turns each result emitted by a checkout code flow into view model updates. An error result posts
 * false on a UI event stream. A success result posts the new checkout to checkoutState, tagged
 * with the matching CheckoutAction, then logs an analytics event and posts true. Loading and empty
 * results are only logged. After every handled result, the shippingUpdating flag that the caller
 * raised before collecting is posted false.
 */
package app.checkout

import timber.log.Timber

import android.os.Bundle
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import com.lanvifen.androidapp.data.model.Checkout

// Mode 0 handles the result of applying a discount code, any other mode that of a gift card code.
class CheckoutResultHandler2(
  public val viewModel: CheckoutViewModel,
  public val code: String,
  public val mode: Int
) : Function1<AuthResult, Unit> {
  /**
   * An AuthResult that matches none of the four states throws NoWhenBranchMatchedException, so
   * shippingUpdating is not posted false for it.
   */
  public override fun invoke(result: AuthResult) {
    when (mode) {
      0 -> {
        if (result == LoadingState) {
            Timber.d(null as String?)
        } else if (result is ErrorState) {
            result.error.error
            Timber.d(null as String?)
            // On error, navigation gets false with the backend's message. On success it gets true
            // with the email.
            viewModel.navigationEvents.postValue(Pair(false, result.error.errorDetail))
        } else if (result == EmptyState) {
            Timber.d(null as String?)
        } else if (result is SuccessState) {
            val analytics = viewModel.analytics
            val bundle = Bundle()
            bundle.putString("login_status", analytics.sharedHelper.loginStatus)
            bundle.putString("market", analytics.sharedHelper.selectedCountryCode)
            bundle.putString("language", analytics.sharedHelper.selectedLanguageCode)
            bundle.putString("discount_code_name", code)
            analytics.firebaseAnalytics.logEvent("discount_code_applied", bundle)
            // The cast assumes that a success from this flow carries a Checkout.
            val checkout = result.data as Checkout
            viewModel.checkoutState.postValue(Pair(CheckoutAction.APPLY_DISCOUNT_CODE, checkout))
            viewModel.navigationEvents.postValue(Pair(true, viewModel.email))
        } else {
            throw NoWhenBranchMatchedException()
        }
        // This also runs for loading and empty results, so the flag drops as soon as the first
        // emission arrives.
        viewModel.shippingUpdating.postValue(false)
      }
      else -> {
        if (result == LoadingState) {
            Timber.d(null as String?)
        } else if (result is ErrorState) {
            result.error.error
            Timber.d(null as String?)
            viewModel.giftCardEvents.postValue(Pair(false, viewModel.giftCardFailedMessage))
        } else if (result == EmptyState) {
            Timber.d(null as String?)
        } else if (result is SuccessState) {
            val checkout = result.data as Checkout
            viewModel.checkoutState.postValue(Pair(CheckoutAction.APPLY_GIFT_CARD_CODE, checkout))
            // Only the first gift card payment is reported. If the list or its amount is null, the
            // logged value is "0.0"; otherwise it is the amount's text.
            val value = checkout.giftCardPayments?.get(0)?.amount?.toString() ?: "0.0"
            val analytics = viewModel.analytics
            val bundle = Bundle()
            bundle.putString("login_status", analytics.sharedHelper.loginStatus)
            bundle.putString("market", analytics.sharedHelper.selectedCountryCode)
            bundle.putString("language", analytics.sharedHelper.selectedLanguageCode)
            bundle.putString("gift_card_name", code)
            bundle.putString("value", value)
            analytics.firebaseAnalytics.logEvent("giftcard_applied", bundle)
            // Both the success and failure messages come from the view model, whereas the discount
            // branch forwards the backend's error detail.
            viewModel.giftCardEvents.postValue(Pair(true, viewModel.giftCardAppliedMessage))
        } else {
            throw NoWhenBranchMatchedException()
        }
        viewModel.shippingUpdating.postValue(false)
      }
    }
  }
}
