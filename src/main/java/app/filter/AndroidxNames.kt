// Names the androidx library members (RecyclerView) that the decompiled code calls.
package app.filter

import androidx.recyclerview.widget.RecyclerView

internal fun RecyclerView.Adapter<*>.f() = notifyDataSetChanged()
