package app.ui.notification

import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.ui.account.notification.NotificationItem

/** A tapped row of the notification inbox, handed to the inbox screen's dispatch. */
class NotificationItemData(val item: NotificationItem) : BaseEvent()
