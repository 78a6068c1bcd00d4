/*
 * Holds a stored snapshot of a viewed item's display data (image, name, prices, stock flags) keyed
 * by an integer id, with every other field nullable.
 */
package app.analytics.model

data class RecentlyViewedEntity(
    val id: Int,
    val identifier: String?,
    val image: String?,
    val name: String?,
    val brand: String?,
    val currentPrice: Float?,
    val originalPrice: Float?,
    val discountPercentage: Float?,
    val siblingModel: String?,
    val currency: String?,
    val comingSoon: Boolean?,
    val numberOfLikes: Long?,
    val soldOut: Boolean?
)
