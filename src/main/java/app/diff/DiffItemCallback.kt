package app.diff

import androidx.recyclerview.widget.DiffUtil

/** The list adapters' diff callback: androidx's DiffUtil.ItemCallback. */
typealias DiffItemCallback<T> = DiffUtil.ItemCallback<T>
