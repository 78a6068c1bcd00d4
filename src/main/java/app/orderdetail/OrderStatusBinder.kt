/*
 * Fills the screen's footer status label. It maps the order's status to a translation key, shows
 * the translated text and sets the background from the order's status color.
 */
package app.orderdetail

import com.lanvifen.androidapp.R
import app.databinding.ProductDetailBinding
import status.OrderStatus
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.ui.account.orderDetail.OrderDetailFragment

class OrderStatusBinder(
    private val order: Order?,
    private val fragment: OrderDetailFragment
) {

    suspend fun bind() {
        // With no bound view or no footer text view, bind returns and changes nothing.
        val binding = fragment.binding as ProductDetailBinding?
            ?: return
        val textView = binding.footerText ?: return
        val currentStatus = order?.status()

        val viewModel =
            fragment.viewModel as OrderDetailViewModel
        // Any status not listed here falls to the in-progress key, so a null order shows the
        // in-progress text on the accent gray background.
        val translationKey = when (currentStatus) {
            OrderStatus.DELIVERED -> "/Account/MyPages/OrderHistory/Status/Delivered"
            OrderStatus.SHIPPED -> "/Account/MyPages/OrderHistory/Status/Shipped"
            OrderStatus.COMPLETED -> "/Account/MyPages/OrderHistory/Status/Completed"
            OrderStatus.PARTIALLY_SHIPPED -> "/Account/MyPages/OrderHistory/Status/PartiallyShipped"
            OrderStatus.CANCELLED -> "/Account/MyPages/OrderHistory/Status/Cancelled"
            else -> "/Account/MyPages/OrderHistory/Status/InProgress"
        }
        val statusText = viewModel.localizationUtil.getTranslation(translationKey)
        textView.setText(statusText)
        // Orders without a status use the completed background
        val bgRes = order?.getStatusColor()
            ?: R.color.accent_gray
        textView.setBackgroundResource(bgRes)
    }
}
