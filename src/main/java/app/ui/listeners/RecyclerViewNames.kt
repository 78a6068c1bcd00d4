// Names the RecyclerView library members the decompiled code of this package calls.
package app.ui.listeners

import androidx.recyclerview.widget.AsyncListDiffer

internal val <T> AsyncListDiffer<T>.items: List<T>
    get() = currentList
