// Names the androidx ViewDragHelper members that the decompiled cart code calls.
package cart.callbacks

import androidx.customview.widget.ViewDragHelper

internal fun ViewDragHelper.a() = abort()
