package app.checkout

import kotlinx.coroutines.launch

// The mode selects which code task is launched in the view model's scope.
class CheckoutLaunchWithCodeAction(
  public val viewModel: CheckoutViewModel,
  public val code: String,
  public val mode: Int
) : Function0<Unit> {
  /**
   * Modes 0 to 3 apply a gift card, validate, redeem and apply a discount. Every other value
   * removes the code.
   */
  override fun invoke() {
    when (mode) {
      0 -> viewModel.launch { viewModel.applyGiftCardCodeContinuation(code) }
      1 -> viewModel.launch { viewModel.validateCodeContinuation(code) }
      2 -> viewModel.launch { viewModel.redeemCodeContinuation(code) }
      3 -> viewModel.launch { viewModel.applyDiscountCodeContinuation(code) }
      else -> viewModel.launch { viewModel.removeCodeContinuation(code) }
    }
  }
}
