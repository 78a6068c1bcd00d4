/*
 * Diffs the shipping method choices: the identifier decides which row is which, and equals decides
 * whether it is redrawn. A method with the same identifier but another changed field is rebound in
 * place.
 */
package com.lanvifen.androidapp.data.model.diff

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil
import com.lanvifen.androidapp.data.model.ShippingMethodItem

/** Shipping methods: the same identifier is the same row. */
class ShippingMethodItemDiffCallback : DiffUtil.ItemCallback<Any?>() {
    /**
     * A null identifier on both sides also counts as a match.
     */
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        (oldItem as? ShippingMethodItem)?.identifier == (newItem as? ShippingMethodItem)?.identifier

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
