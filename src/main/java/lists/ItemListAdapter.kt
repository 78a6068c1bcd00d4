package lists

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.TileBinding
import app.filter.callbacks.CategoryTreeItemEvent
import app.ui.base.BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.CategoryTreeItem

/**
 * The category sheet's sub-category rows (item_filter_category_tree_sub): title, product count and
 * a check when picked; a tap sends CategoryTreeItemEvent(item). [kind] is handed to the base.
 */
class ItemListAdapter(kind: Int, private val listener: (BaseEvent) -> Unit) : BindingListAdapter(SubCategoryDiff, kind) {

    /** Where a row's tap is sent (ViewActionListener kind 17 hands it the row's event). */
    val callback: (BaseEvent) -> Unit get() = listener

    override fun itemKey(position: Int): String = (getItem(position) as CategoryTreeItem).identifier.orEmpty()

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<TileBinding>(LayoutInflater.from(parent.context), R.layout.item_filter_category_tree_sub, parent, false)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val b = binding as TileBinding
        val item = getItem(position) as CategoryTreeItem
        // The layout's own binding writes title and count from its item; bound now, so it runs before the lines below.
        b.setItem(app.ui.adapter2.CategoryViewModel().also { it.treeItem.set(item) })
        b.executePendingBindings()
        b.titleText.text = item.title
        b.titleText.setTypeface(null, if (item.isSelected) Typeface.BOLD else Typeface.NORMAL)
        b.subtitleText.text = item.productCount?.toString().orEmpty()
        b.imageView.visibility = if (item.isSelected) View.VISIBLE else View.GONE
        b.container.setOnClickListener { listener(CategoryTreeItemEvent(item)) }
    }

    private object SubCategoryDiff : DiffUtil.ItemCallback<CategoryTreeItem>() {
        override fun areItemsTheSame(oldItem: CategoryTreeItem, newItem: CategoryTreeItem) = oldItem.identifier == newItem.identifier
        override fun areContentsTheSame(oldItem: CategoryTreeItem, newItem: CategoryTreeItem) =
            oldItem == newItem && oldItem.isSelected == newItem.isSelected
    }
}
