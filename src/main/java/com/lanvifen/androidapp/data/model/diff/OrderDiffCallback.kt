package com.lanvifen.androidapp.data.model.diff

import androidx.recyclerview.widget.DiffUtil

import com.lanvifen.androidapp.data.model.Order

/** Orders are the same row when their order numbers match. */
class OrderDiffCallback : DiffUtil.ItemCallback<Order>() {
    override fun areItemsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem.orderNumber == newItem.orderNumber
    }

    override fun areContentsTheSame(oldItem: Order, newItem: Order): Boolean {
        return oldItem == newItem
    }
}
