/*
 * Maps a TypeInfo to the count of its elements, as a one-argument function.
 */
package app.metadata

import kotlin.jvm.internal.Lambda
import kotlin.metadata.proto.TypeInfo

object ListSizeMapper : Lambda<Int>(1), Function1<TypeInfo, Int> {
    override fun invoke(typeInfo: TypeInfo): Int {
        return typeInfo.elements.size
    }

}
