package app.orderhistory

import androidx.databinding.ObservableField
import com.lanvifen.androidapp.data.model.Order

/**
 * The order an order-history row shows; its binding redraws when [order] changes.
 */
class OrderDetailsViewModel {
    @JvmField
    val order = ObservableField<Order>()

    /** The same field under the name the history adapter reads. */
    val orderField: ObservableField<Order> get() = order
}
