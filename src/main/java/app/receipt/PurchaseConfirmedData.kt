/*
 * Holds the nullable purchase figures that the receipt event handler's case 1 receives.
 */
package app.receipt

data class PurchaseConfirmedData(
    val purchasePrice: Double?,
    val revenue: Double?,
    val value: Int?,
)
