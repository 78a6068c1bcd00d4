package app.data.enums

/**
 * Stock state a notify-me request is made for; its name is sent as the notification type.
 */
enum class StockStatus {
    SOLD_OUT,
    COMING_SOON
}
