/*
 * Shows the details of one order. initViews builds a shipments adapter and a line-item adapter,
 * each refreshed from a view-model flow. It observes the order result and renders it through
 * ResultObserver, then asks the view model for the order whose number arrives in the navigation
 * arguments. Taps in the lists go to dispatch, which hands them to EventDispatchAdapter, while
 * one-off effects from the view model are collected and handled in the companion's handleEffect.
 * Loaders started from initViews reach back into this fragment through the adapter getters, which
 * work only after initViews has created both adapters.
 */
package com.lanvifen.androidapp.ui.account.orderDetail

import search.SearchResultsAdapter
import app.ui.base.BaseFragment2
import com.lanvifen.androidapp.core.BaseEvent as UiEvent
import app.databinding.ProductDetailBinding
import app.util.AppHelpers
import app.orderdetail.OrderDetailFragmentArgs
import app.orderdetail.OrderDetailViewModel
import app.orderdetail.OrderLineItemRow
import app.orderdetail.ShipmentsAdapter
import app.orderdetail.TextHolder
import com.lanvifen.androidapp.R
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewActivity
import com.lanvifen.androidapp.ui.customWebView.CustomWebViewState
import views.RecyclerViewHelper
import androidx.recyclerview.widget.RecyclerView
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import app.data.flow.ResultObserver
import app.checkout.options.DispatchAction
import core.runSafely
import app.orderdetail.OrderCountryLoader
import app.orderdetail.OrderStatusBinder
import app.orderdetail.ShippingFeeBinder
import com.lanvifen.androidapp.data.model.Order
import com.lanvifen.androidapp.data.model.OrderLineItems
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope
import app.bridge.EventDispatchAdapter
import com.lanvifen.androidapp.core.BaseEvent
import app.coroutine.asLaunchBlock
import app.orderdetail.ArticleNumberLoader
import app.orderdetail.OrderLabelsLoader
import app.orderdetail.TrackingTextsLoader

@AndroidEntryPoint
class OrderDetailFragment : BaseFragment2<ProductDetailBinding, OrderDetailViewModel>(
    OrderDetailViewModel::class.java
) {

    /**
     * Set in initViews; the non-null getters below throw if they are read before then.
     */
    private var itemAdapter: ShipmentsAdapter? = null
    private var summaryAdapter: SearchResultsAdapter? = null
    override fun getLayoutResId(): Int = R.layout.fragment_order_detail
    private val args by navArgs<OrderDetailFragmentArgs>()

    companion object {
        /** The screen's events as the shared dispatcher hands them on. */
        @JvmStatic
        fun handleEvent(fragment: OrderDetailFragment, event: UiEvent) = handleEffect(fragment, event)

        // Effects of any other type fall through the when and are ignored.
        fun handleEffect(fragment: OrderDetailFragment, effect: UiEvent) {
            when (effect) {
                is OrderLineItemRow -> {
                    fragment.runSafely { fragment.navigate(effect) }
                }
                is TextHolder -> {
                    // A TextHolder without text does nothing: no analytics event is logged and no
                    // web view opens.
                    effect.text?.let {
                        fragment.viewModel.analyticsHelper.run {
                            val bundle = Bundle()
                            bundle.putAll(createBaseBundle())
                            firebaseAnalytics.logEvent("track_package", bundle)
                        }
                        // The text becomes the URL of an in-app web view with an empty title, a
                        // visible toolbar and both back and close icons; the state is passed under
                        // the key "state".
                        CustomWebViewState(toolbarTitle = "", url = it, toolbarVisibility = true, showBackIcon = true, showCloseIcon = true).run {
                            AppHelpers.startActivityWithExtras(fragment.requireActivity(), 
                                CustomWebViewActivity::class.java,
                                bundleOf("state" to this)
                            )
                        }
                    }
                }
            }
        }
    }

    override fun initViews(savedInstanceState: Bundle?) {
        // Launched in the view's lifecycle scope, so collection lasts until this view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.effect.collect { handleEffect(this@OrderDetailFragment, it) }
        }

        // The adapter gets dispatch as its callback, so row events reach EventDispatchAdapter.
        ShipmentsAdapter(
            ::dispatch
        ).also {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.shipments.collect { items -> it.submitList(items) }
            }
            itemAdapter = it

            (binding as ProductDetailBinding?)?.relatedList?.adapter = it
        }

        // The order-line rows' form, as the shipments' lists take it (ShipmentsAdapter).
        @Suppress("UNCHECKED_CAST")
        val lines = ::dispatch as (OrderLineItems) -> Unit
        SearchResultsAdapter(
            lines
        ).also {
            viewLifecycleOwner.lifecycleScope.launch {
                viewModel.summary.collect { items -> it.submitList(items) }
            }
            summaryAdapter = it
            (binding as ProductDetailBinding?)?.reviewList?.apply {
                adapter = it
                setHasFixedSize(true)
                // A fixed size lays nothing out when lines are inserted, so their arrival asks for a layout.
                it.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() { override fun onItemRangeInserted(start: Int, count: Int) = requestLayout() })
                // The divider is added only once per list view.
                if (viewModel.dividerAdded.not() || itemDecorationCount == 0) {
                    RecyclerViewHelper.addDivider(this, R.drawable.inset_divider_thick_divider)
                    viewModel.dividerAdded = true
                }
            }
        }
        viewModel.run {
            resultLiveData?.observe(viewLifecycleOwner) { this@OrderDetailFragment.render(it) }
        }

        viewModel.run {
            // The order number comes from the OrderDetailState passed as navigation arguments.
            getOrderDetail(args.state.orderNumber)
        }
        viewModel.analyticsHelper?.trackScreenView(
            "OrderDetail_Page",
            "OrderDetail_Page"
        )
        // These start after both adapters are assigned above, so the getters they use find them;
        // they run in the view model's scope, not the view's.
        viewModel.viewModelScope.launch(block = OrderLabelsLoader(this, null).asLaunchBlock())
        viewModel.viewModelScope.launch { TrackingTextsLoader(orderDetailShipmentAdapter, this@OrderDetailFragment).load() }
        viewModel.viewModelScope.launch { ArticleNumberLoader(orderDetailProductAdapter, this@OrderDetailFragment).load() }
    }

    /** The shipments list's adapter (ResultObserver kind 15 fills it). */
    val orderDetailShipmentAdapter: ShipmentsAdapter get() = itemAdapter!!

    /** The line-item list's adapter. */
    val orderDetailProductAdapter: SearchResultsAdapter get() = summaryAdapter!!

    /** Shows the loaded order (ResultObserver kind 15 binds it). */
    fun render(order: Any?) {
        ResultObserver(this, 15).invoke(order)
    }

    suspend fun bindOrderStatus(order: Order?) = OrderStatusBinder(order, this).bind()

    suspend fun bindShippingCost(order: Order?) = ShippingFeeBinder(order, this).bind()

    /**
     * coroutineScope returns only after the loader and any coroutines it starts in this scope have
     * completed.
     */
    suspend fun bindBillingCountry(order: Order?) = coroutineScope {
        @Suppress("UNCHECKED_CAST")
        (OrderCountryLoader(null, order, this@OrderDetailFragment) as suspend CoroutineScope.() -> Unit).invoke(this)
    }

    /** A line-item row was tapped: its product page opens (DispatchAction kind 7). */
    fun navigate(row: OrderLineItemRow) {
        DispatchAction(7, row, this).invoke()
    }

    /** The screen's events go to its handler in EventDispatchAdapter. */
    fun dispatch(event: BaseEvent) {
        EventDispatchAdapter(this, EventDispatchAdapter.ORDER_DETAIL).invoke(event)
    }
}
