package app.checkout

/** Which checkout request a checkout state update comes from. */
enum class CheckoutAction {
    GET_CHECKOUT,
    UPDATE_CHECKOUT,
    UPDATE_SHIPPING_METHOD,
    APPLY_DISCOUNT_CODE,
    DELETE_APPLIED_DISCOUNT_CODE,
    APPLY_GIFT_CARD_CODE,
    DELETE_APPLIED_GIFT_CARD_CODE
}
