/*
 * Binds MainMenu entries to text rows through the BindingListAdapter hooks. createItemBinding
 * inflates a row, bindItem fills it, itemKey gives each row a key, and MenuDiff decides which rows
 * changed. Every list item must be a MainMenu, or the casts throw ClassCastException.
 */
package searchitems

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.SingleTextBinding2
import app.ui.base.BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.MainMenu

/**
 * The search menu's entries (item_search), one text row each; a tap sends MainMenuItem(entry).
 * [variant] is handed to the base as its kind; the menu uses 0.
 */
class MainMenuAdapter(private val listener: (BaseEvent) -> Unit, variant: Int) : BindingListAdapter(MenuDiff, variant) {

    /**
     * An entry with a null identifier gets the key "", so several such entries share that key.
     */
    override fun itemKey(position: Int): String = (getItem(position) as MainMenu).identifier.orEmpty()

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding =
        DataBindingUtil.inflate<SingleTextBinding2>(LayoutInflater.from(parent.context), R.layout.item_search, parent, false)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val b = binding as SingleTextBinding2
        val menu = getItem(position) as MainMenu
        b.textView.text = menu.name
        // The listener captures the entry at bind time, and a later bind of the row replaces it.
        b.root.setOnClickListener { listener(MainMenuItem(menu)) }
    }

    private object MenuDiff : DiffUtil.ItemCallback<Any?>() {
        /**
         * Entries match only when both identifier and name are equal. A renamed entry is therefore
         * a removal plus an insertion, not a content change.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any) =
            (oldItem as MainMenu).identifier == (newItem as MainMenu).identifier && oldItem.name == (newItem as MainMenu).name
        /**
         * DiffUtil calls this only after areItemsTheSame returns true. It compares the entries
         * with MainMenu's equals.
         */
        override fun areContentsTheSame(oldItem: Any, newItem: Any) = oldItem == newItem
    }
}
