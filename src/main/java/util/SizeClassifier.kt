package util

import app.util3.classifyNumeric

/** The size-type key of [size] in a size guide (AppUtils' String.classifyNumeric). */
fun classifyNumeric(size: String): String = size.classifyNumeric()
