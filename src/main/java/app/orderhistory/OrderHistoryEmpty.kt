package app.orderhistory

import com.lanvifen.androidapp.core.BaseEvent

/** The order list has no orders (the empty state's event, EventDispatchAdapter.ORDER_HISTORY). */
object OrderHistoryEmpty : BaseEvent()
