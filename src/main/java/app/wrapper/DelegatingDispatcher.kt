/*
 * Implements a checkout callback whose three methods work on the checkout fragment stored in
 * target. One shows the progress indicator and posts a runnable to the widget view. One logs a
 * screen view, hides progress, posts another runnable and scrolls to the top. One builds a
 * shipping-method update from the current checkout state and the chosen option's price, then
 * enqueues it. Each method casts target to CheckoutFragment, so it needs an instance built with a
 * fragment; the other constructors store a class loader, a field or a new map under fixed type
 * codes.
 */
package app.wrapper

import app.checkout.options.DispatchAction
import app.ui.base.BaseViewModel
import app.databinding.CheckoutBinding
import app.checkout.bridge.CheckoutCallback
import checkout.IngridRunnable
import com.lanvifen.androidapp.data.model.Checkout
import com.lanvifen.androidapp.data.model.request.UpdateShippingMethodRequest
import com.lanvifen.androidapp.ui.checkout.CheckoutFragment
import com.lanvifen.androidapp.utils.widget.ingrid.IngridMessageResponse
import com.lanvifen.androidapp.utils.widget.ingrid.ShippingOption
import java.lang.reflect.Field
import pricing.PriceConverter
import app.checkout.CheckoutViewModel

class DelegatingDispatcher : CheckoutCallback {
    // Selects which of the merged behaviours this instance performs
    val type: Int
    /**
     * Set only by the constructors; every method casts it to CheckoutFragment and throws if it
     * holds anything else or null.
     */
    var target: Any? = null

    fun showIngridLoading() {
        val fragment = target as CheckoutFragment
        // The fragment's binding is re-read and null-checked before each step, and any null link
        // skips that step silently.
        val binding = fragment.binding as CheckoutBinding?
        if (binding != null) {
            val viewModel = binding.viewModel
            if (viewModel != null) {
                val progressVisible = viewModel.progressVisible
                if (progressVisible != null) {
                    progressVisible.set(true)
                }
            }
        }
        val ingridBinding = fragment.binding as CheckoutBinding?
        if (ingridBinding != null) {
            val ingridView = ingridBinding.ingridView
            if (ingridView != null) {
                // Posting puts the runnable on the content view's message queue, so it runs later
                // on the UI thread rather than inside this call.
                ingridView.binding.contentView.post(IngridRunnable(ingridView, 0))
            }
        }
    }

    fun resetIngrid() {
        val fragment = target as CheckoutFragment
        val analyticsBinding = fragment.binding as CheckoutBinding?
        if (analyticsBinding != null) {
            val viewModel = analyticsBinding.viewModel
            if (viewModel != null) {
                val analytics = viewModel.analytics
                if (analytics != null) {
                    // The same label is passed for both arguments.
                    analytics.trackScreenView("Ingrid_Page", "Ingrid_Page")
                }
            }
        }
        val progressBinding = fragment.binding as CheckoutBinding?
        if (progressBinding != null) {
            val viewModel = progressBinding.viewModel
            if (viewModel != null) {
                val progressVisible = viewModel.progressVisible
                if (progressVisible != null) {
                    progressVisible.set(false)
                }
            }
        }
        val ingridBinding = fragment.binding as CheckoutBinding?
        if (ingridBinding != null) {
            val ingridView = ingridBinding.ingridView
            if (ingridView != null) {
                ingridView.binding.contentView.post(IngridRunnable(ingridView, 1))
            }
        }
        val scrollBinding = fragment.binding as CheckoutBinding?
        if (scrollBinding != null) {
            val scrollView = scrollBinding.scrollView
            if (scrollView != null) {
                // Returns the scroll view to its top-left corner.
                scrollView.scrollTo(0, 0)
            }
        }
    }

    fun applyShippingMethod(response: IngridMessageResponse<ShippingOption>?) {
        // A null response does nothing: no request is sent and no view is touched.
        if (response == null) return
        val fragment = target as CheckoutFragment
        val pair = (fragment.getViewModel() as CheckoutViewModel).checkoutState.value as Pair<*, *>?
        val checkout = if (pair != null) pair.second as Checkout? else null
        val selectedShippingIdentifier = if (checkout != null) checkout.selectedShippingMethodIdentifier else null
        val identifier = selectedShippingIdentifier ?: ""
        val data = response.data as ShippingOption?
        val price = data?.price
        // The identifier comes from the checkout's selected method, while the amount comes from
        // the response. An option with no price sends an amount of 0.
        val amount = if (data != null && price != null) PriceConverter.toCents(price) else 0
        val updateCheckoutRequest = UpdateShippingMethodRequest(identifier, amount)
        val viewModel = fragment.getViewModel() as CheckoutViewModel
        // Sends one action that carries the request and the view model.
        BaseViewModel.enqueue(listOf(DispatchAction(23, viewModel, updateCheckoutRequest)))
        val klarnaView = fragment.klarnaView
        if (klarnaView != null) {
            klarnaView.c()
        }
    }

    constructor(target: Any?, type: Int) {
        this.type = type
        this.target = target
    }

    constructor(classLoader: ClassLoader) {
        this.type = 16
        this.target = classLoader
    }

    /**
     * Leaves target null, so the fragment methods throw unless target is assigned first.
     */
    constructor(type: Int) {
        this.type = type
    }

    constructor(field: Field) {
        this.type = 18
        this.target = field
        // Lets later reflective reads and writes skip Java access checks on this field; this is
        // applied at construction.
        field.isAccessible = true
    }

    constructor() {
        this.type = 20
        this.target = HashMap<Any?, Any?>()
    }
}
