/*
 * Observer lambda whose kind picks how an observed value is handled. Kind 0 launches EventCallback
 * with a triple, and kind 1 shows a text message, then hides it through runDelayed(3000). Kind 2
 * launches PromotionCodeCopy with a promotion code, and any other kind launches BannerCallback
 * with a response's banners. Coroutines run in the view model's scope.
 */
package app.productlisting

import android.view.View
import androidx.lifecycle.viewModelScope
import com.lanvifen.androidapp.data.model.BannerResponse
import com.lanvifen.androidapp.data.model.PromotionCode
import com.lanvifen.androidapp.ui.product.ProductListingFragment
import kotlinx.coroutines.launch

class ListingStateObserver(val viewModel: ProductListingViewModel, val fragment: ProductListingFragment, val kind: Int) : (Any?) -> Unit {
    /**
     * This constructor takes its arguments in the opposite order and fixes kind to 1, the message
     * handler.
     */
    constructor(fragment: ProductListingFragment, viewModel: ProductListingViewModel) : this(viewModel, fragment, 1)

    override fun invoke(p1: Any?) {
        when (kind) {
            0 -> {
                val result = p1 as Triple<*, *, *>
                viewModel.viewModelScope.launch(block = EventCallback(result, fragment, viewModel))
            }
            1 -> {
                val text = p1 as String
                fragment.binding?.let {
                    val messageView = it.errorOrSuccessView

                    // Nothing is shown when the binding or its message view is null.
                    if (messageView != null) {
                        messageView.setMessage(text)
                        messageView.visibility = View.VISIBLE

                        viewModel.runDelayed(3000L) {
                            messageView.visibility = View.GONE
                        }
                    }
                }
            }
            2 -> {
                val code = p1 as PromotionCode
                viewModel.viewModelScope.launch(block = PromotionCodeCopy(fragment, viewModel, code))
            }
            else -> {
                // A null response or a null banner list launches nothing.
                val parsedData = p1 as BannerResponse?

                parsedData?.banners?.let {
                    viewModel.viewModelScope.launch(block = BannerCallback(fragment, it))
                }
            }
        }
    }
}
