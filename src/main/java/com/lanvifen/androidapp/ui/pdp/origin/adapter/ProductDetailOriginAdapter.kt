/*
 * Shows the origin sheet's rows in a list: submitRows hands typed rows to ListAdapter as untyped
 * items, which the caller's diff callback compares, and each bind casts its item back and writes
 * one comma-joined line into the row's title.
 */
package com.lanvifen.androidapp.ui.pdp.origin.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.databinding.TitleBinding
import com.lanvifen.androidapp.R

/**
 * The product origin sheet's rows (item_origin_country): the country, then the factory's name and
 * city when the row stands for a factory.
 */
class ProductDetailOriginAdapter(diffCallback: DiffUtil.ItemCallback<Any>) :
    ListAdapter<Any, ProductDetailOriginAdapter.RowHolder>(diffCallback) {

    class RowHolder(val binding: TitleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder =
        RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.item_origin_country, parent, false))

    /** Lists the sheet's rows. */
    @JvmName("submitRows")
    fun submitList(rows: List<ProductDetailOriginDTO>?) {
        /**
         * The JvmName keeps this overload apart from ListAdapter's submitList, which has the same
         * JVM signature after erasure; null empties the list.
         */
        val items: List<Any>? = rows
        super.submitList(items)
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        // Every item is expected to arrive through submitRows; any other type fails this cast.
        val row = getItem(position) as ProductDetailOriginDTO
        val factory = row.renvoRioFactories
        // Null and blank parts are dropped before joining, so "Portugal" with no factory gives
        // "Portugal", and a factory named "Mill A" with a blank city gives "Portugal, Mill A".
        holder.binding.titleText.text = listOfNotNull(row.countryName, factory?.name, factory?.city)
            .filter { it.isNotBlank() }
            .joinToString(", ")
    }
}
