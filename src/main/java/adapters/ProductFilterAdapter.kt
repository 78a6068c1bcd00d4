package adapters

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SimpleTextBindingBase
import app.ui.base.BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import filters.CategoryItemClickEvent

/**
 * The "type of" row of the filter screen (item_filter_typeof): the current category first, then
 * its sub-categories. A tap sends CategoryItemClickEvent; the row of [categoryId] is the group row.
 */
class ProductFilterAdapter(private val listener: (BaseEvent) -> Unit) : BindingListAdapter(CategoryDiff, 0) {

    var categoryId: String = ""

    override fun itemKey(position: Int): String = (getItem(position) as CategoryTreeItem).identifier.orEmpty()

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<SimpleTextBindingBase>(LayoutInflater.from(parent.context), R.layout.item_filter_typeof, parent, false)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val b = binding as SimpleTextBindingBase
        val item = getItem(position) as CategoryTreeItem
        b.textView.text = item.title
        b.textView.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        b.container.isSelected = item.isSelected
        b.container.setOnClickListener {
            listener(CategoryItemClickEvent(item, item.identifier?.trim() == categoryId.trim()))
        }
    }

    private object CategoryDiff : DiffUtil.ItemCallback<Any?>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as CategoryTreeItem).identifier == (newItem as CategoryTreeItem).identifier
        override fun areContentsTheSame(oldItem: Any, newItem: Any) =
            oldItem == newItem && (oldItem as CategoryTreeItem).isSelected == (newItem as CategoryTreeItem).isSelected
    }
}
