/*
 * Lists promotion blocks. showCode submits them, PromotionDiff matches old and new blocks by
 * identifier, and each bind copies the adapter's two labels and the block into the row's
 * PromotionCodeView. A tap on a row reports that row's block to the listener.
 */
package app.promotion

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.PromotionCodeBinding
import app.productlisting.PromotionCodeEvent
import app.ui.base.BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody

/**
 * The product list's promotion blocks (item_plp_promotion), each a PromotionCodeView with the
 * "use code" and "copy" labels; a tap sends PromotionCodeEvent(block) to [listener].
 */
class PromotionCodeAdapter(val listener: (BaseEvent) -> Unit) : BindingListAdapter(PromotionDiff, 0) {

    /**
     * Only bindItem reads these labels, so a change reaches a row only when it is bound again. Set
     * both labels before calling showCode.
     */
    var useCodeText: String = ""
    var copyButtonText: String = ""

    /** Shows [blocks] (none when null). */
    fun showCode(blocks: List<PromotionCodeMainBody>?) = submitList(blocks)

    /**
     * A block without an identifier gets the empty key, so two such blocks share one key.
     */
    override fun itemKey(position: Int): String = (getItem(position) as PromotionCodeMainBody).identifier.orEmpty()

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<PromotionCodeBinding>(LayoutInflater.from(parent.context), R.layout.item_plp_promotion, parent, false)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val b = binding as PromotionCodeBinding
        val block = getItem(position) as PromotionCodeMainBody
        b.promotionView.useCodeText = useCodeText
        b.promotionView.copyButtonText = copyButtonText
        b.promotionView.mainBody = block
        // Each bind replaces the listener, so a recycled row reports the block it shows now.
        b.promotionView.setOnClickListener { listener(PromotionCodeEvent(block)) }
    }

    private object PromotionDiff : DiffUtil.ItemCallback<PromotionCodeMainBody>() {
        /**
         * Two blocks whose identifiers are both null count as the same item.
         */
        override fun areItemsTheSame(oldItem: PromotionCodeMainBody, newItem: PromotionCodeMainBody) = oldItem.identifier == newItem.identifier
        override fun areContentsTheSame(oldItem: PromotionCodeMainBody, newItem: PromotionCodeMainBody) = oldItem == newItem
    }
}
