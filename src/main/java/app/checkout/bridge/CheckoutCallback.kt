package app.checkout.bridge

/**
 * The checkout screen's receiver of Ingrid shipping-widget messages (IngridView, IngridJsBridge);
 * the bridge casts it to the app.wrapper.DelegatingDispatcher that implements it.
 */
interface CheckoutCallback
