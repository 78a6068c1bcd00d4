/*
 * Lists an order's shipments; each row shows the tracking number, the shipment method and label
 * texts, plus a nested list of that shipment's items. The label fields must be set before rows
 * bind, since bindItem reads them on every bind. Tracking-button taps go through a dispatch action
 * that holds the row binding and this adapter.
 */
package app.orderdetail

import com.lanvifen.androidapp.R
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.bridge.EventDispatchAdapter
import app.checkout.options.DispatchAction
import app.databinding.ProfileListBinding
import app.ui.base.ItemBindingListAdapter as BindingListAdapter
import app.util.AppHelpers
import com.lanvifen.androidapp.core.BaseEvent
import com.lanvifen.androidapp.data.model.OrderLineItems
import com.lanvifen.androidapp.data.model.Shipments
import com.lanvifen.androidapp.data.model.diff.ShipmentItemDiffCallback
import search.SearchResultsAdapter
import app.support2.PaymentViewUtils.Companion.setOnSingleClickListener

class ShipmentsAdapter(
    listener: (BaseEvent) -> Unit
) : BindingListAdapter<Shipments>(ShipmentItemDiffCallback(), 0) {

    /**
     * Holds the nested adapter of the most recently bound row that has items; reading it before
     * any such bind throws, since it is lateinit.
     */
    lateinit var productAdapter: SearchResultsAdapter
    /**
     * The labels start empty and show blank until set, for example by TrackingTextsLoader.
     */
    var trackingNumberLabel: String = ""
    var carrierLabel: String = ""
    var trackPackageLabel: String = ""
    var articleNumberLabel: String = ""
    private val listener: (BaseEvent) -> Unit = listener

    /** Where a shipment's track-package tap goes (the screen's listener). */
    val onTrackShipment: (BaseEvent) -> Unit get() = listener

    override fun bindItem(binding: ViewDataBinding, position: Int) {
        val binding = binding as ProfileListBinding
        val item = getItem(position) as Shipments
        (binding.viewModel)?.shipment?.set(item)
        binding.detailText.setText(item.deliveryTrackingNumber)
        binding.titleText.setText(item.shipmentMethodName)
        binding.countText.setText((AppHelpers.concat(trackingNumberLabel, ":")))
        binding.emptyText.setText(carrierLabel)
        binding.nameText.setText(trackPackageLabel)
        // A null item list counts as zero, so that shipment's nested list is hidden.
        val itemCount = item.items?.size ?: 0
        val itemList = binding.products
        if (itemCount > 0) {
            itemList.setVisibility(View.VISIBLE)
            // A fresh nested adapter is built on every bind, so recycled rows never carry products
            // from another shipment.
            // The order-line rows' form: their tap hands the listener an OrderLineItemRow (DispatchAction kind 8).
            @Suppress("UNCHECKED_CAST")
            val searchResultsAdapter = SearchResultsAdapter(
                listener as (OrderLineItems) -> Unit
            )
            searchResultsAdapter.setQuery(articleNumberLabel)
            productAdapter = searchResultsAdapter
            itemList.setAdapter(searchResultsAdapter)
            // Each item gets its index within the shipment as its id and the shipment's currency,
            // so ids restart at 0 in every shipment; this changes the model objects before they
            // are submitted.
            item.items?.forEachIndexed { index, items ->
                items.id = index
                items.currencyCode = item.currencyCode
            }
            searchResultsAdapter.submitList(item.items)
        } else {
            itemList.setVisibility(View.GONE)
        }
    }

    override fun createItemBinding(parent: ViewGroup, position: Int): ViewDataBinding {
        // Each created row gets its own OrderSummaryState as its binding view model, and bindItem
        // later fills that state with the shipment.
        val likeClickListener = OrderSummaryState()
        val layoutInflater = LayoutInflater.from(parent.getContext())
        val resourceId = ProfileListBinding.ROOT_INDEX
        val binding = DataBindingUtil.inflate<ProfileListBinding>(layoutInflater, R.layout.item_order_detail_shipment, parent, false)
        binding.setViewModel(likeClickListener)
        binding.trackingButton.setOnSingleClickListener { DispatchAction(9, binding, this).invoke() }
        return binding
    }
}
