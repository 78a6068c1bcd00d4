// Names the library members the decompiled code of this package calls (FlexboxLayoutManager's shrunk setters e1, f1, g1).
package app.certificates2

import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager

internal fun FlexboxLayoutManager.e1(direction: Int) { flexDirection = direction }
internal fun FlexboxLayoutManager.f1(justify: Int) { justifyContent = justify }
internal fun FlexboxLayoutManager.g1() { flexWrap = FlexWrap.WRAP }
