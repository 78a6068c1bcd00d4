/*
 * Diffs the list of applied gift cards: rows match by code, and their contents match by equals.
 */
package com.lanvifen.androidapp.data.model.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lanvifen.androidapp.data.model.GiftCardItem

/** Applied gift cards: the same code is the same row. */
class GiftCardItemDiffCallback : DiffUtil.ItemCallback<Any?>() {
    /**
     * A row that is not a GiftCardItem gives null, so two such rows, or two cards with no code,
     * match each other.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as? GiftCardItem)?.code == (newItem as? GiftCardItem)?.code

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
