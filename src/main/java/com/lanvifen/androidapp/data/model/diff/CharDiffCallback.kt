/*
 * Tells DiffUtil how to compare Char list items: two characters are the same item, and unchanged,
 * only when they are equal.
 */
package com.lanvifen.androidapp.data.model.diff

import androidx.recyclerview.widget.DiffUtil

class CharDiffCallback : DiffUtil.ItemCallback<Char>() {
    override fun areItemsTheSame(oldItem: Char, newItem: Char): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Char, newItem: Char): Boolean {
        return oldItem == newItem
    }
}
