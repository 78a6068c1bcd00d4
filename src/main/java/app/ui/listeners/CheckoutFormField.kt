package app.ui.listeners

/** The checkout form's region fields whose picker a region click opens (RegionSelectAction). */
enum class CheckoutFormField {
    REGION,
    ALTERNATIVE_REGION
}
