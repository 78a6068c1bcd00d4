package app.product

/** The listener of a number list (the cart quantity sheet): it gets the picked row's event. */
typealias ProductClickHandler = (Any) -> Unit
