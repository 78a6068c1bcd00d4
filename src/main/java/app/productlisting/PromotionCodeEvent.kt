package app.productlisting

import com.lanvifen.androidapp.data.model.PromotionCodeMainBody

/**
 * Carries a PromotionCodeMainBody as an OrderStatusMaps event.
 */
class PromotionCodeEvent(val promotionCodeMainBody: PromotionCodeMainBody) : CartEvent()
