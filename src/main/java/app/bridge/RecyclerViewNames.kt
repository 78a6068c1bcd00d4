// Names the RecyclerView library members that the decompiled code of this package calls.
package app.bridge

import androidx.recyclerview.widget.LinearLayoutManager

/** The number of items the layout manager holds (the home feed's loaded rows). */
internal fun LinearLayoutManager.V0(): Int = itemCount
