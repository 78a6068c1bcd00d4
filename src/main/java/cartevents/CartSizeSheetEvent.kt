package cartevents

import app.productlisting.CartEvent

/** A number row picked in a cart sheet (the quantity sheet's rows are 1 to 10). */
class CartSizeSheetEvent(val position: Int) : CartEvent()
