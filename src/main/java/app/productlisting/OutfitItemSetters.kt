package app.productlisting

import android.content.Context
import app.analytics.AnalyticsTracker
import com.lanvifen.androidapp.data.model.OutfitItemVariantSizes
import com.lanvifen.androidapp.data.model.OutfitItemVariants

// The Java-style setters ActionDispatcher kind 5 calls on the shop-the-look models' var properties.

internal fun OutfitItemVariants.setSelected(selected: Boolean) { isSelected = selected }

internal fun OutfitItemVariants.setAddedToBag(added: Boolean) { isAddedToBag = added }

internal fun OutfitItemVariants.setAddedToBagCount(count: Int) { addedToBagCount = count }

internal fun OutfitItemVariantSizes.setPromotionImageUrl(url: String?) { promotionImageUrl = url }

internal fun OutfitItemVariantSizes.setBrandName(name: String?) { brandName = name }

internal fun OutfitItemVariantSizes.setProductName(name: String?) { productName = name }

/** The application context the tracker sends AppsFlyer events with. */
internal val AnalyticsTracker.context: Context get() = app
