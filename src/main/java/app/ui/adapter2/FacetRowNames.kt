package app.ui.adapter2

import android.view.View
import androidx.databinding.ObservableField
import app.databinding.FilterFacetItemBinding
import app.databinding.RecyclerTextBinding
import androidx.appcompat.widget.AppCompatTextView
import com.lanvifen.androidapp.utils.widget.FilterFacetItemView

// FacetAdapter's names for its row (FilterFacetItemBinding, FilterFacetItemView) and for
// ObservableField.set (d).

internal var FilterFacetItemBinding.itemViewModel: FacetViewState?
    get() = mItemViewModel
    set(value) { mItemViewModel = value }

/** A tap on the row hands the tapped view to [action]. */
internal fun FilterFacetItemView.setOnFacetClickListener(action: (View) -> Any?) =
    setOnClickListener { action(it) }

internal fun FilterFacetItemView.setTitleText(text: String?) { titleText = text }

internal fun FilterFacetItemView.setDescriptionText(text: String?) { descriptionText = text }

internal fun FilterFacetItemView.setCountText(text: String?) { countText = text }

internal fun <T> ObservableField<T>.d(value: T?) = set(value)

// AlphabetSectionAdapter's letter header (item_recycler_view: RecyclerTextBinding).
internal val app.databinding.RecyclerTextBindingBase.textHeader: AppCompatTextView get() = titleView
