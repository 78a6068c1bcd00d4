package app.productlisting

import com.lanvifen.androidapp.data.model.PromotionCodeMainBody

/**
 * Carries a PromotionCodeMainBody as an OrderStatusMaps event.
 */
class PromotionCodeEvent(val promotionCodeMainBody: PromotionCodeMainBody) : CartEvent() {
    /** The promotion under the name the listing's code uses. */
    val promotion: PromotionCodeMainBody = promotionCodeMainBody
}
