/*
 * Gives each list's row type a DiffUtil.ItemCallback that compares rows with equals. The shared
 * EqualityDiffCallback does the work, and each subclass only fixes the row type. DiffUtil calls
 * areItemsTheSame first and calls areContentsTheSame only for pairs that passed it.
 */
package com.lanvifen.androidapp.data.model.diff

import androidx.recyclerview.widget.DiffUtil
import com.lanvifen.androidapp.data.model.Brand
import com.lanvifen.androidapp.data.model.CartItem
import com.lanvifen.androidapp.data.model.Category
import com.lanvifen.androidapp.data.model.CategoryTreeItem
import com.lanvifen.androidapp.data.model.Facet
import com.lanvifen.androidapp.data.model.FacetItem
import com.lanvifen.androidapp.data.model.MaterialInformationModels
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.PromotionCodeMainBody
import com.lanvifen.androidapp.data.model.RenvoRioFactories
import com.lanvifen.androidapp.data.model.RenvoRioSuppliers
import com.lanvifen.androidapp.data.model.Shipments
import com.lanvifen.androidapp.data.model.SiblingModel
import com.lanvifen.androidapp.data.model.SortItem
import com.lanvifen.androidapp.data.model.VariationModel
import com.lanvifen.androidapp.ui.pdp.sizeguide.sizelistbottomsheetdialog.adapter.SizeListAdapterDTO

/**
 * The list rows are value models (data classes), so a row is the same item, with the same
 * content, when it is equal.
 */
open class EqualityDiffCallback<T : Any> : DiffUtil.ItemCallback<T>() {
    /**
     * Identity is plain equality, so a row with any changed field counts as one row removed and
     * another inserted, not as the same row changed.
     */
    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /**
     * Once areItemsTheSame has passed, this is always true, because both methods use the same
     * equals.
     */
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}

class BrandDiffCallback : EqualityDiffCallback<Brand>()

class CartItemDiffCallback : EqualityDiffCallback<CartItem>()

class CategoryDiffCallback : EqualityDiffCallback<Category>()

class CategoryTreeDiffCallback : EqualityDiffCallback<CategoryTreeItem>()

class FacetDiffCallback : EqualityDiffCallback<Facet>()

class FacetItemDiffCallback : EqualityDiffCallback<FacetItem>()

class MaterialsDiffCallback : EqualityDiffCallback<MaterialInformationModels>()

class OrderDiffCallback : EqualityDiffCallback<Order>()

class OrderLineItemDiffCallback : EqualityDiffCallback<OrderLineItems>()

class PromotionCodeMainBodyDiffCallback : EqualityDiffCallback<PromotionCodeMainBody>()

class RenvoRioFactoriesDiffCallback : EqualityDiffCallback<RenvoRioFactories>()

class RenvoRioSuppliersDiffCallback : EqualityDiffCallback<RenvoRioSuppliers>()

class ShipmentItemDiffCallback : EqualityDiffCallback<Shipments>()

class SiblingDiffCallback : EqualityDiffCallback<SiblingModel>()

/**
 * The size guide's size-list rows also compare with equals.
 */
class SizeListCallback : EqualityDiffCallback<SizeListAdapterDTO>()

class SortDiffCallback : EqualityDiffCallback<SortItem>()

/**
 * String rows compare by their text, so two equal strings in one list count as the same row to
 * DiffUtil.
 */
class StringDiffCallback : EqualityDiffCallback<String>()

/**
 * VariationDiffCallback and VariationModelDiffCallback compare the same type in the same way.
 */
class VariationDiffCallback : EqualityDiffCallback<VariationModel>()

class VariationModelDiffCallback : EqualityDiffCallback<VariationModel>()
