/*
 * Shows a list of removable filter chips, one row per entry in items, with text built from a price
 * range, a category title or a facet name, chosen by the ordinal of the item's type. Tapping a
 * row's cancel icon passes the item and its current index in items to onFilterRemoved. The adapter
 * never removes the item or notifies changes itself, so the caller has to edit items and notify.
 */
package app.ui.adapters

import app.databinding.IconTextBinding
import app.helpers.ColorResolver
import app.support2.PaymentViewUtils
import com.lanvifen.androidapp.data.model.FilterAdapterItem
import app.ui.adapters3.GiftCardListAdapterBase
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvifen.androidapp.R

class FilterAdapter :
    GiftCardListAdapterBase() {

    val items = ArrayList<FilterAdapterItem>()
    var onFilterRemoved: (FilterAdapterItem, Int) -> Unit = { _, _ -> }

    override fun getItemCount(): Int = items.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as FilterViewHolder
        val item = items[position]

        // Ordinal 0 is a price range, 1 and 2 both show the category title, and any other ordinal
        // shows the facet name; a missing category or facet gives empty text.
        when (item.type.ordinal) {
            0 -> {
                // A null filterItem prints "null" for both bounds. For example, min 5, max 20 and
                // currency USD give "5 USD - 20 USD".
                holder.binding.textView.text = "${item.filterItem?.minValue} ${item.currency} - ${item.filterItem?.maxValue} ${item.currency}"
            }
            1 -> holder.binding.textView.text = item.categoryItem?.title ?: ""
            2 -> holder.binding.textView.text = item.categoryItem?.title ?: ""
            
            else -> holder.binding.textView.text = item.facetItem?.name ?: ""
        }

        // The index is looked up by equality at tap time, so it follows later reordering; it is -1
        // if the item is gone, and the first match if equal items repeat.
        PaymentViewUtils.setOnSafeClickListener(holder.binding.imgCancel) {
            holder.adapter.onFilterRemoved(item, holder.adapter.items.indexOf(item))
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val context = parent.context
        val from = ColorResolver.inflaterOf(context)
        // One layout serves every row, and the adapter is handed to the holder so the click
        // handler reads the live list and callback.
        return FilterViewHolder(
            this,
            DataBindingUtil.inflate<ViewDataBinding>(
                from,
                R.layout.item_filter,
                parent,
                false,
                null
            ) as IconTextBinding
        )
    }
}
