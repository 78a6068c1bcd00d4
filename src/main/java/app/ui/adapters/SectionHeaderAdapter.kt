/*
 * Shows a single header row with a title and subtitle, or no row at all, depending on visible. The
 * three fields are read only at bind time, so a caller that changes them must also notify the
 * adapter for the row to appear, vanish or refresh.
 */
package app.ui.adapters

import app.databinding.TwoTextBindingBase
import app.support2.PaymentViewUtils
import app.ui.adapters3.GiftCardListAdapterBase
import androidx.recyclerview.widget.RecyclerView
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.lanvifen.androidapp.R

class SectionHeaderAdapter :
    GiftCardListAdapterBase() {

    var title: String? = null
    var subtitle: String? = null
    var visible: Boolean = false

    /**
     * The count is 1 or 0, so a bound holder is always at position 0.
     */
    override fun getItemCount(): Int = if (visible) 1 else 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val holder = holder as SectionHeaderViewHolder
        // title goes to valueText and subtitle to labelText; a null leaves that text empty.
        holder.binding.valueText.text = holder.adapter.title
        holder.binding.labelText.text = holder.adapter.subtitle
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // The holder keeps a reference to this adapter so that binding reads its current fields.
        val from = PaymentViewUtils.getLayoutInflater(parent)
        return SectionHeaderViewHolder(
            this,
            DataBindingUtil.inflate<ViewDataBinding>(
                from,
                R.layout.item_no_product,
                parent,
                false,
                null
            ) as TwoTextBindingBase
        )
    }
}
