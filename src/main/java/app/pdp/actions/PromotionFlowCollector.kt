/*
 * Watches the view model's price LiveData and fills the promotion view from each code: translated
 * labels, the first main-body entry, visibility, and a single-click listener on the view's root
 * layout.
 */
package app.pdp.actions

import android.view.View
import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope
import app.callbacks.ViewClickCallback
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener as setOnSafeClickListener
import com.lanvifen.androidapp.data.model.PromotionCode
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

suspend fun ProductDetailFragment.collectPromotionFlow() {
    viewModel.priceLiveData.asFlow().collectLatest { collectPromotionFlow(it) }
}

/** Shows one promotion code in the promotion view. */
suspend fun ProductDetailFragment.collectPromotionFlow(promotionCode: PromotionCode?) { run collectLatest@{
        // A null code, or a null or empty mainBody, stops here, so the view keeps whatever it
        // showed before.
        val body = promotionCode?.mainBody?.firstOrNull() ?: return@collectLatest
        // The UI work is launched in viewModelScope rather than run inline, so collectLatest
        // cancelling this block does not cancel an update already launched.
        viewModel.viewModelScope.launch {
            binding?.promoCodeView?.apply {
                useCodeText = viewModel.localizationUtil.translate("/Shared/UseCode")
                copyButtonText = viewModel.localizationUtil.translate("/Shared/Copy")
                visibility = View.VISIBLE
                mainBody = body
                val listener = FragmentCallback(this@collectPromotionFlow, 15)
                // The click target is the promotion view's own root layout
                this.binding.rootView.setOnSafeClickListener(ViewClickCallback(23, this, listener))
            }
        }
    }
}
