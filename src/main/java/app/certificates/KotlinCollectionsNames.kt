// Names the library members the decompiled code of this package calls (the shrunk kotlin.collections F_2.u(list) = removeLast).
package app.certificates

internal object KotlinCollectionsNames {
    fun <T> u(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
