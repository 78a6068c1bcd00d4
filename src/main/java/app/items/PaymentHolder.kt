package app.items

/**
 * The view model a payment icon binding keeps; the icon binds nothing from it.
 */
class PaymentHolder
