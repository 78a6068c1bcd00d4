/*
 * Diffs the list of applied discount codes: rows match by code, and a matched row is rebound when
 * any other field differs.
 */
package com.lanvifen.androidapp.data.model.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lanvifen.androidapp.data.model.DiscountItem

/** Applied discount codes: the same code is the same row. */
class DiscountItemDiffCallback : DiffUtil.ItemCallback<Any?>() {
    /**
     * A row that is not a DiscountItem gives null, so two such rows count as the same item.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as? DiscountItem)?.code == (newItem as? DiscountItem)?.code

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
