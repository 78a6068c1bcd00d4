/*
 * Inflates one row layout for every item, picked once per instance by kind, and fills each row
 * from the differ's item at its position. The inflated binding's class then decides how the item
 * is cast and shown, so kind must match the items submitted.
 */
package app.ui.adapters2

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import app.databinding.AbstractListBinding
import app.databinding.BadgeBinding
import app.databinding.ImageItemBinding
import app.ui.base.TypedBindingListAdapter
import app.util.image.loadImage
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.data.model.BadgeModel
import com.lanvifen.androidapp.data.model.RenvoRioFactories

/**
 * A list of small rows, one row kind per instance chosen by [kind]: 0 text chips (product badges
 * and tags), 1 a supplier's factories (name and address), 3 images by URL.
 */
class StringAdapter(diffCallback: DiffUtil.ItemCallback<*>, kind: Int = 0) :
    TypedBindingListAdapter<Any, ViewDataBinding>(diffCallback, kind) {

    override fun createItemBinding(parent: ViewGroup, viewType: Int): ViewDataBinding {
        // Any kind other than 1 or 3, such as 0 or 2, gets the badge layout.
        val layout = when (kind) {
            1 -> R.layout.item_product_background_factory
            3 -> R.layout.item_checkout_payment_icon
            else -> R.layout.item_product_detail_badge
        }
        return DataBindingUtil.inflate(LayoutInflater.from(parent.context), layout, parent, false)
    }

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val item = getItem(position)
        // A badge row shows a BadgeModel's title, and any other item, or a null title, as its
        // toString.
        when (binding) {
            is AbstractListBinding -> {
                val factory = item as RenvoRioFactories
                binding.titleText.text = factory.name
                // Nulls and blank parts are dropped before joining, e.g. address "Main St",
                // address2 "", zip "1000", city null, countryCode "NL" gives "Main St, 1000, NL".
                binding.subtitleText.text = listOfNotNull(factory.address, factory.address2, factory.zip, factory.city, factory.countryCode)
                    .filter { it.isNotBlank() }
                    .joinToString(", ")
            }
            is ImageItemBinding -> binding.imageView.loadImage(item as String?)
            is BadgeBinding -> binding.titleView.text = (item as? BadgeModel)?.title ?: item.toString()
        }
        // Applies the pending binding now so the row shows its data when it is drawn.
        binding.executePendingBindings()
    }
}
