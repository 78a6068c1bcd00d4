/*
 * Routes one observed value to one of many screens or view models, chosen by the integer kind
 * fixed at construction, so a single function type can be registered as an observer anywhere.
 * invoke switches on kind. Some kinds hand the value straight to another handler, some unwrap an
 * AuthResult and post its success value into view-model fields, and some write directly into
 * fragment bindings and list adapters. The target and the input are cast to the types each kind
 * expects, so a mismatched pair throws ClassCastException on the first value. Most AuthResult
 * branches only log on the loading, error and empty states and act on success.
 */
package app.data.flow

import android.view.View
import androidx.lifecycle.viewModelScope
import account.detail.AccountDetailViewModel
import app.account.language.LanguageViewModel
import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import cart.callbacks.AddedToCartDialogViewModel as CartAddedViewModel
import app.checkout2.CheckoutViewModel
import app.alsavia.SignUpViewModel
import app.collections.ListUtils
import app.databinding.PhoneInputBinding as DetailFormBinding
import app.databinding.AccountFormBinding as ErrorFormBinding
import app.checkout.CheckoutFragmentHandler
import app.handlers.StateHandler
import app.logging.Logger
import app.login.ResetPasswordViewModel
import app.login.signup.AuthViewModel
import app.orderdetail.OrderDetailViewModel
import app.orderhistory.OrderHistoryViewModel
import app.pages.PageViewModel
import app.productlisting.ActionDispatcher
import app.productlisting.ResultHandler
import app.productlisting.UiCallback
import reviews.ReviewsBottomSheetFragment
import reviews.ReviewsViewModel
import search.SearchTextViewModel
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import app.ui.support.CallbackCountDownTimer
import dates.DateParser
import app.util2.PriceFormatter
import app.support2.PaymentViewUtils.Companion.setButtonState
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.Content
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.PowerReviewsResponse
import com.lanvifen.androidapp.data.model.PowerReviewsResult
import com.lanvifen.androidapp.data.model.PowerReviewsResultReview
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse
import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.UserInfo
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import com.lanvifen.androidapp.ui.account.accountDetail.AccountDetailFragment
import com.lanvifen.androidapp.ui.account.language.LanguageFragment
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment
import com.lanvifen.androidapp.ui.alsavia.AlsaViaActivity
import com.lanvifen.androidapp.ui.pdp.notifyMe.NotifyMeFragment
import com.lanvifen.androidapp.ui.pdp.similarItemsBottomSheet.SimilarItemsBottomSheetFragment
import com.lanvifen.androidapp.utils.widget.WidgetBundleShop
import java.util.Locale
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch

// One observer type for many screens; `kind` selects what is done with the observed value.
@Suppress("UNCHECKED_CAST")
class ResultObserver(val target: Any?, val kind: Int) : (Any?) -> Unit {

    /**
     * Posts a pair to addToCartResult for every state. Loading and error post (false, null), empty
     * posts (null, null) and success posts (true, value), so observers can tell an empty outcome
     * from a failed one by the null first element.
     */
    private fun onAddToCartResult(input: Any?) {
        val state = input as AuthResult
        val viewModel = target as CartAddedViewModel
        when (state) {
            LoadingState -> {
                Logger.tree.log()
                viewModel.addToCartResult.postValue(Pair(false, null))
            }
            is ErrorState -> {
                Logger.tree.log()
                viewModel.addToCartResult.postValue(Pair(false, null))
            }
            EmptyState -> {
                Logger.tree.log()
                viewModel.addToCartResult.postValue(Pair(null, null))
            }
            is SuccessState -> viewModel.addToCartResult.postValue(Pair(true, state.value))
        }
    }

    /**
     * Enables the notify button only while the email input reports valid input; both branches pass
     * the same second argument, so only the enabled flag differs.
     */
    private fun onEmailChanged() {
        val fragment = target as NotifyMeFragment
        if (fragment.binding?.emailInput?.isInputValid() == true) {
            fragment.binding?.notifyButton?.let { it.setButtonState(true, 2131099691) }
        } else {
            fragment.binding?.notifyButton?.let { it.setButtonState(false, 2131099691) }
        }
    }

    /**
     * Hides the error view on the ErrorFormBinding target; the input is ignored.
     */
    private fun hideErrorView() {
        (target as ErrorFormBinding).errorView.visibility = View.GONE
    }

    /**
     * Posts either the error detail or the Checkout from the success state.
     */
    private fun onCheckoutResult(input: Any?) {
        val state = input as AuthResult
        val viewModel = target as CheckoutViewModel
        when (state) {
            LoadingState -> Logger.tree.log()
            is ErrorState -> {
                Logger.tree.log()
                viewModel.errorDetail.postValue(state.response.errorDetail)
            }
            EmptyState -> Logger.tree.log()
            is SuccessState -> viewModel.checkout.postValue(state.value as Checkout)
        }
        // Runs after the when for every state, loading included, so isLoading is posted false on
        // each emission.
        viewModel.isLoading.postValue(false)
    }

    /**
     * Replaces the adapter's list with the received one, null included, then forces a full redraw
     * with notifyDataSetChanged on top of submitList's own diffing.
     */
    private fun showReviews(input: Any?) {
        val list = input as List<PowerReviewsResultReview>?
        val adapter = (target as ReviewsBottomSheetFragment).reviewAdapter
        adapter.submitList(list)
        adapter.notifyDataSetChanged()
    }

    /**
     * Only success has an effect beyond logging: it grows pageSize and merges the newly received
     * reviews into the current list.
     */
    private fun onMoreReviews(input: Any?) {
        when (val state = input as AuthResult) {
            LoadingState -> Logger.tree.log()
            is ErrorState -> Logger.tree.log()
            EmptyState -> Logger.tree.log()
            is SuccessState -> {
                val viewModel = target as ReviewsViewModel
                // pageSize grows by one on every successful page, whatever the number of reviews
                // received, including none.
                viewModel.pageSize++
                var list = viewModel.reviews.value?.toMutableList()
                // When reviews has no value yet, list stays null and null is posted, so a page
                // arriving before any initial list is not stored here.
                if (list != null) {
                    val results = (state.value as PowerReviewsResponse).results?.firstOrNull()?.reviews ?: emptyList()
                    // union keeps the existing order, appends only reviews not already present and
                    // drops duplicates by equals; with current [A, B] and received [B, C] the
                    // result is [A, B, C].
                    list = list.union(results).toMutableList()
                }
                viewModel.reviews.postValue(list)
            }
        }
    }

    /**
     * Hides the email error on the activity target; the input is ignored.
     */
    private fun hideEmailError() {
        (target as AlsaViaActivity).binding.emailError.visibility = View.GONE
    }

    /**
     * On success copies the content fields into the SignUpViewModel, replacing each null field
     * with an empty string.
     */
    private fun onCollabContent(input: Any?) {
        when (val state = input as AuthResult) {
            LoadingState -> Logger.tree.log()
            is ErrorState -> Logger.tree.log()
            EmptyState -> Logger.tree.log()
            is SuccessState -> {
                val content = state.value as Content
                val viewModel = target as SignUpViewModel
                viewModel.title.d(content.title ?: "")
                // Lowercasing with Locale.ENGLISH keeps the handle independent of the device
                // locale, for example the Turkish dotless i rule.
                viewModel.instagramAccount.d((content.instagramAccount ?: "").lowercase(Locale.ENGLISH))
                viewModel.text.d(content.text ?: "")
                viewModel.backgroundImageUrl.d(content.backgroundImageUrl ?: "")
                viewModel.mailListId = content.mailListId ?: ""
            }
        }
    }

    /**
     * A null list is ignored and the adapter keeps its current items; otherwise a copy is
     * submitted, so later changes to the source list do not alter what the adapter diffs against.
     */
    private fun showSimilarItems(input: Any?) {
        val list = input as List<Nothing>?
        if (list != null) {
            (target as SimilarItemsBottomSheetFragment).similarItemsBottomSheetAdapter.submitList(list.toList())
        }
    }

    /**
     * Each branch casts input and target to its own types; any kind outside 0 to 28 falls to the
     * else branch, which posts success values to a PageViewModel.
     */
    override fun invoke(input: Any?) {
        when (kind) {
            // Kinds 0, 1 and 3 behave identically: each forwards the AuthResult unchanged to a
            // StateHandler target.
            0 -> (target as StateHandler).invoke(input as AuthResult)
            1 -> (target as StateHandler).invoke(input as AuthResult)
            2 -> (target as ActionDispatcher).invoke(input as AuthResult)
            3 -> (target as StateHandler).invoke(input as AuthResult)
            4 -> (target as ResultHandler).invoke(input as AuthResult)
            // Forwards to another ResultObserver, whose own kind then decides the handling.
            5 -> (target as ResultObserver).invoke(input as AuthResult)
            // Search autocomplete: on success, entries that are not of type "Suggestion" are
            // sorted, and suggestion entries are then appended after them.
            6 -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> Logger.tree.log()
                EmptyState -> Logger.tree.log()
                is SuccessState -> {
                    val list = state.value as List<SearchAutoCompleteResponse>
                    val results = list.filter { it.type != "Suggestion" }.toMutableList()
                    // compareBy on a Boolean key orders false before true, and sortWith is stable,
                    // so entries keep their received order within each key group.
                    results.sortWith(compareBy { UiCallback(2).invoke(it) as Boolean })
                    // Entries of type "Suggestion" are appended in received order after the sorted
                    // copy of the other entries. For [S1, X] the result
                    // is sort([X]) followed by S1.
                    results.addAll(list.filter { it.type == "Suggestion" })
                    (target as SearchTextViewModel).resultsState.postValue(results.toList())
                }
            }
            7 -> {
                // Reset password: isDone is posted true for every state; only the error state also
                // logs.
                val state = input as AuthResult
                val viewModel = target as ResetPasswordViewModel
                when (state) {
                    LoadingState -> viewModel.isDone.postValue(true)
                    is ErrorState -> {
                        Logger.tree.log()
                        viewModel.isDone.postValue(true)
                    }
                    EmptyState -> viewModel.isDone.postValue(true)
                    is SuccessState -> viewModel.isDone.postValue(true)
                }
            }
            // On success the customer and tracking ids are set on the analytics helper before
            // customerInfoLoaded is posted, so observers of that flag see the ids already
            // recorded.
            8 -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> Logger.tree.log()
                EmptyState -> Logger.tree.log()
                is SuccessState -> {
                    val viewModel = target as AuthViewModel
                    viewModel.analyticsHelper.setCustomerId((state.value as UserInfo).customer_id)
                    val trackingId = (state.value as UserInfo).tracking_id
                    viewModel.analyticsHelper.setTrackingId(trackingId)
                    viewModel.customerInfoLoaded.postValue(true)
                }
            }
            // Account detail update: stores the updated wrapper and its user in the view model,
            // saves the user, and optionally shows a success message and hands the user back to
            // the previous screen.
            9 -> {
                val user = input as UpdatedUser
                val fragment = target as AccountDetailFragment
                fragment.getViewModel().updatedUser.d(user)
                fragment.getViewModel().user.d(user.user)
                val viewModel = fragment.getViewModel()
                val savedUser = user.user
                // saveUser runs in the view model's scope, so it does not block this call and is
                // cancelled when the view model is cleared.
                viewModel.viewModelScope.launch { viewModel.saveUser(savedUser) }
                // The message and timer need both showView true and a non-null message. The
                // hand-back below runs whenever showView is true, even without a message.
                if (user.showView == true) {
                    val successMessage = user.successMessage
                    if (successMessage != null) {
                        fragment.binding?.successView?.let {
                            it.setMessage(successMessage)
                            it.visibility = View.VISIBLE
                        }
                        val detailViewModel = fragment.getViewModel()
                        // The started timer is stored on the view model and replaces any earlier
                        // reference held there.
                        detailViewModel.messageTimer = CallbackCountDownTimer(detailViewModel, 4).start()
                    }
                    // Hands the saved user back to the previous screen
                    androidx.navigation.fragment.NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle
                        ?.set("user", UpdatedUser(user.user, null, false))
                }
            }
            // Account detail load: on success the value goes into user and is also saved through
            // saveUser in the view model's scope.
            10 -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> Logger.tree.log()
                EmptyState -> Logger.tree.log()
                is SuccessState -> {
                    val viewModel = target as AccountDetailViewModel
                    viewModel.user.d(state.value)
                    val user = state.value as User
                    viewModel.viewModelScope.launch { viewModel.saveUser(user) }
                }
            }
            // Forwards the UI event to the widget's listener; when listener is null the event is
            // dropped.
            11 -> {
                val event = input as UiEvent
                (target as WidgetBundleShop).listener?.onEvent(event)
            }
            // Passes the shipping method request straight to the checkout handler.
            12 -> (target as CheckoutFragmentHandler).invoke(input as UpdateShippingMethodRequest)
            // Language list: a null list leaves the adapter unchanged, but scrolling to the
            // selected language is still launched whenever the binding has a view model.
            13 -> {
                val list = input as List<Language>?
                val fragment = target as LanguageFragment
                if (list != null) {
                    fragment.languageAdapter.submitList(list.toList())
                    fragment.languageAdapter.notifyDataSetChanged()
                }
                fragment.binding?.viewModel?.let { viewModel ->
                    viewModel.viewModelScope.launch { fragment.scrollToSelectedLanguage() }
                }
            }
            // On success marks the language matching the stored selection by swapping in a copy
            // with isSelected set, then reorders the list before posting it.
            14 -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> Logger.tree.log()
                EmptyState -> Logger.tree.log()
                is SuccessState -> {
                    val languages = (state.value as Collection<Language>).toMutableList()
                    val viewModel = target as LanguageViewModel
                    val current = languages.firstOrNull { it.code == viewModel.sharedHelper.selectedLanguageCode }
                    val selected = current?.copy(isSelected = true)
                    if (current != null && selected != null) {
                        ListUtils.replace(languages, current, selected)
                    }
                    // These locales come first, in this order; all others follow as received
                    val ordered = ArrayList<Language>()
                    // Each listed code moves its first match from languages into ordered, and
                    // codes with no match are skipped. Received [fr-FR, ja-JP, en-US] becomes
                    // [en-US, fr-FR, ja-JP].
                    for (code in listOf(
                        "en-US", "de-DE", "sv-SE", "nl-NL", "da-DK", "nb-NO",
                        "fr-FR", "fi-FI", "pl-PL", "it-IT", "es-ES"
                    )) {
                        val language = languages.firstOrNull { it.code == code }
                        if (language != null) {
                            ordered.add(language)
                            // Removing the moved language keeps the addAll below from adding it a
                            // second time.
                            languages.remove(language)
                        }
                    }
                    ordered.addAll(languages)
                    viewModel.languages.postValue(ordered.toList())
                }
            }
            // Order detail: fills the fragment's binding from an order that may be null. Status,
            // billing country and shipping cost are bound in coroutines launched in the view
            // model's scope, while the other fields are set directly.
            15 -> {
                val order = input as Order?
                val fragment = target as OrderDetailFragment
                fragment.binding?.orderNumber?.text = order?.orderNumber
                fragment.getViewModel().viewModelScope.launch { fragment.bindOrderStatus(order) }
                fragment.binding?.orderDate?.text =
                    order?.created?.let { DateParser.parse(it) }?.let { DateParser.format(it, "dd/MM/yyy") }
                fragment.binding?.itemQuantity?.text = (order?.itemQuantity).toString()
                fragment.binding?.orderTotal?.text =
                    "${order?.totalPrice?.let { PriceFormatter.format(it) }} ${order?.currencyCode}"
                // Only the first payment method's name is shown; the field is left untouched when
                // the list is null or empty.
                if (!order?.paymentMethods.isNullOrEmpty()) {
                    val method = order?.paymentMethods?.get(0)
                    fragment.binding?.paymentMethod?.text = method?.name
                }
                val completionDate = order?.completionDate
                if (completionDate == null) {
                    // A missing completion date shows three bullet characters as a placeholder.
                    fragment.binding?.completionDate?.text = "\u2022 \u2022 \u2022"
                } else {
                    fragment.binding?.completionDate?.text =
                        DateParser.parse(completionDate)?.let { DateParser.format(it, "dd/MM/yyy") }
                }
                fragment.binding?.billingName?.text =
                    "${order?.billingAddress?.firstName} ${order?.billingAddress?.lastName}"
                fragment.binding?.billingAddress?.text = order?.billingAddress?.address1
                fragment.getViewModel().viewModelScope.launch { fragment.bindBillingCountry(order) }
                fragment.binding?.billingPostalCode?.text = order?.billingAddress?.postalCode
                fragment.binding?.billingCity?.text = order?.billingAddress?.city
                fragment.binding?.shippingName?.text =
                    "${order?.shippingAddress?.firstName} ${order?.shippingAddress?.lastName}"
                fragment.binding?.shippingAddress?.text = order?.shippingAddress?.address1
                fragment.binding?.shippingPostalCode?.text = order?.shippingAddress?.postalCode
                fragment.binding?.shippingCity?.text = order?.shippingAddress?.city
                // Completed orders show the shipments container and hide products; any other
                // status, or a null order, shows line items instead.
                if (order != null && order.orderStatus == "Completed") {
                    fragment.binding?.shipmentsContainer?.visibility = View.VISIBLE
                    fragment.binding?.productsContainer?.visibility = View.GONE
                    // Each shipment gets its list index as id and the order's currency before
                    // submission, which changes the order's own objects; three shipments get ids
                    // 0, 1 and 2.
                    order.shipments?.forEachIndexed { index, shipment ->
                        shipment.id = index
                        shipment.currencyCode = order.currencyCode
                    }
                    val shipmentAdapter = fragment.orderDetailShipmentAdapter
                    // Shipments with null or empty items are filtered out after ids are assigned,
                    // so the shown ids can have gaps, for example 0 and 2.
                    shipmentAdapter.submitList(order.shipments?.toList()?.filter { !it.items.isNullOrEmpty() })
                    shipmentAdapter.notifyDataSetChanged()
                } else {
                    fragment.binding?.shipmentsContainer?.visibility = View.GONE
                    fragment.binding?.productsContainer?.visibility = View.VISIBLE
                    if (order != null) {
                        // Line items are numbered by index and given the order's currency in the
                        // same way before they are submitted.
                        order.orderLineItems?.forEachIndexed { index, item ->
                            item.id = index
                            item.currencyCode = order.currencyCode
                        }
                    }
                    val productAdapter = fragment.orderDetailProductAdapter
                    productAdapter.submitList(order?.orderLineItems?.toList())
                    productAdapter.notifyDataSetChanged()
                }
                fragment.binding?.subtotal?.text =
                    "${order?.subTotalPrice?.let { PriceFormatter.format(it) }} ${order?.currencyCode}"
                // The discount row is shown only for a discount above zero, with null treated as
                // 0.0; the discount text is still set while the row is hidden.
                fragment.binding?.discountRow?.visibility =
                    if ((order?.totalDiscount ?: 0.0) > 0.0) View.VISIBLE else View.GONE
                fragment.binding?.discount?.text =
                    "-${order?.totalDiscount?.let { PriceFormatter.format(it) }} ${order?.currencyCode}"
                fragment.getViewModel().viewModelScope.launch { fragment.bindShippingCost(order) }
                fragment.binding?.total?.text =
                    "${order?.totalPrice?.let { PriceFormatter.format(it) }} ${order?.currencyCode}"
            }
            // On success posts the loaded value to the order detail view model's order.
            16 -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> Logger.tree.log()
                EmptyState -> Logger.tree.log()
                is SuccessState -> (target as OrderDetailViewModel).order.postValue(state.value)
            }
            // Order history: an error sets isListEmpty to true, and success sets it from whether
            // the collection is null or empty.
            17 -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> {
                    Logger.tree.log()
                    (target as OrderHistoryViewModel).isListEmpty.d(true)
                }
                EmptyState -> Logger.tree.log()
                is SuccessState -> {
                    val orders = state.value as Collection<*>?
                    (target as OrderHistoryViewModel).isListEmpty.d(orders.isNullOrEmpty())
                }
            }
            18 -> {
                // The flag becomes true only when a decision exists, its variation key is "on" and
                // it is enabled; a null user context yields false.
                val decision = (input as com.optimizely.ab.OptimizelyUserContext?)
                    ?.decide("new_sustainable_composition_certificates_enabled")
                (target as Ref.BooleanRef).element =
                    decision != null && decision.variationKey == "on" && decision.enabled
                Logger.tree.log()
            }
            // Hides the error view on the DetailFormBinding target; the input is ignored.
            19 -> (target as DetailFormBinding).errorView.visibility = View.GONE
            // Kinds 20 to 28 delegate to the private handlers above; those for kinds 21, 22 and 26
            // ignore the input.
            20 -> onAddToCartResult(input)
            21 -> onEmailChanged()
            22 -> hideErrorView()
            23 -> onCheckoutResult(input)
            24 -> showReviews(input)
            25 -> onMoreReviews(input)
            26 -> hideEmailError()
            27 -> onCollabContent(input)
            28 -> showSimilarItems(input)
            else -> when (val state = input as AuthResult) {
                LoadingState -> Logger.tree.log()
                is ErrorState -> Logger.tree.log()
                EmptyState -> Logger.tree.log()
                is SuccessState -> (target as PageViewModel).data.postValue(state.value)
            }
        }
    }
}
