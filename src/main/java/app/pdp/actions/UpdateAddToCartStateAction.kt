/*
 * Chooses which add-to-cart widgets the product detail screen shows. A coming-soon product gets
 * the summary container and, unless a bag action is running, an email field whose content decides
 * the checkout button's state. Other products get a banner or a size list depending on how many
 * variations they have, plus the localized add label. Stock texts go to the size adapter before
 * fragment.updateSizes is called.
 */
package app.pdp.actions

import com.lanvifen.androidapp.R
import android.view.View
import app.databinding.ProductDetailBinding2 as ProductDetailBinding
import validation.EmailValidator
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.data.model.Product
import com.lanvifen.androidapp.ui.pdp.ProductDetailFragment

/**
 * Updates the add-to-cart area for the product: the coming-soon notify form,
 * or the size selector and the add-to-cart label.
 */
class UpdateAddToCartStateAction(private val product: Product, private val fragment: ProductDetailFragment) {
    suspend fun perform() {
        val vm = fragment.viewModel as ProductDetailViewModel
        val b = fragment.binding as ProductDetailBinding?
        if (product.comingSoon == true) {
            // While a bag action runs, the email field and checkout button are hidden and the
            // summary row is shown instead.
            if (vm.isBagActionRunning) {
                b?.summaryContainer?.visibility = View.VISIBLE
                b?.bannerRow?.visibility = View.GONE
                b?.emailInput?.visibility = View.GONE
                b?.checkoutButton?.visibility = View.GONE
                b?.summaryRow?.visibility = View.VISIBLE
            } else {
                b?.summaryContainer?.visibility = View.VISIBLE
                b?.bannerRow?.visibility = View.GONE
                // A missing input or text yields an empty string, which is passed to the validator
                // like any other text.
                val emailRaw = b?.emailInput?.input?.text?.toString().orEmpty()
                if (EmailValidator.isValidEmail(emailRaw)) {
                    // pickSegmentSafely gets true only when the typed email passes EmailValidator,
                    // with the same disabled colour resource in both cases.
                    b?.checkoutButton?.let { PaymentViewUtils.pickSegmentSafely(it, true, R.color.black_button_disabled) }
                } else {
                    b?.checkoutButton?.let { PaymentViewUtils.pickSegmentSafely(it, false, R.color.black_button_disabled) }
                }
                b?.emailInput?.addOnTextChangedListener(CheckoutFormTextWatcher(fragment, 14))
            }
        } else {
            // A null variation list is treated as empty.
            val vars = product.variations ?: emptyList()
            if (vars != null) {
                b?.summaryContainer?.visibility = View.GONE
                // More than six variations show the banner container instead of the size list; for
                // example seven sizes hide recommendList, while six show it.
                if (vars.size > 6) {
                    b?.bannerContainer?.visibility = View.VISIBLE
                    b?.recommendList?.visibility = View.GONE
                } else {
                    b?.bannerContainer?.visibility = View.GONE
                    b?.recommendList?.visibility = View.VISIBLE
                    val sizeAdapter = fragment.sizeAdapter
                    val stockLevelLowText = vm.localizationUtil.getString("/Stock/LowStock")
                    val stockLevelNoneText = vm.localizationUtil.getString("/Stock/NoStock")
                    sizeAdapter.stockLevelLowText = stockLevelLowText
                    sizeAdapter.stockLevelNoneText = stockLevelNoneText
                    // Sizes are only pushed to the fragment while no size is selected, so an
                    // existing selection is not replaced here.
                    if (vm.selectedSize == null) {
                        fragment.updateSizes(vars)
                    }
                }
                b?.shopButton?.setText(vm.localizationUtil.getString("/Cart/Add"))
            } else {
                b?.summaryContainer?.visibility = View.GONE
                b?.bannerRow?.visibility = View.GONE
                b?.shopButton?.setText(vm.localizationUtil.getString("/Cart/Add"))
            }
        }
    }
}
