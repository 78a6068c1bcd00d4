/*
 * Analytics event that carries the selected variation's identifier.
 */
package app.ui.base

class VariationSelection(
    val variationIdentifier: String,
    outfitIdentifier: String
) : AnalyticsEvent()
