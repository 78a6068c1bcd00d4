package app.cart

/** Which cart request a cart view model result belongs to. */
enum class CartAction { GET_CART, UPDATE_CART, DELETE_CART }
