/*
 * Shows countries or languages as bound rows and turns a tap into an event for the caller.
 * setItems or submitList replaces the whole list. Each bind gives the row a fresh holder for its
 * item and a new click listener.
 */
package app.localization

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import app.databinding.CountryItemBinding
import app.databinding.LanguageItemBinding
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.Country
import com.lanvifen.androidapp.data.model.Language

/**
 * Rows of the country (kind 0) or language (kind 1) lists; a tapped row is handed to [onEvent] as
 * a CountryItem or a LanguageRowItem.
 */
class LocalizationAdapter(val kind: Int, val onEvent: (BaseEvent) -> Unit) :
    RecyclerView.Adapter<LocalizationAdapter.RowHolder>() {

    class RowHolder(val binding: ViewDataBinding) : RecyclerView.ViewHolder(binding.root)

    /** [onEvent] under the name the row click actions call. */
    val callback: (BaseEvent) -> Unit get() = onEvent

    private var items: List<Any?> = emptyList()

    fun setItems(list: ArrayList<*>) {
        // The list is swapped whole and every row is redrawn, with no diffing; submitList copies
        // its input first.
        items = list
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        // The layout follows kind, not the view type, so any kind other than 0 gets the language
        // row.
        val layout = if (kind == 0) R.layout.item_country else R.layout.item_language
        return RowHolder(DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val item = items[position]
        if (kind == 0) {
            // Items must match the kind, because a wrong type fails the cast here.
            val country = item as Country
            (holder.binding as CountryItemBinding).setViewModel(CountryHolder().apply { this.country.set(country) })
            // The listener captures this bind's item, so a recycled row sends the item it now
            // shows.
            holder.itemView.setOnClickListener { onEvent(CountryItem(country)) }
        } else {
            val language = item as Language
            (holder.binding as LanguageItemBinding).setChoiceState(ChoiceState().apply { choice.set(language) })
            holder.itemView.setOnClickListener { onEvent(LanguageRowItem(language)) }
        }
        // Applies the new binding at once, so a recycled row doesn't keep showing its previous
        // item until the next frame.
        holder.binding.executePendingBindings()
    }

    /** Shows [list] (ResultObserver kind 13 hands the language list over). */
    fun submitList(list: List<*>) = setItems(ArrayList(list))
}
