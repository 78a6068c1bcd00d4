/*
 * Runs one of four callbacks chosen by kind, and each kind reads owner, subject and extra as
 * different types. Kind 0 toggles a cart row's like state. Kind 1 handles the result of a cart
 * line deletion. Kind 2 applies a picked country to a checkout form. Any other kind handles the
 * result of a checkout line removal. A cast throws ClassCastException when the captured values or
 * the argument do not fit the kind. On success, kind 1 and the last kind add the line's quantity
 * to what is already held for a variation id and pass the total on.
 */
package cart.callbacks

import timber.log.Timber

import app.cart.CartAction
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import app.checkout2.CartEditLaunchLambda
import app.checkout2.CheckoutViewModel
import app.data.flow.ResultObserver
import app.databinding.CartItemBinding3
import app.ui.FilterMappers
import app.ui.base.BaseViewModel
import app.ui.listeners.CheckoutFormField
import extensions.getDrawableCompat
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.request.UpdateCartRequest
import com.lanvifen.androidapp.utils.widget.CheckoutFormView

/**
 * Callback shared by the cart list, the cart and checkout view models and the checkout form;
 * [kind] selects the action and the meaning of the captured values.
 */
class CartAdapterCallbackLambda(
  private val owner: Any?,
  private val subject: Any?,
  private val extra: Any?,
  private val kind: Int
) : (Any?) -> Unit {
  /**
   * Swaps the last two values so the item becomes subject and the variation id becomes extra, the
   * order in which kind 1 and the last kind cast them.
   */
  constructor(viewModel: BaseViewModel, variationId: String, item: CartItem, kind: Int) : this(viewModel, item, variationId, kind)

  override fun invoke(it: Any?) {

    when (kind) {
      0 -> {
        val cartItem = it as CartItem
        val currentItem = subject as CartItem

        val cartItemAdapter = owner as CartItemAdapter

        val listener = cartItemAdapter.eventListener

        val like = cartItemAdapter.isLikedProduct(currentItem.productIdentifier ?: "")
        // The event carries the like state read before the toggle, so it reports whether the
        // product was liked at the moment of the tap.
        listener(CartItemToggleEvent(currentItem, like))

        cartItemAdapter.toggleLikedProduct(currentItem.productIdentifier)
        // Read again after the toggle so the icon and the item view show the new state.
        val updatedLike = cartItemAdapter.isLikedProduct(currentItem.productIdentifier ?: "")

        val binding = extra as CartItemBinding3
        val leftView = binding.cartItemView
        val rightIcon = binding.imgLike
        if (updatedLike) {
          rightIcon.setImageDrawable(
            rightIcon.context.getDrawableCompat(R.drawable.ic_liked_product))
          leftView.setLike(true)
        } else {
          rightIcon.setImageDrawable(
            rightIcon.context.getDrawableCompat(R.drawable.ic_like_product))
          leftView.setLike(false)
        }
        // Closes the row's swipe layout with animation once the like has been applied.
        binding.swipeLayout.close(true)
      }
      1 -> {
        val result = it as AuthResult
        val viewModel = owner as CartViewModel
        when (result) {
          is SuccessState -> {
            Timber.d(null as String?)
            viewModel.actionState.postValue(CartAction.DELETE_CART)
          }
          is ErrorState -> {
            result.response.error
            Timber.d(null as String?)
            // A missing error detail is posted as an empty string.
            viewModel.errorState.postValue(Pair(CartAction.DELETE_CART, result.response.errorDetail ?: ""))
          }
          LoadingState -> {
            Timber.d(null as String?)
          }
          is EmptyState -> {}
        }
        // This runs after the result handling only once the deletion has succeeded.
        if (result !is SuccessState) return
        val currentItem = subject as CartItem
        val existingQuantity = currentItem.quantity ?: 1
        val variationId = extra as String
        // The new quantity is what the shared cart already holds for the variation plus this
        // line's quantity, with a null quantity counted as 1; for example, 3 in the cart and 2 on
        // the line gives 5.
        val cartItemQuantity = FilterMappers.getQuantityForVariation(variationId, CartViewModel.cart) +
            existingQuantity
        viewModel.updateCart(
          variationId,
          UpdateCartRequest(cartItemQuantity, currentItem.condition, currentItem.outfitIdentifier))
      }
      2 -> {
        // The argument is the picked position in the owner's country list and must fall inside
        // that list.
        val newCountry = (owner as List<Country>)[(it as Int)]
        val formView = subject as CheckoutFormView
        val regionType = extra as CheckoutFormField
        val formBinding = formView.binding
        // For REGION the name goes to the country field, the code to selectedRegionCode. Any other
        // field sets the title and the country code.
        if (regionType == CheckoutFormField.REGION) {
          formBinding.cbsCountryCheckoutForm.setText(newCountry.name)
          formView.selectedRegionCode = newCountry.code
        } else {
          formBinding.cbsCountryOtherCheckoutForm.setText(newCountry.name)
          formView.selectedCountryCode = newCountry.code
        }
        // Runs after either branch so the form re-evaluates its state with the new selection.
        formView.updateFormState()
      }
      else -> {
        // A non-AuthResult argument throws here.
        it as AuthResult?
        // The picked size is added only once the line's removal has succeeded; a failed removal is
        // reported as the add's own result would be, which also ends the loading.
        if (it !is SuccessState) {
          // A null argument also lands here, because null is not a SuccessState.
          ResultObserver(owner, 23)(it)
          return
        }
        val viewModel = owner as CheckoutViewModel
        val currentItem = subject as CartItem

        val quantity = currentItem.quantity ?: 1
        // A pending value that is not a Checkout fails this cast; a null one leaves the existing
        // quantity at 0.
        val checkout = viewModel.pendingResults.value as Checkout?
        val variationId = extra as String
        val existingQuantity = checkout?.items?.let {
          FilterMappers.getQuantityForVariation(variationId, it)
        } ?: 0
        // For example, a line with a null quantity whose variation the checkout already holds
        // twice gives 1 + 2 = 3.
        val quantityToBeBought = quantity + existingQuantity
        val outfitIdentifier = currentItem.outfitIdentifier
        // The edit is queued as a single action rather than run in place.
        BaseViewModel.enqueueActions(
          listOf(CartEditLaunchLambda(viewModel, variationId, quantityToBeBought, outfitIdentifier)))
      }
    }
  }
}
