package com.lanvifen.androidapp.data.model.diff

import androidx.recyclerview.widget.DiffUtil

import com.lanvifen.androidapp.data.model.Product

class ProductDiffCallback : DiffUtil.ItemCallback<Product>() {
    override fun areItemsTheSame(oldItem: Product, newItem: Product): Boolean {
        // Two products count as the same item when their identifiers match.
        return oldItem.identifier == newItem.identifier
    }

    override fun areContentsTheSame(oldItem: Product, newItem: Product): Boolean {
        return oldItem == newItem
    }
}
