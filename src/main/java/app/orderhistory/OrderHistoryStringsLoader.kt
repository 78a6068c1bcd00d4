/*
 * Looks up the order history labels and status names through the view model's translation
 * repository and stores them on the adapter's text fields. The order-number label gets a colon
 * appended; the others are stored as returned. Because load suspends, it must run in a coroutine.
 */
package app.orderhistory

import com.lanvifen.androidapp.ui.account.orderHistory.OrderHistoryFragment

class OrderHistoryStringsLoader(private val adapter: OrderHistoryAdapter, private val fragment: OrderHistoryFragment) {
    suspend fun load() {
        val viewModel = fragment.viewModel
        val orderNumberText=viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/OrderNumber") + ":"
        val orderDateText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/OrderDate")
        val itemsText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Items")
        val grandTotalText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/GrandTotal")
        val deliveryDateText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/DeliveryDate")
        val paymentText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Payment")
        // Assigning these fields does not rebind rows, so only rows bound after this point show
        // the new labels.
        adapter.orderNumberText = orderNumberText
        adapter.orderDateText = orderDateText
        adapter.itemsText = itemsText
        adapter.grandTotalText = grandTotalText
        adapter.deliveryDateText = deliveryDateText
        adapter.paymentText = paymentText

        // The status names map to OrderStatus values in the adapter's bindItem. InProgress is also
        // the fallback for any unlisted status.
        val inProgressText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Status/InProgress")
        val completedText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Status/Completed")
        val cancelledText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Status/Cancelled")
        val partiallyShippedText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Status/PartiallyShipped")
        val shippedText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Status/Shipped")
        val deliveredText = viewModel.localizationUtil.getTranslation("/Account/MyPages/OrderHistory/Status/Delivered")
        adapter.inProgressText = inProgressText
        adapter.completedText = completedText
        adapter.cancelledText = cancelledText
        adapter.partiallyShippedText = partiallyShippedText
        adapter.shippedText = shippedText
        adapter.deliveredText = deliveredText

    }
}
