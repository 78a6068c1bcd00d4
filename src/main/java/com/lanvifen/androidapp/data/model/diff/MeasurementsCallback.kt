package com.lanvifen.androidapp.data.model.diff

import androidx.recyclerview.widget.DiffUtil

/** Compares the list's items by value (they are data classes). */
class MeasurementsCallback : DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem

    @android.annotation.SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
