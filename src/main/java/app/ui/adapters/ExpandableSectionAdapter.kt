/*
 * Shows a titled nested list as a single row that exists only while the section is expanded.
 * onCreateViewHolder inflates the suggestion layout and pairs it with this adapter in a
 * NestedListHolder. onBindViewHolder then reads title, items and listener back through the
 * holder's parent. It uses them to set the heading text and to build the inner list's adapter.
 */
package app.ui.adapters

import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bridge.EventDispatchAdapter
import app.databinding.AbstractRecyclerBinding
import app.extensions.ContextUtils
import app.ui.adapters3.GiftCardListAdapterBase
import androidx.recyclerview.widget.RecyclerView.ViewHolder as ItemViewHolder
import com.lanvifen.androidapp.R

class ExpandableSectionAdapter(val listener: EventDispatchAdapter) : GiftCardListAdapterBase() {

    var title = ""
    var expanded = false
    val items = ArrayList<Any>()

    /**
     * Collapsed gives zero rows, so nothing is inflated or bound; expanded gives exactly one row,
     * which holds the whole inner list.
     */
    override fun getItemCount() = if (expanded) 1 else 0

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val t = holder as NestedListHolder
        t.binding.apply {
            emptyText.text = t.parent.title
            val parent = t.parent
            // A new MultiTypeAdapter is built on every bind from the section's listener and its
            // current items.
            itemsList.adapter = MultiTypeAdapter(parent.listener).apply { submitList(parent.items) }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(ContextUtils.getLayoutInflater(parent.context), R.layout.item_suggestion_layout, parent, false, null) as AbstractRecyclerBinding
        return NestedListHolder(this, binding)
    }

    /** The listing screen's bound `::dispatch`, as the hub's PRODUCT_LISTING kind. */
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit) : this(
        EventDispatchAdapter(
            (listener as kotlin.jvm.internal.CallableReference).boundReceiver,
            EventDispatchAdapter.PRODUCT_LISTING,
        ),
    )
}
