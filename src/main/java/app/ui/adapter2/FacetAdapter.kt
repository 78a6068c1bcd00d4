/*
 * Shows filter facets as rows, each with the facet's name, the names of its selected values joined
 * by commas, and how many are selected. Each binding gets its own FacetViewState when it is
 * created. Binding a row stores the current facet in that state and fills the row's texts. A row's
 * click listener is an ActionDispatcher built from the binding and this adapter.
 */
package app.ui.adapter2

import app.productlisting.ActionDispatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.lanvifen.androidapp.R
import app.ui.base.TypedBindingListAdapter as BindingListAdapter
import cart.callbacks.EventDispatchFunction
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.diff.FacetDiffCallback
import app.databinding.FilterFacetItemBinding

internal class FacetAdapter(
    val listener: EventDispatchFunction,
) : BindingListAdapter<Facet, FilterFacetItemBinding>(FacetDiffCallback(), 0) {

    override fun createItemBinding(parent: ViewGroup, viewType: Int): FilterFacetItemBinding {
        val viewState = FacetViewState()
        val binding = DataBindingUtil.inflate<FilterFacetItemBinding>(
            LayoutInflater.from(parent.context), R.layout.item_filter_size,
            parent,
            false,
        )
        // The view state is attached once per binding, so a recycled row keeps it and bindItem
        // only replaces the facet inside it.
        binding.mItemViewModel = viewState
        binding.itemView.setOnFacetClickListener(ActionDispatcher(13, binding, this))
        return binding
    }

    override fun bindItem(binding: FilterFacetItemBinding, position: Int) {
        val facet = getItem(position)
        binding.mItemViewModel?.facet?.set(facet)
        val selectedValues = facet.facetValues.orEmpty()
            .filter { it.isSelected }
            .map { it.name }
        // Comma-separated names of the selected values
        val summary = buildString {
            // Selected values "S" and "M" give "S, M"; no separator comes before the first name.
            selectedValues.forEach { selectedValue ->
                if (this.isEmpty()) append(selectedValue) else append(", ").append(selectedValue)
            }
        }
        binding.itemView.run {
            titleText = facet.name
            // When nothing is selected, both the summary and the count become null instead of ""
            // and "0"; two selected values give a count of "2".
            descriptionText = summary.takeIf { it.isNotEmpty() }
            countText = selectedValues.size.takeIf { it > 0 }?.toString()
        }
        // Applies the new values at once, so a reused row does not briefly show the facet it held
        // before.
        binding.executePendingBindings()
    }

    /** The size sheet's bound `::dispatch`, as the kind the hub routes to FilterSizeBottomSheet. */
    constructor(listener: (com.lanvifen.androidapp.core.BaseEvent) -> Unit) : this(
        (listener as kotlin.jvm.internal.CallableReference).boundReceiver.let {
            EventDispatchFunction(1, it, it.javaClass, "dispatch", "dispatch(Lcom/lanvifen/androidapp/core/BaseEvent;)V", 0, 21)
        },
    )
}
