package app.checkout

import kotlinx.coroutines.launch

// The mode selects which task is launched in the view model's scope.
class CheckoutLaunchAction(
  public val viewModel: CheckoutViewModel,
  public val mode: Int
) : Function0<Unit> {
  /**
   * Mode 0 loads and 1 refreshes. Every other value, negatives included, updates.
   */
  override fun invoke() {
    when (mode) {
      0 -> viewModel.launch { viewModel.loadCheckout() }
      1 -> viewModel.launch { viewModel.refreshCheckout() }
      else -> viewModel.launch { viewModel.updateCheckout() }
    }
  }
}
