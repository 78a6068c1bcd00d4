package app.ui.notification

import app.productlisting.CartEvent
import com.lanvifen.androidapp.ui.account.notification.NotificationItem

/** A tap on a notification row; the notification screen opens its deep link. */
class NotificationItemData(val item: NotificationItem) : CartEvent()
