package com.lanvifen.androidapp.data.model.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvifen.androidapp.data.model.SearchAutoCompleteResponse

/** SearchAutoCompleteResponse rows are the same row when their identifier matches; their contents when the items are equal. */
class SearchAutoCompleteResponseDiffCallback : DiffUtil.ItemCallback<Any?>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as SearchAutoCompleteResponse).identifier == (newItem as SearchAutoCompleteResponse).identifier

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
