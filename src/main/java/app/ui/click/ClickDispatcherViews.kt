package app.ui.click

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ImageCardBinding

// The supplier card's factory list as ClickDispatcher names it.
internal val ImageCardBinding.factoryList: RecyclerView get() = itemList
