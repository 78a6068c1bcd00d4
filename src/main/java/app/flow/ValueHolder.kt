package app.flow

import java.util.concurrent.atomic.AtomicInteger

/** Holds one helper object chosen by kind; kind 26 is a counter starting at zero. */
class ValueHolder(kind: Int) {

    @JvmField
    val value: Any? = if (kind == 26) AtomicInteger(0) else null
}
