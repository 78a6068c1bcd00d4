/*
 * Binds each Order into a row. The status picks one of six label strings, dates are parsed and
 * reformatted, and quantity, price with currency and the first payment method are filled in. The
 * label fields start empty; OrderHistoryStringsLoader sets them, and bindItem only reads them.
 * Each row keeps its order in a holder's observable field, which the click handlers read to send
 * an OrderItem through the listener.
 */
package app.orderhistory

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.BaseListAdapter
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.diff.OrderDiffCallback
import app.databinding.OrderDetailsBinding2 as OrderDetailsBinding
import dates.DateParser
import status.OrderStatus
import app.util2.PriceFormatter
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener

class OrderHistoryAdapter(
    private val listener: (BaseEvent) -> Unit
) : BaseListAdapter<Order>(OrderDiffCallback()) {
    var orderNumberText: String = ""
    var orderDateText: String = ""
    var itemsText: String = ""
    var grandTotalText: String = ""
    var deliveryDateText: String = ""
    var paymentText: String = ""

    var inProgressText: String = ""
    var completedText: String = ""
    var cancelledText: String = ""
    var partiallyShippedText: String = ""
    var shippedText: String = ""
    var deliveredText: String = ""

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val binding = binding as OrderDetailsBinding

        val item = getItemAt(position)

        binding.orderDetails?.orderField?.set(item)

        val status = item?.status()
        // Any status not listed, including the null from a missing item, falls back to the
        // in-progress label.
        val statusText = when (status) {
            OrderStatus.COMPLETED -> completedText
            OrderStatus.CANCELLED -> cancelledText
            OrderStatus.PARTIALLY_SHIPPED -> partiallyShippedText
            OrderStatus.SHIPPED -> shippedText
            OrderStatus.DELIVERED -> deliveredText
            else -> inProgressText
        }

        binding.itemCountView.text = statusText
        // With no status the view's existing background is left unchanged.
        if (status != null) {
            binding.itemCountView.setBackgroundResource(item.getStatusColor())
        }

        val orderDate = item?.created?.let { DateParser.parse(it) }?.let { DateParser.format(it, "dd/MM/yyy") }

        binding.subtotalView.text = orderDate

        // A null item gives the text "null" here, since toString is called on the nullable result.
        val quantity = item?.itemQuantity.toString()

        binding.totalView.text = quantity

        val atgPrice = item?.totalPrice?.let { PriceFormatter.format(it) }
        val price = "${atgPrice} ${item?.currencyCode}"

        binding.dateView.text = price

        val payment = item?.paymentMethods?.firstOrNull()
        // With no payment method the text is left as it was.
        if (payment != null) {
            binding.discountView.text = payment.name
        }

        val completionDate = item?.completionDate

        // Orders without a completion date show three bullet dots instead of a date. A date that
        // fails to parse leaves the text null.
        if (completionDate == null) {
            binding.titleView.text = "\u2022 \u2022 \u2022"
        } else {
            binding.titleView.text = DateParser.parse(completionDate)?.let { DateParser.format(it, "dd/MM/yyy") }
        }

        binding.taxView.text = orderNumberText
        binding.emailView.text = orderDateText
        binding.phoneView.text = itemsText
        binding.addressView.text = grandTotalText
        binding.paymentView.text = deliveryDateText
        binding.noteView.text = paymentText
    }


    override fun createBinding(parent: ViewGroup, viewType: Int): ViewDataBinding = with(parent) {
        // Each row gets its own holder, so the click handlers below read the order most recently
        // bound to that row.
        val holder = DatabaseHolder()
        OrderDetailsBinding.inflate(
            LayoutInflater.from(context),
            this,
            false
        ).apply {
            orderDetails = holder
            rootView.setOnSingleClickListener {
                orderDetails?.orderField?.get()?.let { order -> listener(OrderItem(order)) }
            }
            detailIcon.setOnSingleClickListener {
                orderDetails?.orderField?.get()?.let { order -> listener(OrderItem(order)) }
            }
        }
    }
}
