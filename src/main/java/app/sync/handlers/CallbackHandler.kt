/*
 * Routes callback values to many unrelated UI and network reactions, picking one by the integer id
 * fixed at construction, while target and arg hold the objects that the chosen branch casts and
 * acts on. Used as a one-argument function, invoke switches on id and hands the incoming value to
 * search results, brand lists, splash errors, product-detail cart updates, comparison,
 * shipping-info return, cart status, checkout errors or a connectivity check. Used as an OkHttp
 * callback, onFailure and onResponse resume the coroutine continuation stored in arg. Every cast
 * is unchecked, so a mismatched id, target or arg throws at call time.
 */
package app.sync.handlers

import com.lanvifen.androidapp.R
import android.view.View
import androidx.lifecycle.viewModelScope
import app.ui.base.BaseActivity
import app.ui.base.BaseViewModel
import core.runSafely
import app.search.brands.ViewModelScope as BrandsListUpdater
import brands.BrandsUpdateCoroutine
import cart.callbacks.AddedToCartDialogViewModel
import cart.callbacks.CartViewModel
import app.cart.CartAction
import app.checkout2.CheckoutViewModel
import com.klaviyo.analytics.Klaviyo
import com.klaviyo.analytics.model.Event
import com.klaviyo.analytics.model.EventKey
import com.klaviyo.analytics.model.EventMetric
import com.lanvifen.androidapp.data.model.BrandModel
import com.lanvifen.androidapp.data.model.Cart
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.data.model.UpdatedUser
import com.lanvifen.androidapp.data.model.User
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.account.accountDetail.edit.editShippingInfo.EditShippingInfoFragment
import com.lanvifen.androidapp.ui.cart.CartFragment
import com.lanvifen.androidapp.ui.checkout.editbottomsheet.CheckoutCartEditBottomSheet
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import com.lanvifen.androidapp.ui.search.brands.BrandsFragment
import com.lanvifen.androidapp.ui.search.searchtext.SearchTextFragment
import com.lanvifen.androidapp.ui.splash.SplashActivity
import comparison.ComparisonHandler
import app.databinding.AbstractSearchBinding
import app.databinding.CartCheckoutBinding
import app.databinding.CheckoutBinding3
import app.databinding.ProductDetailBinding2
import okhttp3.Callback as HttpCallback
import okhttp3.Response as HttpResponse
import okhttp3.Call as OkHttpCall
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.internal.Ref
import model.ComparisonPair
import connectivity.ConnectivityUtils as NetworkUtils
import app.pdp.actions.AddedToCartDialogCallback
import app.pdp.actions.ProductDetailPostJob
import app.coroutine.asLaunchBlock
import app.pdp.actions.ProductDetailViewModel
import app.pdp.actions.viewModel
import search.SearchTextInitCoroutine
import search.SearchTextViewModel
import shippinginfo.EditShippingInfoViewModel
import app.auth.viewmodel.AuthViewModel
import app.auth.viewmodel.SplashRetryListener
import app.auth.viewmodel.SplashTask
import app.productlisting.ActionRunner
import app.productlisting.DelayedAction
import app.productlisting.SuccessHider
import java.io.IOException
import androidx.navigation.fragment.NavHostFragment

/**
 * The three fields are set once and never change: id selects the branch, target is the main object
 * acted on, and arg is an extra object whose expected type also depends on id (a continuation when
 * the instance serves as an HTTP callback).
 */
class CallbackHandler(
    @JvmField val id: Int,
    @JvmField val target: Any?,
    @JvmField val arg: Any?
) : (Any?) -> Unit, HttpCallback {
    /**
     * value is the payload from whatever this handler was registered with, and each branch casts
     * it to its own type; any id outside 0 to 8 falls to the last branch, which treats target as a
     * BaseActivity.
     */
    override fun invoke(value: Any?) {
        when (id) {
            // Any throwable from cancel is caught and dropped, so this branch never propagates an
            // exception to its caller.
            0 -> try { (target as OkHttpCall).cancel() } catch (_: Throwable) {}
            1 -> {
                val map = value as Map<String?, List<BrandModel>?>
                val viewModel = target as BrandsListUpdater
                // The brand map is processed in a coroutine launched in the view model's scope, so
                // that work is bound to the view model's lifetime rather than to this callback.
                viewModel.viewModelScope.launch(block = BrandsUpdateCoroutine(map, arg as BrandsFragment, viewModel, null))
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val newItems = value as List<Nothing>
                val fragment = target as SearchTextFragment
                val query = (fragment.binding as AbstractSearchBinding?)?.searchView?.query
                val adapter = fragment.adapter
                // With a non-empty query the new items are shown and the init coroutine is
                // launched; with an empty query the list is cleared and the incoming items are
                // ignored. In both paths the adapter query is trimmed, so "  shoe " becomes
                // "shoe", and a null query becomes an empty string.
                if (!query.isNullOrEmpty()) {
                    val s = (fragment.binding as AbstractSearchBinding?)?.searchView?.query?.toString()
                    adapter.query = (s ?: "").trim()
                    adapter.submitList(newItems)
                    adapter.refresh()
                    (arg as SearchTextViewModel).launch(block = SearchTextInitCoroutine(fragment, null) as suspend CoroutineScope.() -> Unit)
                } else {
                    val s = (fragment.binding as AbstractSearchBinding?)?.searchView?.query?.toString()
                    adapter.query = (s ?: "").trim()
                    adapter.submitList(emptyList())
                    adapter.refresh()
                }
            }
            3 -> {
                val activity = target as SplashActivity
                // The errorDialogShown flag is set before the dialog appears, so repeated failures
                // show only one dialog; this branch never clears the flag.
                if (!(activity.viewModel() as AuthViewModel).errorDialogShown) {
                    (activity.viewModel() as AuthViewModel).errorDialogShown = true
                    // retryDisabled picks the button: a close label with
                    // SplashRetryListener(activity, 0), or a retry label whose click runs
                    // SplashTask(0, activity, arg) with arg as the AuthViewModel.
                    if (activity.retryDisabled) {
                        val s9 = activity.getString(R.string.splash_error_title)
                        val s10 = activity.getString(R.string.splash_error_message)
                        val s11 = activity.getString(R.string.splash_error_close)
                        activity.showErrorDialog(s9, s10, s11, R.drawable.ic_error_dialog, SplashRetryListener(activity, 0))
                    } else {
                        val s12 = activity.getString(R.string.splash_error_title)
                        val s13 = activity.getString(R.string.splash_error_message)
                        val s14 = activity.getString(R.string.splash_error_retry)
                        activity.showErrorDialog(s12, s13, s14, R.drawable.ic_error_dialog, { SplashTask(0, activity, arg as AuthViewModel)(); Unit })
                    }
                }
            }
            4 -> {
                val pair = value as Pair<*, *>
                val pairCart = pair.second as Cart?
                val totalProductCount = pairCart?.totalProductCount ?: 0
                val fragment = target as ProductDetailFragment
                fragment.updateCartBadge(totalProductCount)
                val action = pair.first as CartAction?
                val data = pair.second
                // The variation that was added is resolved in priority order: the second element
                // of pendingVariation, then the first variation for a "Giftcard" product, then the
                // quick-add variation, then the variation selected in the binding.
                // pendingVariation is cleared afterwards so a later update cannot reuse it.
                if (action == CartAction.UPDATE_CART) {
                    fragment.hideLoading()
                    fragment.isUpdatingCart = false
                    val variation: VariationModel?
                    if ((fragment.viewModel() as ProductDetailViewModel).pendingVariation != null) {
                        variation = (fragment.viewModel() as ProductDetailViewModel).pendingVariation?.second as VariationModel?
                    } else {
                        val type = ((fragment.binding as ProductDetailBinding2?)?.viewModel?.product?.value as Product?)?.type
                        variation = if (type == "Giftcard") {
                            ((fragment.binding as ProductDetailBinding2?)?.viewModel?.product?.value as Product?)?.variations?.firstOrNull()
                        } else if ((fragment.viewModel() as ProductDetailViewModel).isQuickAdd) {
                            (fragment.viewModel() as ProductDetailViewModel).quickAddVariation
                        } else {
                            (fragment.binding as ProductDetailBinding2?)?.viewModel?.selectedVariation
                        }
                    }
                    (fragment.viewModel() as ProductDetailViewModel).pendingVariation = null
                    // An ObjectRef is used so that AddedToCartDialogCallback at the end receives
                    // the same holder filled by this search.
                    val cartItemRef = Ref.ObjectRef<CartItem>()
                    // For UPDATE_CART the pair's second element must be a non-null Cart, otherwise
                    // this cast throws.
                    val cart = data as Cart
                    val items = cart.items
                    if (items != null) {
                        // The loop does not stop at the first hit, so when several items share the
                        // identifier the last one wins; a null variation matches items whose
                        // identifier is also null.
                        for (item in items) {
                            if (item.variationIdentifier == variation?.identifier) {
                                cartItemRef.element = item
                            }
                        }
                    }
                    val product = (fragment.binding as ProductDetailBinding2?)?.viewModel?.product?.value as Product?
                    val cartItem = cartItemRef.element
                    // The analytics event is sent only when the product, the resolved variation,
                    // the matching cart item and the binding's analytics all exist.
                    if (product != null && variation != null && cartItem != null) {
                        val analytics = (fragment.binding as ProductDetailBinding2?)?.viewModel?.analytics
                        if (analytics != null) {
                            val categoryTitles = ArrayList<String>()
                            val categories = product.categories
                            if (categories != null) {
                                for (category in categories) {
                                    categoryTitles.add(category.title ?: "")
                                }
                            }
                            val event = Event(EventMetric.ADDED_TO_CART)
                            event.setProperty(EventKey.CUSTOM("ProductID"), product.identifier)
                            event.setProperty(EventKey.CUSTOM("ProductName"), product.name)
                            // Each EventPropertyChain call sets the value on the given key and returns a new key with the given name
                            val categoryKey = EventPropertyChain.put(event, EventKey.CUSTOM("taxonomy"), product.categories?.firstOrNull()?.title, "category")
                            val brandKey = EventPropertyChain.put(event, categoryKey, product.categories?.firstOrNull()?.title, "Brand")
                            event.setProperty(EventPropertyChain.put(event, brandKey, product.brand?.name, "language"), analytics.sharedHelper.currentLanguage())
                            event.setProperty(EventKey.CUSTOM("currency"), product.currency)
                            // A missing bestPrice or a missing original or current price is sent
                            // as 0.0 rather than being left out.
                            val salePriceKey = EventPropertyChain.putDouble(product.bestPrice?.original?.toDouble() ?: 0.0, event, EventKey.CUSTOM("Price"), "unit_sale_price")
                            val colorKey = EventPropertyChain.putDouble(product.bestPrice?.current?.toDouble() ?: 0.0, event, salePriceKey, "color")
                            event.setProperty(EventPropertyChain.put(event, colorKey, product.color?.names?.firstOrNull(), "size"), variation.size)
                            val freeShippingKey = EventPropertyChain.put(event, EventKey.CUSTOM("ImageURL"), product.images?.firstOrNull(), "free_shipping")
                            // free_shipping is true when shippingTotal is absent, zero or
                            // negative: null becomes 0.0 and gives true, while 4.99 gives false.
                            event.setProperty(freeShippingKey, (cart.shippingTotal ?: 0.0) <= 0.0)
                            // A null quantity is reported as 1.
                            event.setProperty(EventKey.CUSTOM("quantity"), cartItem.quantity ?: 1)
                            event.setProperty(EventKey.CUSTOM("URL"), product.url)
                            Klaviyo.createEvent(event)
                        }
                    }
                    // The experiments' "add_to_cart" event (ProductDetailPostJob).
                    fragment.productDetailViewModel.viewModelScope.launch(block = ProductDetailPostJob(fragment, null).asLaunchBlock())
                    // After a quick add, the variation is refreshed by its identifier (an empty
                    // string if that is null), the quick-add state is reset, and
                    // DelayedAction(fragment, 1) runs 200 ms later through the CartViewModel held
                    // in arg.
                    if ((fragment.viewModel() as ProductDetailViewModel).isQuickAdd) {
                        if (variation != null) {
                            (fragment.viewModel() as ProductDetailViewModel).refreshVariation(variation.identifier ?: "", true)
                        }
                        (fragment.viewModel() as ProductDetailViewModel).isQuickAdd = false
                        (fragment.viewModel() as ProductDetailViewModel).quickAddVariation = null
                        (arg as CartViewModel).runDelayed(200L, { DelayedAction(fragment, 1)(); Unit })
                    }
                    // The callback receives the ref rather than its element, so it reads whichever
                    // cart item the search found, which may be null.
                    fragment.runSafely(AddedToCartDialogCallback(cartItemRef, fragment))
                } else if (action == CartAction.GET_CART) {
                    fragment.hideLoading()
                    val product = fragment.productArgs().model.product
                    val identifier = product?.identifier
                    if (identifier != null) {
                        val viewModel = fragment.viewModel() as ProductDetailViewModel
                        val cart = data as Cart
                        if (viewModel.shouldSyncCart) {
                            viewModel.shouldSyncCart = false
                            BaseViewModel.enqueueActions(listOf({ ActionRunner(viewModel, cart, identifier, 4)(); Unit }))
                        }
                    }
                }
            }
            5 -> {
                // value and arg must both be ComparisonPair, with arg passed as the first operand
                // and value as the second.
                val second = value as ComparisonPair
                val first = arg as ComparisonPair
                (target as ComparisonHandler).compare(first, second)
            }
            6 -> {
                val user = value as User
                val fragment = target as EditShippingInfoFragment
                // The updated user is passed under the key "user" before popBackStack() is called. A null
                // update result is passed as "".
                NavHostFragment.findNavController(fragment).previousBackStackEntry?.savedStateHandle?.set(
                    "user",
                    UpdatedUser(user, ((arg as EditShippingInfoViewModel).updateResult.second as String?) ?: "", true)
                )
                // The pop happens even when the null-safe chain above found no previous entry and
                // stored nothing.
                NavHostFragment.findNavController(fragment).popBackStack()
            }
            // isLoading is cleared for every outcome, and the branch is then chosen by the
            // CartAction ordinal; any ordinal other than 0, 1 or 2 throws
            // NoWhenBranchMatchedException.
            7 -> {
                val pair = value as Pair<*, *>
                val fragment = target as CartFragment
                (fragment.viewModel() as AddedToCartDialogViewModel).isLoading = false
                val ordinal = (pair.first as CartAction).ordinal
                val cartViewModel = arg as CartViewModel
                when (ordinal) {
                    // The empty view is shown and the content hidden only when no cart exists. The
                    // empty state and the zero badge are applied only when cartItems.value is null.
                    0 -> {
                        fragment.setLoading(false)
                        (fragment.binding as CheckoutBinding3?)?.refreshLayout?.isRefreshing = false
                        if (cartViewModel.cartItems.value == null) {
                            CartFragment.showEmptyState(fragment, true)
                            fragment.updateCartBadge(0)
                            (fragment.binding as CheckoutBinding3?)?.emptyLayout3?.visibility = View.VISIBLE
                            (fragment.binding as CheckoutBinding3?)?.contentLayout?.visibility = View.GONE
                        }
                    }
                    // This branch applies the same loading reset and empty-state check as ordinal
                    // 0, then shows the pair's second element as the status message. That element
                    // must be a String, and SuccessHider(messageView, 1) runs after 3000 ms.
                    1 -> {
                        val data = pair.second
                        fragment.setLoading(false)
                        (fragment.binding as CheckoutBinding3?)?.refreshLayout?.isRefreshing = false
                        if (cartViewModel.cartItems.value == null) {
                            CartFragment.showEmptyState(fragment, true)
                            fragment.updateCartBadge(0)
                        }
                        val messageView = (fragment.binding as CheckoutBinding3?)?.statusView
                        if (messageView != null) {
                            messageView.setMessage(data as String)
                            messageView.visibility = View.VISIBLE
                            cartViewModel.runDelayed(3000L, SuccessHider(messageView, 1))
                        }
                    }
                    // This branch only shows the message: loading, refresh and empty state are
                    // left as they are, and the hider variant here is 2.
                    2 -> {
                        val data = pair.second
                        val messageView = (fragment.binding as CheckoutBinding3?)?.statusView
                        if (messageView != null) {
                            messageView.setMessage(data as String)
                            messageView.visibility = View.VISIBLE
                            cartViewModel.runDelayed(3000L, SuccessHider(messageView, 2))
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            // The message is shown in the sheet's error view, and DelayedAction(sheet, 4) runs
            // 3000 ms later through the CheckoutViewModel held in arg.
            8 -> {
                val message = value as String
                val sheet = target as CheckoutCartEditBottomSheet
                (sheet.binding as CartCheckoutBinding?)?.errorView?.setMessage(message)
                (sheet.binding as CartCheckoutBinding?)?.errorView?.visibility = View.VISIBLE
                (arg as CheckoutViewModel).runDelayed(3000L, { DelayedAction(sheet, 4)(); Unit })
            }
            else -> {
                val activity = target as BaseActivity<*, *>
                // When the network is available, the view model is marked ready and its pending
                // actions run. Otherwise it is marked not ready and a no-connection dialog
                // appears, whose retry runs SplashTask(3, arg, activity); note that this argument
                // order differs from the one used in branch 3.
                if (NetworkUtils.isNetworkAvailable(activity)) {
                    activity.viewModel().isReady = true
                    activity.viewModel().runPendingActions()
                } else {
                    activity.viewModel().isReady = false
                    val popTitle = activity.getString(R.string.no_connection_title)
                    val message = activity.getString(R.string.no_connection_message)
                    val pOption1 = activity.getString(R.string.no_connection_retry)
                    activity.showErrorDialog(popTitle, message, pOption1, R.drawable.ic_no_connection, { SplashTask(3, arg as BaseViewModel, activity)(); Unit })
                }
            }
        }
    }

    /**
     * A failure is reported only for calls that were not cancelled, so a call cancelled through
     * branch 0 leaves the continuation untouched here.
     */
    override fun onFailure(call: OkHttpCall, e: IOException) {
        if (!call.isCanceled()) {
            @Suppress("UNCHECKED_CAST")
            val continuation = arg as CancellableContinuation<HttpResponse>
            continuation.resumeWith(Result.failure(e))
        }
    }

    /**
     * Every response resumes as a success whatever its HTTP status code, so error statuses reach
     * the awaiting coroutine as responses, and that caller then owns the response and its body.
     */
    override fun onResponse(call: OkHttpCall, response: HttpResponse) {
        @Suppress("UNCHECKED_CAST")
        (arg as CancellableContinuation<HttpResponse>).resumeWith(Result.success(response))
    }
}
