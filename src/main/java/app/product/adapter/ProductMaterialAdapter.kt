/*
 * Binds a list of RenvoRioMaterials into cards, where the row at selectedPosition shows its
 * description and an enabled tick while the others are collapsed. createItemBinding inflates the
 * card layout and gives each row a new CardViewModel. bindItem fills the text, applies the
 * selected or unselected look, and attaches a click listener that receives the adapter and the row
 * position.
 */
package app.product.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.ui.base.ItemBindingListAdapter as BindingListAdapter
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.RenvoRioMaterials
import app.databinding.CardItemBinding
import app.databinding.PromoCardBinding
import listeners.CodeSubmitTask

class ProductMaterialAdapter(
    diffUtil: DiffUtil.ItemCallback<Any>,
    variableId : Int
) : BindingListAdapter<RenvoRioMaterials>(
    diffUtil,variableId
) {
    /** The product background screen's materials list (kind 0). */
    constructor(diffUtil: DiffUtil.ItemCallback<Any>) : this(diffUtil, 0)

    /**
     * Starts at 0, so the first material looks selected at first, and a value outside the list
     * leaves every row unselected.
     */
    var selectedPosition = 0


    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val itemBinding = binding as CardItemBinding
        val item = getItem(position)
        // The safe call skips storing the item when no view model is attached.
        itemBinding.viewModel?.material?.set(item)
        itemBinding.titleView.text = item.name
        itemBinding.materialDescription.text = item.materialDescription

        // Colours and icons are looked up again on every bind, using the row's own context.
        val purpleColor = ContextCompat.getColor(itemBinding.root.context, R.color.light_purple)
        val lightColor = ContextCompat.getColor(itemBinding.root.context, R.color.color_ece)
        val disableIcon = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.ic_disable_tick)
        val enableIcon = ContextCompat.getDrawable(itemBinding.root.context, R.drawable.ic_tick)
        // Set color
        if (position != selectedPosition) {
            itemBinding.cardView.strokeColor =  purpleColor
            itemBinding.imageView.setImageDrawable(disableIcon)
            itemBinding.materialDescription.visibility = View.GONE


        } else {
            itemBinding.cardView.strokeColor = lightColor
            itemBinding.materialDescription.visibility = View.VISIBLE
            itemBinding.imageView.setImageDrawable(enableIcon)



        }

        // A new listener is made on each bind so that a recycled card reports the position it
        // currently shows.
        itemBinding.cardView.setOnClickListener(CodeSubmitTask(this, position, 1))




        // Runs pending binding updates right away, so the row is complete before RecyclerView lays
        // it out.
        binding.executePendingBindings()
    }

    override fun createItemBinding(
        parent: ViewGroup,
        viewType: Int
    ): ViewDataBinding {
        // Each inflated row gets its own view model instance, and the instance is not shared
        // between rows.
        val holder = CardViewModel()
        val binding = androidx.databinding.DataBindingUtil.inflate<CardItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_product_background_material,
            parent,
            false
        )
        (binding as PromoCardBinding).viewModel = holder
        return binding
    }
}
