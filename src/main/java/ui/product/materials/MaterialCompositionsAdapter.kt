/*
 * Shows material compositions as text rows in a binding list adapter. createItemBinding inflates
 * item_composition with a new ProductTextsViewModel for each row. bindItem fills that row from the
 * MaterialCompositions at its position, with the name plus a colon as subtitle and the materials
 * joined into one line.
 */
package ui.product.materials

import android.view.LayoutInflater
import android.view.ViewGroup
import com.lanvifen.androidapp.R
import androidx.databinding.ViewDataBinding
import app.databinding.ProductTextsBinding
import app.ui.base.ItemBindingListAdapter as BindingListAdapter
import com.lanvifen.androidapp.app.ui.diff.DiffItemCallback
import com.lanvifen.androidapp.data.model.MaterialCompositions
import androidx.databinding.DataBindingUtil

class MaterialCompositionsAdapter(diffCallback: DiffItemCallback, isLoading: Int) : BindingListAdapter<Any>(diffCallback, isLoading) {

    /** The care sheet's compositions list (kind 0). */
    constructor(callback: DiffItemCallback) : this(callback, 0)

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val itemBinding = binding as? ProductTextsBinding
        itemBinding?.let {
            // Every item must be a MaterialCompositions, since this cast throws otherwise.
            val item = getItem(position) as MaterialCompositions
            it.viewModel?.materials?.set(item.materials)
            it.subtitleText.text = "${item.name}:"
            // Each material becomes "<percent>% <name>", joined by ", "; percentages 80.5 and 19.5
            // give "80% Cotton, 19% Elastane" because toInt truncates, and null materials leave
            // the text empty.
            var compostionText = ""
            item.materials?.forEach { mat ->
                compostionText = if (compostionText.isEmpty()) {
                    "${mat.percentage?.toDouble()?.toInt()}% ${mat.name}"
                } else {
                    "$compostionText, ${mat.percentage?.toDouble()?.toInt()}% ${mat.name}"
                }
            }
            it.titleText.text = compostionText

        }
    }

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        val viewModel = ProductTextsViewModel()
        return DataBindingUtil.inflate<ProductTextsBinding>(LayoutInflater.from(parent.context), R.layout.item_composition, parent, false).apply {
            this.viewModel = viewModel
        }
    }
}
