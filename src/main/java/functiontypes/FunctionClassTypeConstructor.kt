/*
 * A type constructor whose supertype list depends on the descriptor's kind ordinal: 0 and 1 each
 * yield one entry, differing only in the boolean flag, and any other ordinal yields none.
 */
package functiontypes

import Vd.h
import W8.c_2
import be.k_2
import qd.b_2

class FunctionClassTypeConstructor(
    storageManager: k_2,
    classDescriptor: b_2
) : h(storageManager, classDescriptor) {

    override fun h(): List<*> {
        val descriptor = b as FunctionClassDescriptor
        return when (descriptor.g.ordinal) {
            0 -> listOf(c_2.l(descriptor, false))
            1 -> listOf(c_2.l(descriptor, true))
            else -> emptyList<Any>()
        }
    }
}
