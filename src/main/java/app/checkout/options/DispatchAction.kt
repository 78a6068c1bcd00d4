/*
 * Turns one flat class into many different click callbacks. Each instance stores an integer case
 * selector plus two untyped captured values, and invoke casts those values back to the types that
 * case expects before acting. Most cases follow one of a few patterns: row bindings that read
 * their bound item and forward a wrapped event to an adapter callback, fragments that navigate
 * through their NavController, view models that start a coroutine for one suspend call, and
 * settings screens that write preferences, report analytics and then leave or restart after a
 * delay. The casts are only checked when invoke runs, so whoever builds an instance must pair the
 * case number with matching receiver and payload types, or the cast fails on click.
 */
package app.checkout.options

import androidx.navigation.fragment.NavHostFragment
import app.dispatch.LambdaAction

import app.ui.adapters.MultiTypeAdapter
import android.os.Bundle
import app.ui.base.BaseViewModel.Companion.enqueueActions as runActions
import app.databinding.AccountMenuBinding2
import app.databinding.CheckoutBinding
import app.databinding.CheckoutBinding3 as FragmentCartBinding
import app.databinding.CertificatesBinding as ItemCertificateBinding
import app.databinding.CartItemBinding5 as ItemCheckoutCartBinding
import app.databinding.AvatarItemBinding as ItemMaterialInfoBinding
import app.databinding.DetailBinding2 as ItemOrderLineBinding
import app.databinding.ProfileListBinding as ItemShipmentBinding
import app.databinding.TextStackBindingBase as ItemSiblingCarouselBinding
import app.databinding.ColorItemBindingBase as ItemSiblingListBinding
import app.databinding.ProductListBinding
import app.databinding.RatingsBindingBase
import app.databinding.SearchListBinding as ShippingCountryBinding
import androidx.core.os.bundleOf as bundleFor
import cart.callbacks.VariationSelectedEvent
import cart.callbacks.loadMostWanted
import cartevents.CartSizeSheetEvent
import app.certificates.CertificatesAdapter
import app.checkout.ActionCheckoutToCheckoutCartEditBottomSheet
import app.checkout.CartItemWrapper
import app.checkout.CheckoutViewModel
import app.checkout.options.CheckoutOptionAdapter as BlockClickListener
import app.items.ItemAdapter
import com.google.gson.internal.LinkedTreeMap
import com.lanvifen.androidapp.data.model.GiftCardItem
import com.lanvifen.androidapp.data.model.Language
import com.lanvifen.androidapp.data.model.OptimizelyDecisionItem
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.data.model.request.CheckoutOrdererRequest
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import com.lanvifen.androidapp.ui.account.customerCare.CustomerCareFragment
import com.lanvifen.androidapp.ui.account.customerCare.customerCareWebView.CustomerCareWebViewState
import com.lanvifen.androidapp.ui.account.language.LanguageFragment
import com.lanvifen.androidapp.ui.account.notification.NotificationItem
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailState
import com.lanvifen.androidapp.ui.account.orderHistory.OrderHistoryFragment
import com.lanvifen.androidapp.ui.account.shippingCountry.ShippingCountryFragment
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheetState
import com.lanvifen.androidapp.ui.checkout.receipt.ReceiptState
import com.lanvifen.androidapp.ui.pdp.ProductDetailState
import com.lanvifen.androidapp.ui.pdp.deliveryAndReturns.ProductDetailDeliveryAndReturnsBottomSheetFragment
import com.lanvifen.androidapp.ui.pdp.usps.GardaLioState
import customercare.webview.ToWebViewAction
import app.wrapper.AlertDialogHandle
import kotlinx.coroutines.launch
import app.localization.CountryItem
import app.localization.LanguageRowItem
import app.ui.notification.NotificationItemData
import app.orderdetail.OrderDetailViewModel
import app.orderdetail.OrderLineItemRow
import app.orderdetail.ShipmentsAdapter
import app.orderdetail.TextHolder
import app.orderhistory.ActionOrderHistoryFragmentToOrderDetailFragment as ActionToOrderDetail
import app.orderhistory.OrderItem
import app.pdp.actions.MaterialCertificateItem
import app.pdp.actions.MaterialInfoItem
import app.pdp.actions.SiblingCarouselItem
import app.pdp.actions.SiblingListItem
import app.pdp.actions.UspsListItem
import app.receipt.ReceiptViewModel
import search.SearchResultsAdapter as CallbackAdapter
import app.shipping.SearchViewModel
import app.pdp.giftcard.GiftCardAdapter
import app.alsavia.SignUpViewModel
import app.ui.delivery.ActionProductDetailDeliveryAndReturnsBottomSheetFragmentToGardaLioFragment

/**
 * Click callbacks shared by several screens and list items; [caseId] selects the action,
 * [receiver] and [payload] carry the captured objects.
 */
class DispatchAction(
    val caseId: Int,
    val receiver: Any?,
    val payload: Any?,
) : () -> Unit {

    /**
     * Every branch ends in return Unit, so each call runs exactly one case. Any caseId not matched
     * by 0 to 28, including negative numbers, falls into the else branch, which treats the
     * receiver as a sign-up view model.
     */
    override fun invoke() {
        when (caseId) {
            0 -> {
                // The gift card item reaches the listener's onItemClick unchanged, with no wrapper
                // event, unlike the row cases further down.
                val listener = receiver as BlockClickListener
                val giftCardItem = payload as GiftCardItem
                listener.onItemClick.invoke(giftCardItem)
                return Unit
            }
            1 -> {
                val dataBindingHolder = receiver as CustomerCareFragment
                val customerCareWebViewState = payload as CustomerCareWebViewState
                // The binding is cast as nullable. A missing binding, view model or analytics
                // helper skips only the customer_care_track event; the navigation below still runs
                // in every case.
                val binding = dataBindingHolder.binding as AccountMenuBinding2?
                binding?.viewModel?.analyticsHelper?.let { analyticsHelper ->
                    val link = customerCareWebViewState.link
                    // The event records login status, market and language as they are stored at
                    // click time, together with the link that is about to open.
                    val bundle = Bundle()
                    bundle.putString("login_status", analyticsHelper.preferenceStorage.loginStatus)
                    bundle.putString("market", analyticsHelper.preferenceStorage.selectedCountryCode)
                    bundle.putString("language", analyticsHelper.preferenceStorage.selectedLanguageCode)
                    bundle.putString("link", link)
                    analyticsHelper.firebaseAnalytics.logEvent("customer_care_track", bundle)
                }
                // The whole web view state is handed to the destination, not just its link.
                NavHostFragment.findNavController(dataBindingHolder).navigate(
                    ToWebViewAction(customerCareWebViewState)
                )
                return Unit
            }
            // Reads the sibling model bound to the list row; if the row has no view model or item,
            // nothing is sent. Otherwise the model is wrapped as SiblingListItem and passed to the
            // adapter's onEvent.
            2 -> {
                (receiver as ItemSiblingListBinding).viewModel?.item?.get()?.let { siblingModel ->
                    (payload as MultiTypeAdapter).onEvent.invoke(SiblingListItem(siblingModel))
                }
                return Unit
            }
            3 -> {
                // The usp's URI becomes the GardaLio state, and navigation starts from the bottom
                // sheet fragment passed as payload.
                val uri = (receiver as UspsListItem).usp.getUri()
                val state = GardaLioState(uri)
                val productDetailDeliveryAndReturnsBottomSheetFragment = payload as ProductDetailDeliveryAndReturnsBottomSheetFragment
                NavHostFragment.findNavController(productDetailDeliveryAndReturnsBottomSheetFragment).navigate(
                    ActionProductDetailDeliveryAndReturnsBottomSheetFragmentToGardaLioFragment(state)
                )
                return Unit
            }
            4 -> {
                // Language change, step one: the chosen language's code, name and flag URL are
                // written to preferences, then the selection flags on the language rows are reset.
                // All of this is skipped when the binding or its view model is null.
                val fragment = receiver as LanguageFragment
                (fragment.binding as ProductListBinding?)?.viewModel?.let { viewModel ->
                    val language = (payload as LanguageRowItem).language
                    val preferenceStorage = viewModel.preferenceStorage
                    preferenceStorage.setLanguageCode(language.getCode())
                    preferenceStorage.setLanguageName(language.getName())
                    preferenceStorage.setLanguageFlagUrl(language.getFlagImageUrl())
                    // toMutableList makes a shallow copy, so setSelected changes the same row
                    // objects held in languages.value. The first pass clears every flag, and the
                    // second sets only the row whose code equals the chosen one; for rows en-US
                    // and sv-SE with sv-SE picked, only sv-SE ends up selected.
                    val languages = viewModel.languages.value?.toMutableList()
                    languages?.map { it.setSelected(false) }
                    languages?.map { it.setSelected(it.getCode() == language.getCode()) }
                    // the analytics helper must be present at this point
                    viewModel.analyticsHelper!!
                }
                (fragment.binding as ProductListBinding?)?.viewModel?.analyticsHelper?.let { analyticsHelper ->
                    val code = (payload as LanguageRowItem).language.getCode() ?: "en-US"
                    // When the language code is null, en-US is used both for this user property
                    // and for the onLanguageSelected call below.
                    analyticsHelper.firebaseAnalytics.setUserProperty("language", code)
                }
                (fragment.binding as ProductListBinding?)?.viewModel?.analyticsHelper?.onLanguageSelected(
                    (payload as LanguageRowItem).language.getCode() ?: "en-US"
                )
                // After a 200 ms delay, which comes after the preferences and analytics have been
                // updated, the app starts again from the splash screen, which loads the new
                // language's translations (LambdaAction kind 23).
                fragment.runDelayed(200L) {
                    LambdaAction(fragment, 23).invoke()
                }
                return Unit
            }
            5 -> {
                // Wraps the tapped notification in NotificationItemData so that it travels through
                // the adapter's shared onEvent channel.
                val onEvent = (receiver as MultiTypeAdapter).onEvent
                onEvent.invoke(NotificationItemData(payload as NotificationItem))
                return Unit
            }
            // Same pattern as case 2, but for carousel rows: the bound sibling model is wrapped as
            // SiblingCarouselItem and sent to the gift card adapter's onSiblingClick.
            6 -> {
                (receiver as ItemSiblingCarouselBinding).viewModel?.item?.get()?.let { siblingModel ->
                    (payload as GiftCardAdapter).onSiblingClick.invoke(SiblingCarouselItem(siblingModel))
                }
                return Unit
            }
            7 -> {
                // Builds a minimal Product from the order line, using only its identifier and
                // name. The destination is reached by a raw destination id, and the state is
                // packed under the bundle key state, which the receiving screen has to read by
                // that key.
                val orderLineItemRow = receiver as OrderLineItemRow
                val productIdentifier = orderLineItemRow.lineItem.getProductIdentifier()
                val name = orderLineItemRow.lineItem.getName()
                val product = Product(identifier = productIdentifier, name = name)
                val state = ProductDetailState(product)
                NavHostFragment.findNavController(payload as OrderDetailFragment)
                    .navigate(2131361989, bundleFor("state" to state), null, null)
                return Unit
            }
            // Wraps the bound order line in OrderLineItemRow, the same type that case 7 takes as
            // its receiver, and passes it to the adapter's onItemAction. An unbound row sends
            // nothing.
            8 -> {
                (receiver as ItemOrderLineBinding).viewModel?.item?.get()?.let { lineItem ->
                    (payload as CallbackAdapter).onItemAction.invoke(OrderLineItemRow(lineItem))
                }
                return Unit
            }
            9 -> {
                (receiver as ItemShipmentBinding).viewModel?.item?.get()?.let { shipment ->
                    val onTrackShipment = (payload as ShipmentsAdapter).onTrackShipment
                    // Only the shipment's tracking URL is forwarded, wrapped in TextHolder; the
                    // shipment itself is not passed on.
                    val deliveryTrackingUrl = shipment.getDeliveryTrackingUrl()
                    onTrackShipment.invoke(TextHolder(deliveryTrackingUrl))
                }
                return Unit
            }
            10 -> {
                // viewModel.launch starts the load in a coroutine, so invoke returns before the
                // order detail has loaded. A null order number is passed through unchanged.
                val viewModel = receiver as OrderDetailViewModel
                val orderNumber = payload as String?
                viewModel.launch { viewModel.loadOrderDetail(orderNumber) }
                return Unit
            }
            11 -> {
                val orderNumber = (receiver as OrderItem).order.getOrderNumber()
                // An order without a number does nothing at all here, with no navigation and no
                // feedback.
                if (orderNumber != null) {
                    val state = OrderDetailState(orderNumber)
                    NavHostFragment.findNavController(payload as OrderHistoryFragment).navigate(
                        ActionToOrderDetail(state)
                    )
                }
                return Unit
            }
            12 -> {
                // Applies the same preference and analytics steps as case 4, but leaves the
                // language rows untouched. After 200 ms it pops back to the previous screen
                // instead of restarting the app.
                val fragment = receiver as ShippingCountryFragment
                val language = payload as Language
                (fragment.binding as ShippingCountryBinding?)?.viewModel?.let { viewModel ->
                    val preferenceStorage = viewModel.preferenceStorage
                    preferenceStorage.setLanguageCode(language.getCode())
                    preferenceStorage.setLanguageName(language.getName())
                    preferenceStorage.setLanguageFlagUrl(language.getFlagImageUrl())
                }
                (fragment.binding as ShippingCountryBinding?)?.viewModel?.analyticsHelper?.let { analyticsHelper ->
                    val code = language.getCode() ?: "en-US"
                    analyticsHelper.firebaseAnalytics.setUserProperty("language", code)
                }
                (fragment.binding as ShippingCountryBinding?)?.viewModel?.analyticsHelper?.onLanguageSelected(
                    language.getCode() ?: "en-US"
                )
                // The pop is delayed by 200 ms and is scheduled after the preference writes and
                // analytics calls above.
                fragment.runDelayed(200L) {
                    NavHostFragment.findNavController(fragment).popBackStack()
                }
                return Unit
            }
            13 -> {
                val fragment = receiver as ShippingCountryFragment
                (fragment.binding as ShippingCountryBinding?)?.viewModel?.let { viewModel1 ->
                    val country = (payload as CountryItem).country
                    // The code, name and flag are each written through a separate editor with
                    // apply. apply updates the in-memory preferences at once and writes them to
                    // disk in the background, so later reads in this method already see the new
                    // values.
                    val preferences = viewModel1.preferenceStorage.preferences
                    val editor = preferences.edit()
                    editor.putString("selectedCountryCode", country.getCode())
                    editor.apply()
                    val nameEditor = preferences.edit()
                    nameEditor.putString("selectedCountryName", country.getName())
                    nameEditor.apply()
                    preferences.edit().putString("selectedCountryFlag", country.getFlagImageUrl()).apply()
                    // Rows are flagged the same way as in case 4, by clearing all and then marking
                    // the match. Afterwards countries.value is reassigned with a fresh list built
                    // from the updated rows.
                    val countries = viewModel1.countries
                    val updatedCountries = countries.value?.toMutableList()
                    updatedCountries?.map { it.setSelected(false) }
                    updatedCountries?.map { it.setSelected(it.getCode() == country.getCode()) }
                    countries.value = updatedCountries?.toList()
                }
                (fragment.binding as ShippingCountryBinding?)?.viewModel?.analyticsHelper?.let { analyticsHelper ->
                    val code = (payload as CountryItem).country.getCode() ?: "SWE"
                    analyticsHelper.firebaseAnalytics.setUserProperty("market", code)
                }
                (fragment.binding as ShippingCountryBinding?)?.viewModel?.analyticsHelper?.let { analyticsHelper ->
                    val countryCode = (payload as CountryItem).country.getCode() ?: "SWE"
                    // The event carries both the stored market and the chosen country_code. Both
                    // read the same preferences that were written above.
                    val bundle = Bundle()
                    bundle.putString("login_status", analyticsHelper.preferenceStorage.loginStatus)
                    bundle.putString("market", analyticsHelper.preferenceStorage.selectedCountryCode)
                    bundle.putString("language", analyticsHelper.preferenceStorage.selectedLanguageCode)
                    bundle.putString("country_code", countryCode)
                    analyticsHelper.firebaseAnalytics.logEvent("shipping_country_selected", bundle)
                }
                // This is the fragment's own view model, cast to SearchViewModel, and not the
                // binding's view model used above. The country refresh is handed to runActions as
                // a one-element list.
                val viewModel = fragment.viewModel as SearchViewModel
                runActions(listOf({ viewModel.refreshCountries() }))
                return Unit
            }
            // The bound certificates model is wrapped as MaterialCertificateItem and sent to the
            // adapter's onCertificateClick; an unbound row sends nothing.
            14 -> {
                (receiver as ItemCertificateBinding).viewModel?.item?.get()?.let { certificates ->
                    (payload as CertificatesAdapter).onCertificateClick.invoke(
                        MaterialCertificateItem(certificates)
                    )
                }
                return Unit
            }
            15 -> {
                // The decision's variables must hold a filters object, parsed as a LinkedTreeMap,
                // with a Boolean isMostWanted and a string list categories. If any of these is
                // missing or has another type, the casts throw before anything loads.
                val decision = (receiver as OptimizelyDecisionItem).getDecision()
                val rawData = decision?.variables?.toMap()?.get("filters") as LinkedTreeMap<*, *>
                val isMostWanted = rawData["isMostWanted"] as Boolean
                @Suppress("UNCHECKED_CAST")
                val categories = rawData["categories"] as ArrayList<String>
                ((payload as CartFragment).binding as FragmentCartBinding?)?.viewModel?.let { viewModel ->
                    viewModel.launch { viewModel.loadMostWanted(categories, isMostWanted) }
                }
                return Unit
            }
            16 -> {
                val onEvent = (receiver as MultiTypeAdapter).onEvent
                // The position is the first element of the payload pair, converted through
                // Number.toInt. This accepts Int, Long or Double, so 3.0 becomes 3. The second
                // element is ignored.
                val position = ((payload as Pair<*, *>).first as Number).toInt()
                onEvent.invoke(CartSizeSheetEvent(position))
                return Unit
            }
            17 -> {
                // The chosen variation is wrapped in VariationSelectedEvent and passed to the
                // adapter's onItemAction.
                val onItemAction = (receiver as CallbackAdapter).onItemAction
                onItemAction.invoke(VariationSelectedEvent(payload as VariationModel))
                return Unit
            }
            // The bound material info model is wrapped as MaterialInfoItem and sent to the
            // adapter's onEvent; an unbound row sends nothing.
            18 -> {
                (receiver as ItemMaterialInfoBinding).viewModel?.item?.get()?.let { models ->
                    (payload as MultiTypeAdapter).onEvent.invoke(MaterialInfoItem(models))
                }
                return Unit
            }
            19 -> {
                // Inside with, binding, klarnaSdkView and this all belong to the checkout
                // fragment. Both analytics calls are skipped when the binding, view model or
                // helper is null.
                with(receiver as CheckoutFragment) {
                    (binding as CheckoutBinding?)?.viewModel?.analyticsHelper?.trackCartEdit()
                    (binding as CheckoutBinding?)?.viewModel?.analyticsHelper?.logScreenView("CheckoutEdit_Page", "CheckoutEdit_Page")
                    klarnaSdkView?.c()
                    // The second component of the current checkoutState value becomes the state of
                    // the edit bottom sheet. If the view model or value is null, the state is
                    // built from null.
                    val checkout = (payload as CheckoutBinding).viewModel?.checkoutState?.value?.second
                    val state = CheckoutCartEditBottomSheetState(checkout)
                    NavHostFragment.findNavController(this).navigate(
                        ActionCheckoutToCheckoutCartEditBottomSheet(state)
                    )
                    return Unit
                }
            }
            20 -> {
                // Unlike case 7, the Product built here also carries the cart item's variations.
                // isFromCheckout marks the product detail state as opened from checkout.
                val cartItemWrapper = receiver as CartItemWrapper
                val productIdentifier = cartItemWrapper.cartItem.getProductIdentifier()
                val item1 = cartItemWrapper.cartItem
                val name = item1.getName()
                val variations = item1.getVariations()
                val product = Product(
                    variations = variations,
                    identifier = productIdentifier,
                    name = name
                )
                val state = ProductDetailState(product, isFromCheckout = true)
                NavHostFragment.findNavController(payload as CheckoutFragment)
                    .navigate(2131361958, bundleFor("state" to state), null, null)
                return Unit
            }
            21 -> {
                (receiver as AlertDialogHandle).dismiss()
                // The dialog is dismissed before the back stack is popped.
                NavHostFragment.findNavController(payload as CheckoutFragment).popBackStack()
                return Unit
            }
            22 -> {
                // The items are passed through unchecked as a possibly null list, and the update
                // runs in a coroutine after invoke has returned.
                val items = payload as List<*>?
                val viewModel = receiver as CheckoutViewModel
                viewModel.launch { viewModel.updateCartItems(items) }
                return Unit
            }
            23 -> {
                // A null shipping method request is forwarded unchanged to updateShippingMethod.
                val viewModel = receiver as CheckoutViewModel
                val request = payload as UpdateShippingMethodRequest?
                viewModel.launch { viewModel.updateShippingMethod(request) }
                return Unit
            }
            24 -> {
                // Placing the order is only started here; invoke does not wait for the result.
                val viewModel = receiver as CheckoutViewModel
                val request = payload as CheckoutOrdererRequest?
                viewModel.launch { viewModel.placeOrder(request) }
                return Unit
            }
            // The bound cart item is wrapped in CartItemWrapper, the receiver type that case 20
            // expects, and passed to the adapter's onItemAction.
            25 -> {
                (receiver as ItemCheckoutCartBinding).viewModel?.item?.get()?.let { cartItem ->
                    (payload as CallbackAdapter).onItemAction.invoke(CartItemWrapper(cartItem))
                }
                return Unit
            }
            26 -> {
                // The receipt state, which may be null, is handed to collectReceiptState in a new
                // coroutine.
                val viewModel = receiver as ReceiptViewModel
                val state = payload as ReceiptState?
                viewModel.launch { viewModel.collectReceiptState(state) }
                return Unit
            }
            27 -> {
                // The order, which may be null, is handed to onOrderReceived in a new coroutine.
                val viewModel = receiver as ReceiptViewModel
                val order = payload as Order?
                viewModel.launch { viewModel.onOrderReceived(order) }
                return Unit
            }
            28 -> {
                val adapter = receiver as ItemAdapter
                // The tapped review is found in the differ's current list by equality, and its
                // isExpanded flag is flipped. The text and label are then set from the new flag.
                // For example, tapping a collapsed review sets isExpanded to true, removes the
                // line limit through Integer.MAX_VALUE and shows smallLabel. Tapping again
                // restores the 5-line limit and largeLabel.
                val currentList = adapter.differ.currentList
                val binding = payload as RatingsBindingBase
                val review = binding.viewModel?.item?.get()
                val index = currentList.indexOf(review)
                val differ = adapter.differ
                differ.currentList[index].isExpanded = !differ.currentList[index].isExpanded
                binding.subTitle.setMaxLines(if (differ.currentList[index].isExpanded) Integer.MAX_VALUE else 5)
                binding.viewText.setText(if (differ.currentList[index].isExpanded) adapter.smallLabel else adapter.largeLabel)
                return Unit
            }
            else -> {
                // Fallback for every other caseId: the email, which may be null, is checked by the
                // sign-up view model in a coroutine.
                val viewModel = receiver as SignUpViewModel
                val email = payload as String?
                viewModel.launch { viewModel.checkEmail(email) }
                return Unit
            }
        }
    }
}
