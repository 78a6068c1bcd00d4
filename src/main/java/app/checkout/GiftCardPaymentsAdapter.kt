package app.checkout

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.ImageTextItemBinding
import app.ui.base.BindingListAdapter
import app.util2.PriceFormatter
import app.util3.AppUtils
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.GiftCardItem

/**
 * The checkout's list of gift-card payments (paymentList): one image-text row a card, "largeLabel:
 * code" and the amount with smallLabel (the checkout's currency code). Rows are read-only here;
 * cards are removed in the gift-card code view.
 */
class GiftCardPaymentsAdapter(diff: DiffUtil.ItemCallback<*>) : BindingListAdapter(diff, 0) {
    var smallLabel: String = ""
    var largeLabel: String = ""

    fun submitItems(items: List<GiftCardItem>?) = submitList(items)

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        ImageTextItemBinding.inflate(AppUtils.layoutInflater(parent), parent, false)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val holder = binding as ImageTextItemBinding
        val item = getItem(position) as GiftCardItem
        holder.thumbView.setImageDrawable(ContextCompat.getDrawable(holder.thumbView.context, R.drawable.ic_gift_card))
        holder.countView.text = "$largeLabel: ${item.code ?: ""}"
        holder.nameView.text = (item.amount?.let { PriceFormatter.formatAmount(it) } ?: "") + " " + smallLabel
        holder.iconView.visibility = View.GONE
    }
}
