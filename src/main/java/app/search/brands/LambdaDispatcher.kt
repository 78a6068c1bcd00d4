/*
 * Acts as a single callable that routes each value by its mode. Mode 0 handles brand loading
 * results. Mode 1 builds numbered entry labels. Every other mode casts the value to AuthResult and
 * passes it to the target's own invoke. When the target's type does not match its mode, the call
 * throws ClassCastException.
 */
package app.search.brands

import app.auth.state.AuthResult
import app.auth.state.EmptyState
import app.auth.state.ErrorState
import app.auth.state.LoadingState
import app.auth.state.SuccessState
import timber.log.Timber
import ui.account.deletion.DeleteAccountEventHandler
import app.account.login.SignUpStateHandler
import app.data.flow.ResultObserver
import editUserInfo.AuthResultHandler
import app.checkout.CheckoutEventHandler
import app.checkout.CheckoutResultHandler2
import app.checkout2.ReceiptEventHandler
import app.bridge.ResultHandler
import app.productlisting.ActionDispatcher
import app.pdp.actions.RecommendationResultHandler
import app.favorites.WishlistChangeLambda
import cart.callbacks.CartResponseHandler
import com.lanvifen.androidapp.data.model.BrandResponse
import kotlin.jvm.internal.Ref
import app.data.flow.ResultObserver as SearchItemsResultObserver

// Routes a single value to one of several callbacks, chosen by mode.
class LambdaDispatcher(private val target: Any?, private val mode: Int) : (Any?) -> Any? {

    /**
     * Every mode except 1 returns Unit.
     */
    override fun invoke(value: Any?): Any? {
        when (mode) {
            // The brands loader wraps a mode-0 dispatcher inside a mode-20 dispatcher, so each
            // flow result ends up here.
            0 -> when (val result = value as AuthResult) {
                LoadingState -> Timber.d("brands: no connection")
                is ErrorState -> {
                    result.error.error
                    Timber.d("brands: error")
                }
                EmptyState -> Timber.d("brands: empty")
                is SuccessState -> {
                    // A success whose brands list is null is ignored. The view model then keeps
                    // whatever brands it had before.
                    val brands = (result.data as BrandResponse).brands
                    if (brands != null) {
                        val viewModel = target as ViewModelScope
                        // The list is stored on the view model before updateBrands runs with it.
                        viewModel.brands = brands
                        viewModel.updateBrands(brands)
                    }
                }
            }
            1 -> {
                // The target is a shared counter. Because of post-increment, a counter at 0 and an
                // entry with key "x" give "0:x", and the counter moves to 1. Each later call
                // therefore gets the next number.
                val entry = value as Map.Entry<*, *>
                val ref = target as Ref.IntRef
                return "${ref.element++}:${entry.key}"
            }
            2 -> (target as DeleteAccountEventHandler).invoke(value as AuthResult)
            3 -> (target as SignUpStateHandler).invoke(value as AuthResult)
            4 -> (target as ResultObserver).invoke(value as AuthResult)
            5 -> (target as AuthResultHandler).invoke(value as AuthResult)
            6 -> (target as ResultObserver).invoke(value as AuthResult)
            7 -> (target as ResultObserver).invoke(value as AuthResult)
            8 -> (target as CheckoutResultHandler2).invoke(value as AuthResult)
            9 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            10 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            11 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            12 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            13 -> (target as ResultObserver).invoke(value as AuthResult)
            14 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            15 -> (target as CheckoutResultHandler2).invoke(value as AuthResult)
            16 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            17 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            18 -> (target as ReceiptEventHandler).invoke(value as AuthResult)
            19 -> (target as CheckoutEventHandler).invoke(value as AuthResult)
            // This forwards to another dispatcher, which then applies its own mode to the same
            // value.
            20 -> (target as LambdaDispatcher).invoke(value as AuthResult)
            21 -> (target as ResultHandler).invoke(value as AuthResult)
            22 -> (target as SearchItemsResultObserver).invoke(value as AuthResult)
            23 -> (target as ActionDispatcher).invoke(value as AuthResult)
            24 -> (target as ResultObserver).invoke(value as AuthResult)
            25 -> (target as ActionDispatcher).invoke(value as AuthResult)
            26 -> (target as RecommendationResultHandler).invoke(value as AuthResult)
            27 -> (target as WishlistChangeLambda).invoke(value as AuthResult)
            28 -> (target as WishlistChangeLambda).invoke(value as AuthResult)
            else -> (target as CartResponseHandler).invoke(value as AuthResult)
        }
        return Unit
    }
}
