/*
 * Shows the order's total shipping fee in the bound rating text view. A nonzero fee is formatted
 * with its currency code, colored black and set in a regular condensed font, while a zero fee
 * shows the translated free-shipping text.
 */
package app.orderdetail

import com.lanvifen.androidapp.R
import androidx.core.content.ContextCompat
import app.databinding.ProductDetailBinding
import app.support2.PaymentViewUtils.Companion.setFontResource
import app.util2.PriceFormatter
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment

class ShippingFeeBinder(
    private val order: Order?,
    private val fragment: OrderDetailFragment
) {

    suspend fun bind() {
        // Only an exact 0.0 counts as free; a null order or a null fee goes to the price branch.
        val isFreeShipping = order?.totalShipmentfee == 0.0
        val binding = fragment.binding as ProductDetailBinding?
        if (!isFreeShipping) {
            binding?.ratingText?.let { textView ->
                val formatted = order?.totalShipmentfee?.let { PriceFormatter.formatPriceWithCurrency(it) }
                val currencyCode = order?.currencyCode
                // A fee of 4.5 in SEK shows the formatter's text, a space, then SEK.
                textView.setText("$formatted $currencyCode")
            }
            binding?.ratingText?.let { textView ->
                val context = fragment.requireContext()
                val color = ContextCompat.getColor(context, R.color.black_neon)
                textView.setTextColor(color)
            }
            binding?.ratingText?.let { textView ->
                textView.setFontResource(
                    R.font.roboto_condensed_regular
                )
            }
        } else {
            binding?.ratingText?.let { textView ->
                val viewModel =
                    fragment.viewModel as OrderDetailViewModel
                val text = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/FreeShipping")
                textView.setText(text)
            }
        }
    }
}
