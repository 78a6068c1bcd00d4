package app.checkout2

import app.analytics.AnalyticsTracker

/** A line removed in the checkout's edit sheet, reported as remove_from_cart. */
fun AnalyticsTracker.sendCheckoutCartEditCommonEvent(
    currency: String?,
    value: Double?,
    blackPrice: Double?,
    priceType: String?,
    quantity: Int?,
    productId: String?,
) = trackRemoveFromCart(currency, value, blackPrice, priceType, quantity, productId)
