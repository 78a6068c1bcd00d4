package app.util.price

import app.util2.PriceFormatter

/** This amount as the app shows prices. */
fun Double.format(): String = PriceFormatter.format(this)
